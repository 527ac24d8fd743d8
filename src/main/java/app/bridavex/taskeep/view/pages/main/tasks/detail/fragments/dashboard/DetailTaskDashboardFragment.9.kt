package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskDashboardFragment(private val parentTaskId: String? = null) :
    Hilt_DetailTaskDashboardFragment() {

    private var binding: FragmentDetailTaskDashboardBinding? = null

    private var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    private val tempTaskManagerItemList: ArrayList<UserModel> = arrayListOf()

    @Inject
    lateinit var delayWorker: DelayWorker

    private fun showTaskManagerSelectorBottomSheet(
        searchText: String,
        showBottomSheet: Boolean,
    ) {
        val selectedTask = taskViewModel.selectedTaskModelLiveData.value
        // The cast assumes the filtered result is an ArrayList; if the task or its member list is
        // null the cast throws instead of yielding an empty list.
        val taskManagers = selectedTask?.taskMembers?.filter {
            it.type == TaskMemberType.OWNER.ordinal
        } as ArrayList<TaskMemberModel>

        // Members are copied from the task only when the working list is empty, so reopening the
        // sheet after adding a user keeps that user and does not add the existing managers twice.
        if (tempTaskManagerItemList.isEmpty() && taskManagers.isNotEmpty()) {
            for (i in taskManagers) {
                tempTaskManagerItemList.add(
                    UserModel(
                        id = i.memberId,
                        fullName = i.memberName,
                        profileImgUrl = i.memberProfileImgUrl
                    )
                )
            }
        }

        if (showBottomSheet) {
            //show bottom sheet
            taskManagerItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                title = getString(R.string.str_task_manager),
                isRTL = true,
                showSearchBox = true,
                items = tempTaskManagerItemList.map {
                    // The full name is shown when present; otherwise the user name is used as the
                    // title.
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        defaultImage = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                showTopActionContainer = true,
                submitButtonText = getString(R.string.str_add_new_member),
                submitButtonIcon = R.drawable.plus_16,
                showSubmitButton = true,
                isMultiSelect = true,
                deleteLastSelectedItemOnBackPressed = true,
                submitButtonCallback = {
                    //open add member bottom sheet
                    taskManagerItemSelectorBottomSheet?.dismiss()
                    showAddMemberBottomSheet { user ->
                        tempTaskManagerItemList.add(user)
                        // Reopening with an empty search and showBottomSheet true rebuilds the
                        // sheet from the working list, which now includes the added user, and
                        // fetches members again.
                        showTaskManagerSelectorBottomSheet("", true)
                    }
                },
                searchCallback = { query, bottomSheetItems ->
                    // wait until typing pauses before searching
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // The search query is passed on unchanged; the list of items currently in
                        // the sheet is not used here.
                        taskManagerAutoComplete(query)
                    }
                },
                closeButtonCallback = {
                    tempTaskManagerItemList.clear()//must be before dismiss method (affect on show list saved members)
                    taskManagerItemSelectorBottomSheet?.dismiss()
                },
                submitButtonCallback1 = { items ->
                    tempTaskManagerItemList.clear() //must be before dismiss method (affect on show list saved members)
                    taskManagerItemSelectorBottomSheet?.dismiss()

                    //save task managers
                    val newTaskMembers = items.map { member ->
                        TaskMemberModel(
                            id = member.id,
                            memberId = member.id,
                            memberProfileImgUrl = member.imageUrl,
                            type = TaskMemberType.OWNER.ordinal
                        )
                    } as ArrayList<TaskMemberModel>

                    val selectedTaskModel =
                        taskViewModel.selectedTaskModelLiveData.value?.copy(
                            taskMembers = newTaskMembers
                        )
                    val createTaskBodyModel =
                        selectedTaskModel.createTaskBodyModel(parentTaskId)
                    if (requireActivity().isNetworkConnected(
                            true,
                            binding?.nestedParent
                        )
                    ) lifecycleScope.launch {
                        // Only members picked in the sheet are sent as the task's member list; the
                        // copy replaces all existing members, not only the owners.
                        saveTaskManagerMembers(
                            createTaskBodyModel,
                            newTaskMembers
                        )
                    }
                })

            // The sheet is attached to the activity's fragment manager, so it is not owned by this
            // fragment's child manager.
            taskManagerItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        //send request to server
        if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
            // The member request runs whether or not the sheet was shown, so a call with
            // showBottomSheet false only refreshes the results through taskManagerCollector.
            lifecycleScope.launch {
                // Results are limited to 30 per request and scoped by the selected task's project
                // id, which may be null.
                memberViewModel.allMembers(
                    searchText = searchText,
                    pageLimit = 30,
                    taskId = taskViewModel.selectedTaskModelLiveData.value?.project?.id
                ).collect(taskManagerCollector())
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        lateinit var addMemberBottomSheet: AddMemberBottomSheet
        // The lambda reads addMemberBottomSheet inside its own initializer, so the variable is
        // declared lateinit first; it is assigned before the sheet is shown and before any
        // callback can run.
        addMemberBottomSheet = AddMemberBottomSheet { user ->
            addMemberBottomSheet.dismiss()
            successCallback(user)
        }

        addMemberBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
