/*
 * Lets the user build the contributor list for a project being created. The chosen contributors
 * live in ProjectViewModel.tempContributorsList, which is scoped to the activity, and
 * contributorsRV shows them through SelectedContributorsAdapter; setupContributorsRV or a
 * submitted copy refreshes that list after each change. The add button opens a multi-select sheet.
 * Its working selection is tempProjectContributorItemList, and its paged rows come from
 * memberViewModel.allMembers, collected again for every search. Confirming makes the view model
 * list match the selection. The add-member sheet posts a username and appends the new member, and
 * removals pass through a confirmation sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateProjectContributorsBinding
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.view.pages.main.projects.create.adapter.SelectedContributorsAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CreateProjectContributorsFragment : Hilt_CreateProjectContributorsFragment() {
    /**
     * Set in onCreateView. Every use goes through ?., so a missing binding skips the UI step
     * instead of throwing.
     */
    internal var binding: FragmentCreateProjectContributorsBinding? = null
    /**
     * Both view models come from activityViewModels, so they belong to the host activity and the
     * contributor list outlives this fragment's view.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private var selectedContributorsAdapter: SelectedContributorsAdapter? = null

    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Holds the selector sheet that is currently shown, so a search can push new paging data into
     * it without opening a new sheet.
     */
    var projectManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Working selection while the sheet is open. It is seeded from the view model list, replaced
     * on each search, and cleared on cancel, on confirm and after a member is added.
     */
    var tempProjectContributorItemList = ArrayList<UserModel>()

    /**
     * Collector of the paged member query. It is cancelled before a new one starts, so only the
     * latest search feeds the sheet.
     */
    private var membersJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentCreateProjectContributorsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before setupData fills the contributor list.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addNewItemButton?.setOnClickListener {
            showTaskContributorSelectorBottomSheet()
        }
    }

    private fun setupData() {
        setupContributorsRV()
        binding?.appBar?.firstIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }


    /**
     * With showBottomSheet = false, as in the search path, the open sheet is kept and only the
     * member query is restarted with searchText.
     */
    private fun showTaskContributorSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {
        // Seeding happens only while the working list is empty, so a selection rebuilt by a search
        // is not overwritten. For example, two stored contributors and an empty working list give
        // two UserModels, each with memberId as its id.
        if (tempProjectContributorItemList.isEmpty() && projectViewModel.tempContributorsList.isNotEmpty()) {
            projectViewModel.tempContributorsList.forEach {
                tempProjectContributorItemList.add(UserModel(id = it.memberId, fullName = it.fullName, userName = it.userName, profileImgUrl = it.profileImgUrl))
            }
        }
        Timber.d("tempTaskContributorItemList::SIZE ::: ${tempProjectContributorItemList.size}")

        if (showBottomSheet) {
            projectManagerItemSelectorBottomSheet = SecondItemSelectorBottomSheet(titleText = getString(R.string.str_project_contributors),
                showSearchBox = true,
                isMultiSelectMode = true,
                itemList = tempProjectContributorItemList.map {
                    // The sheet opens with the current selection as its items, and the title falls
                    // back to userName when fullName is null or empty.
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16,
                    )
                } as ArrayList<ItemSelectorModel>,
                showAddItem = true,
                hasPagingList = true,
                addItemTitleText = getString(R.string.str_add_new_member),
                addItemIcon = R.drawable.plus_16,
                addItemOnClickCallback = {
                    //add member
                    if (projectManagerItemSelectorBottomSheet != null) {
                        // The selector closes before the add-member sheet opens. After a
                        // successful add it is not reopened; only the contributor list is
                        // refreshed.
                        projectManagerItemSelectorBottomSheet?.dismiss()
                    }
                    showAddMemberBottomSheet { newUser ->
                        // add the new member to the contributors and refresh the list
                        tempProjectContributorItemList.clear()
                        // The new member is appended straight to the contributors, with no
                        // duplicate-id check like the one made on confirm.
                        projectViewModel.tempContributorsList.add(
                            ProjectMemberModel(
                                memberId = newUser.id,
                                fullName = newUser.fullName,
                                userName = newUser.userName,
                                profileImgUrl = newUser.profileImgUrl
                            )
                        )
                        setupContributorsRV()
                    }


                },
                searchTextChangedCallback = { searchText, selectedItemList ->
                    delayWorker.startTimer(requireActivity(), duration = 500) {
                        // Runs after the 500 ms delay. The working list is rebuilt from the
                        // sheet's selected items so their checked state carries into the new
                        // results, and the item title goes into fullName. If nothing is selected,
                        // the list is left empty and the seeding step reseeds it from the view
                        // model.
                        tempProjectContributorItemList = ArrayList(selectedItemList.map {
                            UserModel(
                                id = it.id.orDefault(),
                                fullName = it.title,
                                profileImgUrl = it.imageUrl.orDefault()
                            )
                        })
                        showTaskContributorSelectorBottomSheet(showBottomSheet = false, searchText = searchText)
                    }
                },
                cancelOnClickCallback = {
                    tempProjectContributorItemList.clear()
                    projectManagerItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selectedItemList ->
                    tempProjectContributorItemList.clear()
                    selectedItemList.forEach { selectedItem ->
                        if (!projectViewModel.tempContributorsList.any { it.memberId == selectedItem.id }) {
                            // First pass adds every selected item whose id is not stored yet, so
                            // confirming twice creates no duplicates.
                            projectViewModel.tempContributorsList.add(
                                ProjectMemberModel(
                                    memberId = selectedItem.id,
                                    fullName = selectedItem.title,
                                    profileImgUrl = selectedItem.imageUrl
                                )
                            )
                        }
                    }

                    val iterator = projectViewModel.tempContributorsList.iterator()
                    while (iterator.hasNext()) {
                        // Second pass drops the contributors that are no longer selected. Stored
                        // {1,2} with selection {2,3} becomes {1,2,3} after the first pass and
                        // {2,3} after this one. Iterator.remove allows removal during iteration
                        // without ConcurrentModificationException.
                        val contributor = iterator.next()
                        if (selectedItemList.none{contributor.memberId == it.id}) {
                            iterator.remove()
                        }
                    }

                    setupContributorsRV()
                    projectManagerItemSelectorBottomSheet?.dismiss()
                })
            projectManagerItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The paging query runs only when isNetworkConnected returns true; otherwise the sheet
        // shows only its initial items.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // Each emitted page is mapped so that items already in the working selection show
                // as selected. The check uses ids only. Each search replaces the previous collector.
                memberViewModel.allMembers(searchText = searchText, pageSize = 30).collect {
                    Timber.d("pagingSource222::: $it")
                    // Each emitted page is handed to the sheet on the main dispatcher. The
                    // selected flag is worked out when the page is mapped, against the working
                    // list as it is at that moment.
                    launch(Dispatchers.Main) {
                        // A null page reaches setupPagingItemRV as null, because of ?.map.
                        projectManagerItemSelectorBottomSheet?.setupPagingItemRV(it?.map { item ->
                            ItemSelectorModel(
                                id = item.id,
                                title = if (!(item.fullName.isEmptyOrNull())) item.fullName else item.userName,
                                desc = item.aboutDesc,
                                imageUrl = item.profileImgUrl,
                                avatarPlaceHolder = R.drawable.user_16,
                                selected = tempProjectContributorItemList.any { it.id == item.id })
                        })
                    }
                }
            }
        }
    }

    /**
     * The sheet variable is declared before it is assigned so that the primary callback can reach
     * the sheet's own binding.
     */
    private fun showAddMemberBottomSheet(successCallback: (newUser: UserModel) -> Unit) {
        var addMemberBottomSheet: AddMemberBottomSheet? = null
        addMemberBottomSheet = AddMemberBottomSheet(primaryCallback = {
            val positiveButton = addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton
            if (!positiveButton?.showLoading.orFalse()) {
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        // The entered username has Persian and Arabic digits converted to English
                        // digits before it is sent.
                        val userNameString: String? = addMemberBottomSheet?.binding?.userNameEditText?.editText?.text?.toString()?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()
                        val addMemberBodyModel = AddMemberBodyModel(userName = userNameString)
                        memberViewModel.addMember(addMemberBodyModel).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                }

                                // On success the new id comes from it.data?.data. The entered
                                // username, with its digits converted, becomes the new user's
                                // fullName, and userName is left unset.
                                Status.SUCCESS -> {
                                    requireActivity().showToast(
                                        getString(R.string.str_new_member_added_successfully)
                                    )
                                    addMemberBottomSheet?.dismiss()
                                    addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                    val newUser = UserModel(id = it.data?.data,
                                        fullName = addMemberBottomSheet?.binding?.userNameEditText?.editText?.text?.toString()?.orDefault()?.convertPersianArabicDigitsToEnglishDigits())
                                    successCallback(newUser)
                                }

                                // On error the sheet stays open with loading turned off, and the
                                // message is shown on this fragment's parent view.
                                Status.ERROR -> {
                                    addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                    binding?.parent?.showResponseError(
                                        message = it.errorData?.errorMessage,
                                        showIcon = false
                                    )

                                }
                            }
                        }
                    }
                }
            }
        })
        addMemberBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The adapter is created once and reused. The adapter and a new LinearLayoutManager are
     * attached on every call.
     */
    internal fun setupContributorsRV() {
        if (selectedContributorsAdapter == null) selectedContributorsAdapter = SelectedContributorsAdapter({ deleteItem, _ ->
            deleteContributor(deleteItem)
        })
        binding?.contributorsRV?.adapter = selectedContributorsAdapter
        binding?.contributorsRV?.layoutManager = LinearLayoutManager(binding?.parent?.context)

        // An empty list shows a banner instead.
        if (projectViewModel.tempContributorsList.isEmpty()) {
            binding?.detailParent?.showBannerParent(true, getString(R.string.str_there_is_no_user_to_show))
        } else {
            binding?.detailParent?.showBannerParent(false)
        }
        // A copy of the mutable list is submitted on every refresh, an empty one included, so the
        // adapter never keeps rows that were taken off.
        selectedContributorsAdapter?.submitList(ArrayList(projectViewModel.tempContributorsList))
    }


    /**
     * Removal happens only after the user confirms in an alert whose primary button is styled as
     * dangerous.
     */
    private fun deleteContributor(deleteItem: ProjectMemberModel) {
        var mainAlertBottomSheet: MainAlertBottomSheet? = null
        mainAlertBottomSheet = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_contributor),
            descText = getString(R.string.str_delete_contributor_desc),
            primaryButtonText = null, cancelButtonText = null, showCancelButton = false, showCheckbox = false, headerSectionGravity = Gravity.NO_GRAVITY, dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                // remove only the first matching contributor
                run loop@{
                    // Stops at the first entry whose memberId matches, so at most one contributor
                    // is removed per confirmation. The removal itself goes by equality with
                    // deleteItem, not by index.
                    projectViewModel.tempContributorsList.forEachIndexed { index, projectMemberModel ->
                        if (projectMemberModel.memberId == deleteItem.memberId) {
                            // The list is modified while forEachIndexed is still iterating it.
                            // Returning at once ends that iteration before another element is
                            // read, which would otherwise risk a ConcurrentModificationException.
                            projectViewModel.tempContributorsList.remove(deleteItem)

                            // A copy is submitted, so the adapter's diff removes and animates
                            // the row.
                            selectedContributorsAdapter?.submitList(ArrayList(projectViewModel.tempContributorsList))
                            return@loop
                        }
                    }
                }
                mainAlertBottomSheet?.dismiss()
            })
        // The alert is shown on the activity's fragment manager, like the other sheets.
        mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
