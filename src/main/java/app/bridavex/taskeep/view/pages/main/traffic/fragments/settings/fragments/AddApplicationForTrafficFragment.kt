/*
 * Edits the title and member list of the time-card config held in a shared activity-scoped view
 * model, then sends them as a check-in access config update. When the view is created, the title
 * field and the confirmed member list are filled from the selected config, and the members field
 * shows that list as image tags. Members are picked in a bottom sheet that works on a separate
 * working list. Only the sheet's primary action copies those picks into the confirmed list. Typing
 * a search in the sheet waits out a delay, rebuilds the working list from the sheet's selection,
 * and re-enters the picker method without opening a new sheet, so only the paged member list is
 * fetched again. Confirm checks the title and connectivity, then collects the update flow to show
 * loading, leave on success or show the error.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAddApplicationForTrafficBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.ApplicationConfigForCheckInBodyModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddApplicationForTrafficFragment : Hilt_AddApplicationForTrafficFragment() {

    /**
     * View binding set in onCreateView; every access uses safe calls, so work that arrives while
     * it is null does nothing.
     */
    private var binding: FragmentAddApplicationForTrafficBinding? = null

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Holds the most recently opened sheet; the paging collector and the item callbacks reach the
     * sheet only through this field.
     */
    private var membersSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    /**
     * Activity-scoped, so the selected config is read from, and reset on, the instance shared with
     * the screens around this one.
     */
    private val timeCardConfigViewModel by activityViewModels<TimeCardConfigViewModel>()
    private val memberViewModel by activityViewModels<MemberViewModel>()

    /**
     * Confirmed members, shown as tags and sent on confirm; it is replaced outright on view
     * creation and cleared in place by the close icon or by the sheet's primary action.
     */
    private var membersItemList = arrayListOf<UserModel>()
    /**
     * Working selection while the sheet is open; it is emptied on cancel and on primary so the
     * next open seeds it again from the confirmed list.
     */
    private var tempMembersItemList = arrayListOf<UserModel>()
    /**
     * Current paging collection; it is cancelled before each new fetch so only one search's
     * results reach the sheet.
     */
    private var membersJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddApplicationForTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        binding?.titleEditText?.editText?.setText(
            timeCardConfigViewModel.selectedTimeCardConfig?.groupTitle
                .orEmpty()
        )

        // With no config, or null members, the list keeps its current content, which is empty on
        // first creation; for example, a config with two members yields two UserModel entries
        // carrying id, image and name.
        timeCardConfigViewModel.selectedTimeCardConfig?.members?.let { members ->
            membersItemList = members.map {
                UserModel(
                    id = it.memberId,
                    profileImgUrl = it.memberProfileImgUrl,
                    fullName = it.memberName
                )
            } as ArrayList<UserModel>
        }

        // Runs even with no members so the left icon is set to its chevron state.
        setupMembersItemView()
    }

    private fun setListeners() {
        binding?.membersEditText?.setEditTextOnClickListener {
            showMembersSelectorBottomSheet()
        }

        // The icon's meaning follows setupMembersItemView: with members it shows a close icon and
        // a tap clears them; with none it shows a chevron and a tap opens the picker.
        binding?.membersEditText?.leftIcon?.setOnClickListener {
            if (membersItemList.isNotEmpty()) {
                membersItemList.clear()
                setupMembersItemView()
            } else {
                showMembersSelectorBottomSheet()
            }
        }

        // Routes the app bar action through the confirm button so both share the same checks and
        // the in-flight guard.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // Checks run in order: title present, connectivity, no request already loading (so
            // repeated taps are dropped), then connectivity again reported against the parent
            // view.
            if (binding?.titleEditText?.editText?.text.isNullOrEmpty()) {
                binding?.parent?.showSnackBarComponent(getString(R.string.str_title_not_entered))
                return@setOnClickListener
            }
            if (!requireActivity().isNetworkConnected(true))
                return@setOnClickListener
            if (binding?.confirmButton?.showLoading.orFalse())
                return@setOnClickListener
            if (!binding?.parent?.context.isNetworkConnected(true, binding?.parent))
                return@setOnClickListener

            // Body uses the selected config's id (null if none), the title as typed, and each
            // member id passed through orDefault.
            lifecycleScope.launch {
                timeCardConfigViewModel.updateApplicationAccessConfigForCheckIn(
                    body = ApplicationConfigForCheckInBodyModel(
                        id = timeCardConfigViewModel.selectedTimeCardConfig?.id,
                        groupTitle = binding?.titleEditText?.editText?.text.toString(),
                        membersId = membersItemList.map { it.id.orDefault() } as ArrayList<String>
                    )
                ).collect {
                    // LOADING shows spinners on both controls; SUCCESS shows a toast, calls
                    // resetAllData on the shared view model and goes back; ERROR shows the message
                    // and stops both spinners; other statuses are ignored.
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.confirmButton?.showButtonLoading(true)
                            binding?.appbar?.firstIcon?.showItemLoading(true)
                        }
                        Status.SUCCESS -> {
                            requireActivity().showToast(
                                getString(R.string.str_setting_saved_successfully)
                            )
                            timeCardConfigViewModel.resetAllData()
                            requireActivity().onBackPressed()
                        }
                        Status.ERROR -> {
                            binding?.parent?.let { v ->
                                v.showResponseError(
                                    it.errorData?.errorMessage
                                )
                            }
                            binding?.confirmButton?.showButtonLoading(false)
                            binding?.appbar?.firstIcon?.showItemLoading(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * With the defaults it opens a new sheet and fetches; with showBottomSheet false it skips
     * seeding and sheet creation and only fetches into the sheet already open, using searchText.
     */
    private fun showMembersSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // The working copy is seeded from the confirmed list only when the sheet opens with it
        // empty, so a search-triggered re-entry keeps the picks made inside the open sheet instead
        // of resetting them.
        if (showBottomSheet && tempMembersItemList.isEmpty() && membersItemList.isNotEmpty())
            tempMembersItemList.addAll(membersItemList)
        if (showBottomSheet) {
            // Each open builds a fresh sheet whose first items are the current working picks.
            membersSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                itemList = tempMembersItemList.map {
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                searchTextChangedCallback = { searchText, selectedItems ->
                    // Debounce the search before re-querying the members list
                    delayWorker.startTimer(
                        requireActivity(),
                        500L
                    ) {
                        // Rebuilds the working list from the sheet's current selection, so items
                        // in the new results are marked selected by id.
                        tempMembersItemList = selectedItems.map {
                            UserModel(
                                id = it.id.orDefault(),
                                fullName = it.title,
                                profileImgUrl = it.imageUrl.orDefault(),
                            )
                        } as ArrayList<UserModel>
                        showMembersSelectorBottomSheet(
                            fetch = true,
                            searchText = searchText,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempMembersItemList.clear()
                    membersSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selected ->
                    tempMembersItemList.clear()
                    membersItemList.clear()
                    selected.forEach {
                        // The confirmed list is replaced by the sheet's selection, and the working
                        // list was emptied above so the next open seeds it again.
                        membersItemList.add(
                            UserModel(
                                id = it.id,
                                fullName = it.title,
                                profileImgUrl = it.imageUrl,
                            )
                        )
                    }
                    setupMembersItemView()

                    membersSelectorBottomSheet?.dismiss()
                }
            )
            // Shown on the activity's fragment manager without a tag.
            membersSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        // Without a network the sheet, if just shown, stays open with no fetch, and the previous
        // job is not cancelled because this return comes first.
        if (!binding?.parent?.context.isNetworkConnected(true, binding?.parent))
            return
        membersJob?.cancel()
        membersJob = lifecycleScope.launch {
            // Members are fetched in pages of 30, filtered by the current search text; an empty
            // text requests the unfiltered list. Each new search cancels the previous collector.
            memberViewModel.allMembers(searchText, 30).collect {
                // Updates the sheet's list on the main dispatcher.
                launch(Dispatchers.Main) {
                    membersSelectorBottomSheet?.setupPagingItemRV(
                        it?.map {
                            ItemSelectorModel(
                                id = it.id,
                                title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                                desc = it.aboutDesc,
                                imageUrl = it.profileImgUrl,
                                avatarPlaceHolder = R.drawable.user_16,
                                selected = tempMembersItemList.any { userModel -> userModel.id == it.id }
                            ).apply { callback = { membersSelectorBottomSheet?.primaryOnClickCallback?.invoke(arrayListOf(this)) } }
                        }
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the tags from the confirmed list on every call, with a new adapter each time, and
     * sets the left icon that the click handler depends on.
     */
    private fun setupMembersItemView() {
        val tagList = arrayListOf<TagModel>()
        if (membersItemList.isNotEmpty()) {
            membersItemList.forEach {
                tagList.add(
                    TagModel(
                        id = it.id.orDefault(),
                        title = if (!it.fullName.isNullOrEmpty()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        callback = {
                            showMembersSelectorBottomSheet()
                        }
                    )
                )
            }
            // A close icon in the danger color marks that the left icon now clears the members.
            binding?.membersEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            // With no members the icon returns to a chevron in the secondary color, which means it
            // opens the picker.
            binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }
        val tagWithImageAdapter = TagWithImageAdapter()
        binding?.membersEditText?.recyclerView?.apply {
            adapter = tagWithImageAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // Right-to-left layout, so tags start from the right edge.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagWithImageAdapter.submitList(
            tagList
        )

        binding?.membersEditText?.checkRecyclerViewItemCount()
    }
}
