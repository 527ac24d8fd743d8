package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskDashboardFragment : BaseMainFragment() {

    @Inject
    lateinit var delayWorker: DelayWorker

    private var binding: FragmentDetailTaskDashboardBinding? = null

    private var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    private var contributorsItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    private var parentTaskId: String? = null

    private val tempContributorItemList: ArrayList<UserModel> = arrayListOf()


    fun showContributorsSelectorBottomSheet(
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // The unchecked cast to ArrayList throws if the selected task or its member list is null,
        // because a null from the safe-call chain cannot be cast to a non-null type.
        val selectedContributors =
            taskViewModel.selectedTaskModelLiveData.value?.taskMembers?.filter {
                // Members are told apart by the ordinal of TaskMemberType, so reordering that enum
                // changes which stored members count as coworkers.
                it.type == TaskMemberType.COWORKER.ordinal
            } as ArrayList<TaskMemberModel>

        // The temp list is seeded from the task's current coworkers only when empty, so search
        // reruns do not append duplicates; onDismiss and onDoneListener clear it so the next
        // opening reseeds from the task.
        if (tempContributorItemList.isEmpty() && selectedContributors.isNotEmpty())
            selectedContributors.forEach {
                tempContributorItemList.add(
                    UserModel(
                        id = it.memberId,
                        fullName = it.memberName,
                        profileImgUrl = it.memberProfileImgUrl
                    )
                )
            }

        if (showBottomSheet) {
            contributorsItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                title = getString(R.string.str_contributors),
                allowMoreToggleSelect = true,
                isRoundedSelectedItems = true,
                items = tempContributorItemList.map { user ->
                    ItemSelectorModel(
                        id = user.id,
                        label = if (!user.fullName.isEmptyOrNull()) user.fullName else user.userName,
                        subLabel = user.aboutDesc,
                        imageUrl = user.profileImgUrl,
                        imageRes = R.drawable.user_16,
                    )
                } as ArrayList<ItemSelectorModel>,
                showSearchBox = true,
                showMoreButtonLabel = getString(R.string.str_add_new_member),
                showMoreButtonIcon = R.drawable.plus_16,
                showMoreButtonState = true,
                hasShimmerEffect = true,
                isMultiSelect = true,
                onSearch = { searchPattern, items ->
                    // Debounce the search so a new request is sent only after typing pauses
                    delayWorker.startTimer(requireActivity(), 500) {
                        // Re-enters with showBottomSheet = false, so the open sheet is kept and
                        // only its items are refetched for the new search pattern instead of a
                        // second sheet being created.
                        showContributorsSelectorBottomSheet(
                            searchPattern,
                            false
                        )
                    }
                },
                onMoreButtonClickListener = {
                    contributorsItemSelectorBottomSheet?.dismiss()
                    showAddMemberBottomSheet { member ->
                        val updateList = arrayListOf<ItemSelectorModel>().also { mList ->
                            contributorsItemSelectorBottomSheet?.currentItems?.let { sList ->
                                mList.addAll(sList)
                            }
                            // The added member is appended after the sheet's current items,
                            // keeping what was already listed and selected, then pushed back in
                            // one refresh.
                            mList.add(
                                ItemSelectorModel(
                                    member.id,
                                    member.fullName,
                                    imageUrl = member.profileImgUrl
                                )
                            )
                        }
                        // Runs only if the sheet still exists; a Failure in the member fetch sets
                        // it to null, and then the new member is dropped.
                        contributorsItemSelectorBottomSheet?.partialRefreshing(updateList)
                    }
                },
                onDismiss = {
                    tempContributorItemList.clear()
                    contributorsItemSelectorBottomSheet?.dismiss()
                },
                onDoneListener = { selectedItems ->
                    tempContributorItemList.clear()

                    contributorsItemSelectorBottomSheet?.dismiss()

                    val memberList =
                        selectedItems.map {
                            // Both the member id and the name argument get the item id; the label
                            // shown in the sheet is not carried into the new member model.
                            TaskMemberModel(
                                it.id,
                                it.id,
                                memberProfileImgUrl = it.imageUrl,
                                type = TaskMemberType.COWORKER.ordinal
                            )
                        } as ArrayList<TaskMemberModel>

                    val updateTaskModel =
                        taskViewModel.selectedTaskModelLiveData.value?.copy(taskMembers = memberList)
                    val body = MyKotlinExtension.createTaskBodyModel(updateTaskModel, parentTaskId)
                    if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
                        // The request is launched in the fragment's lifecycleScope, so collecting
                        // stops when the fragment is destroyed even if the sheet is still open.
                        lifecycleScope.launch {
                            // Skips the update when the fragment is no longer attached to an
                            // activity by the time the coroutine runs.
                            activity?.let {
                                taskViewModel.updateTask(body, isAssignMembers = true)
                                    .collect {
                                        when (it) {
                                            is Result.Loading -> {}

                                            is Result.Success -> {
                                                // The local task copy is replaced only after the
                                                // server reports success, so a failed update leaves
                                                // the displayed members unchanged.
                                                taskViewModel.selectedTaskModelLiveData.postValue(
                                                    taskViewModel.selectedTaskModelLiveData.value?.copy(
                                                        taskMembers = memberList
                                                    )
                                                )
                                            }

                                            is Result.Failure -> {
                                                // Falls back from errorMessage to message, then to
                                                // an empty string, so a snackbar is shown even when
                                                // the error carries no text.
                                                showSnackBar(
                                                    it.errorModel.errorMessage
                                                        ?: it.errorModel.message
                                                        ?: ""
                                                )
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
            ).also {
                it.show(
                    requireActivity().supportFragmentManager, null
                )
            }
        }

        // The member fetch runs on every call, both the first opening and each debounced search,
        // and it fills whichever sheet is currently held.
        if (requireActivity().isNetworkConnected(true, binding?.nestedParent))
            lifecycleScope.launch {
                memberViewModel.allMembers(
                    searchText,
                    30,
                    taskViewModel.selectedTaskModelLiveData.value?.project?.id
                ).collect {
                    when (it) {
                        is Result.Loading -> {
                            // The Loading result carries its own flag, so one branch both starts
                            // and stops the shimmer.
                            if (it.isLoading) bottomSheetStartShimmerAnimation(
                                contributorsItemSelectorBottomSheet
                            )
                            else bottomSheetStopShimmerAnimation(
                                contributorsItemSelectorBottomSheet
                            )
                        }

                        is Result.Success -> {
                            // The fetched page, at most 30 members of the task's project, replaces
                            // the list shown; the unchecked cast throws if the payload is null.
                            contributorsItemSelectorBottomSheet?.partialRefreshing(
                                it.payload?.map { user ->
                                    ItemSelectorModel(
                                        id = user.id,
                                        label = if (!user.fullName.isEmptyOrNull()) user.fullName else user.userName,
                                        subLabel = user.aboutDesc,
                                        imageRes = R.drawable.user_16,
                                        imageUrl = user.profileImgUrl
                                    )
                                } as ArrayList<ItemSelectorModel>
                            )
                        }

                        is Result.Failure -> {
                            // On failure the sheet is closed and the reference dropped, so later
                            // Loading or Success results and pending add-member callbacks find no
                            // sheet.
                            contributorsItemSelectorBottomSheet?.dismiss()
                            contributorsItemSelectorBottomSheet = null
                            showSnackBar(
                                it.errorModel.errorMessage ?: it.errorModel.message ?: ""
                            )
                        }
                    }
                }
            }
    }

    private fun showPrioritySelectorBottomSheet(
        fetch: Boolean = true,
        showBottomSheet: Boolean = true
    ) {
        // A new empty list is made on each call and cleared on every Success, so the sheet shows
        // only the latest result for the project.
        val priorityList: ArrayList<ItemSelectorModel> = arrayListOf()
        if (showBottomSheet)
            priorityItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_priority),
                hasShimmerEffect = true,
                items = arrayListOf(),
                showSearchBox = false,
                hasMaximumHeight = true,
                showMoreButtonLabel = getString(R.string.str_create_new_priority),
                showMoreButtonIcon = R.drawable.plus_16,
                showMoreButtonState = true,
                onMoreButtonClickListener = {
                    priorityItemSelectorBottomSheet?.dismiss()
                    findNavController().navigateWithAnimation(
                        R.id.projectPrioritiesFragment,
                        bundleOf("PROJECT_ID" to taskViewModel.selectedTaskModelLiveData.value?.project?.id)
                    )
                }
            ).also {
                it.show(
                    requireActivity().supportFragmentManager, null
                )
            }

        // With no connection no fetch starts, and a sheet just opened stays empty.
        if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
            lifecycleScope.launch {
                // fetch is passed through to the view model; the sheet is filled the same way
                // whichever source answers.
                priorityViewModel.allPriorities(
                    taskViewModel.selectedTaskModelLiveData.value?.project?.id,
                    fetch
                ).collect {
                    when (it) {
                        is Result.Loading -> {
                            priorityItemSelectorBottomSheet?.startLoadingAnimation()
                        }

                        is Result.Success -> {
                            priorityList.clear()
                            it.payload?.let { list ->
                                priorityList.addAll(
                                    list.map { priority ->
                                        ItemSelectorModel(
                                            priority.id,
                                            priority.title,
                                            selected = priority.id == taskViewModel.selectedTaskModelLiveData.value?.priority?.id,
                                            imageUrl = priority.imgUrl
                                        )
                                    }
                                )
                            }
                            priorityItemSelectorBottomSheet?.stopLoadingAnimation(priorityList)
                        }

                        is Result.Failure -> {
                            // The loading state is ended with an empty list so the sheet does not
                            // stay in its loading animation after an error.
                            priorityItemSelectorBottomSheet?.stopLoadingAnimation(arrayListOf())
                            showSnackBar(
                                it.errorModel.errorMessage ?: it.errorModel.message
                                ?: getString(R.string.str_ops_an_error_occur)
                            )
                        }
                    }
                }
            }
        }
    }
}
