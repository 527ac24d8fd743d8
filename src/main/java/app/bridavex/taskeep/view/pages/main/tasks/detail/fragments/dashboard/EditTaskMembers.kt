/*
 * Sends the edited task and mirrors each result state on the managers section. Loading hides the
 * detail and shows the loader. Success merges the pending managers into the selected task, emits
 * an Edit event and redraws the managers. Error restores the detail and shows the message. collect
 * suspends until the flow completes, so this must be called from a coroutine.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

suspend fun DetailTaskDashboardFragment.editTaskMembers(
    _body: CreateTaskBodyModel,
    pendingSelectedManagers: java.util.ArrayList<TaskMemberModel>,
) {
    taskViewModel.editTask(_body).collect {
        when (it.status) {
            Status.LOADING -> {
                // Every binding access is null-safe, so view updates are skipped when binding is
                // null.
                binding?.managersDetail?.invisible()
                binding?.managersEmptyText?.gone()
                binding?.managersLoadingView?.visible()
            }

            Status.SUCCESS -> {
                binding?.managersDetail?.visible()
                binding?.managersLoadingView?.gone()

                // If no task is selected, this is a fresh empty list, and the store-back on the
                // assignment below is skipped because value is null.
                val taskManagers = taskViewModel.selectedTaskModelLiveData.value?.taskMembers ?: arrayListOf()
                // Removes members whose type equals OWNER's ordinal, then appends the pending
                // ones; for example, [A as OWNER, B] with pending [C] gives [B, C].
                taskManagers.removeIf { it.type == TaskMemberType.OWNER.ordinal }

                for (pm in pendingSelectedManagers)
                    taskManagers.add(pm)

                taskViewModel.selectedTaskModelLiveData.value?.taskMembers = taskManagers
                if (taskViewModel.selectedTaskModelLiveData.value != null)
                    // Emits an Edit view event carrying the updated task to the view model.
                    taskViewModel.onViewEvent(PagingViewEvents.Edit(taskViewModel.selectedTaskModelLiveData.value!!))

                setupManagementsViews()
            }

            Status.ERROR -> {
                binding?.managersDetail?.visible()
                binding?.managersLoadingView?.gone()
                // The message may be null when errorData is absent.
                binding?.nestedParent?.showResponseError(it.errorData?.message)
            }

            else -> {

            }
        }
    }
}
