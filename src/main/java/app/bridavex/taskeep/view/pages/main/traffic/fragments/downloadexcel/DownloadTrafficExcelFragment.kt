/*
 * Lets the user pick members in a multi-select bottom sheet whose list is loaded page by page from
 * MemberViewModel. Clicking the members field builds and shows the sheet, then starts collecting
 * the member paging flow for the current search text. Typing in the sheet stores the new text and
 * reloads the same sheet. Each page is mapped to selector items, and members chosen earlier are
 * marked selected. Confirming replaces membersList with the ticked items, and that list stays in
 * the fragment across sheet openings.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.downloadexcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDownloadTrafficExcelBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DownloadTrafficExcelFragment : Hilt_DownloadTrafficExcelFragment() {

    /**
     * Set in onCreateView. Every use goes through ?., so calls made while there is no view do
     * nothing.
     */
    private var binding: FragmentDownloadTrafficExcelBinding? = null
    @Inject
    lateinit var delayWorker: DelayWorker

    private val memberViewModel: MemberViewModel by activityViewModels()

    /**
     * Members confirmed in the sheet. Each loaded page is checked against it, so a reopened sheet
     * shows the earlier choice ticked.
     */
    private val membersList = ArrayList<UserModel>()
    private var memberItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    /**
     * Last text typed in the sheet, passed through orDefault to allMembers. It is kept after the
     * sheet closes, so the next opening reuses it.
     */
    private var searchText: String? = null
    private var membersJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDownloadTrafficExcelBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
        setListeners()
    }

    private fun setListeners() {
        binding?.membersEditText?.setEditTextOnClickListener {
            showMemberSelectorBottomSheet()
        }
    }


    // With showBottomSheet = false only the member list of the open sheet is reloaded
    fun showMemberSelectorBottomSheet(showBottomSheet: Boolean = true){
        // A new sheet replaces the field each time. Callbacks that go through
        // memberItemSelectorBottomSheet therefore act on the latest sheet.
        if (showBottomSheet) {
            memberItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                isMultiSelectMode = true,
                searchTextChangedCallback = { txt, itemList ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500
                    ) {
                        memberViewModel.fetchAllMembersData = true
                        searchText = txt
                        // Passes false so the open sheet is kept and only its items are reloaded
                        // with the new search text.
                        showMemberSelectorBottomSheet(false)
                    }
                }, cancelOnClickCallback = { memberItemSelectorBottomSheet?.dismiss() },
                primaryOnClickCallback = { _itemList ->
                    membersList.clear()

                    for (member in _itemList) {
                        // Only ticked items are kept. Each is copied into a UserModel with the
                        // sheet's title as userName, so a title taken from fullName is stored as
                        // the userName.
                        if (member.selected) {
                            membersList.add(
                                UserModel(
                                    id = member.id,
                                    userName = member.title,
                                    profileImgUrl = member.imageUrl
                                )
                            )
                        }
                    }

                    memberItemSelectorBottomSheet?.dismiss()
                }
            )

            memberItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        with(binding?.parent?.context) {
            // With no network nothing is fetched, and a sheet that was just shown stays without
            // items.
            if (isNetworkConnected(this, true, binding?.parent)) {
                // Each call cancels the previous collection and starts a new one in the fragment's
                // lifecycleScope, so only the latest search pushes pages into the sheet.
                membersJob?.cancel()
                membersJob = lifecycleScope.launch {
                    memberViewModel.fetchAllMembersData = true
                    val pagingSource =
                        memberViewModel.allMembers(searchText.orDefault(), 30)
                    pagingSource.collect { pagingData ->
                        Timber.d("pagingSource222::: $pagingData")
                        // Launched inside membersJob, so it is a child coroutine and is cancelled
                        // along with it when a newer search starts.
                        launch(Dispatchers.Main) {
                            val selectedUserOfList = pagingData?.map { user ->
                                var selected = false
                                // Linear scan over the chosen members. For example, with chosen
                                // ids 3 and 7, a user with id 7 is marked selected and a user with
                                // id 5 is not.
                                membersList.forEach {
                                    if (user.id == it.id)
                                        selected = true
                                }
                                ItemSelectorModel(
                                    id = user.id,
                                    title = if (!isEmptyOrNull(user.fullName)) user.fullName else user.userName,
                                    imageUrl = user.profileImgUrl,
                                    avatarPlaceHolder = R.drawable.user_16,
                                    selected = selected,
                                    desc = user.aboutDesc
                                )
                            }
                            // If no sheet has been created, the mapped page is dropped.
                            memberItemSelectorBottomSheet?.setupPagingItemRV(
                                selectedUserOfList
                            )
                        }
                    }
                }
            }
        }
    }


    private fun setupData() {
    }
}
