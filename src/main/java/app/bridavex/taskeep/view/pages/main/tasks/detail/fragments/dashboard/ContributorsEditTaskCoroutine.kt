/*
 * Sends an edited task to the server and reflects each request state in the contributors section.
 * Loading hides the list behind a spinner, and an error restores the list and shows the message.
 * On success, the selected task's coworkers are replaced locally with the chosen members, an Edit
 * paging event is published, and the contributors views are redrawn.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

internal class ContributorsEditTaskCoroutine(
    private val fragment: DetailTaskDashboardFragment,
    private val body: CreateTaskBodyModel,
    private val selectedMembers: ArrayList<TaskMemberModel>
) {
    suspend operator fun invoke() {
        fragment.taskViewModel.editTask(body).collect { it: Result<ResponseModel<Void>> ->
            when (it.status) {
                Status.LOADING -> {
                    // invisible keeps the list's layout space while the loading view is shown,
                    // while the empty text is removed entirely.
                    fragment.binding?.contributorsDetail?.invisible()
                    fragment.binding?.contributorsEmptyText?.gone()
                    fragment.binding?.contributorsLoadingView?.visible()
                }

                Status.ERROR -> {
                    fragment.binding?.contributorsDetail?.visible()
                    fragment.binding?.contributorsLoadingView?.gone()
                    fragment.binding?.nestedParent?.showResponseError(it.errorData?.message)
                }

                Status.SUCCESS -> {
                    fragment.binding?.contributorsDetail?.visible()
                    fragment.binding?.contributorsLoadingView?.gone()

                    // Falls back to an empty list when there is no selected task or it has no
                    // member list.
                    val taskMembers: ArrayList<TaskMemberModel> =
                        (fragment.taskViewModel.selectedTaskModelLiveData.value?.taskMembers
                            ?: ArrayList())

                    // Replace the current coworkers with the selected members
                    var iterator = taskMembers.iterator()
                    // Removal goes through the iterator so entries can be dropped mid-loop without
                    // a ConcurrentModificationException. Only coworker-typed members go, so with
                    // members [X, coworkerA, coworkerB] and a selection [coworkerC], where X is
                    // not a coworker, the result is [X, coworkerC].
                    while (iterator.hasNext()) {
                        if (iterator.next().type == TaskMemberType.COWORKER.ordinal) {
                            iterator.remove()
                        }
                    }
                    iterator = selectedMembers.iterator()
                    while (iterator.hasNext()) {
                        taskMembers.add(iterator.next())
                    }

                    // The safe call skips this assignment when no task is selected, which discards
                    // the rebuilt list.
                    fragment.taskViewModel.selectedTaskModelLiveData.value?.taskMembers =
                        taskMembers

                    // Re-checks the value so the !! below cannot throw.
                    if (fragment.taskViewModel.selectedTaskModelLiveData.value != null) {
                        fragment.taskViewModel.onViewEvent(
                            PagingViewEvents.Edit(
                                fragment.taskViewModel.selectedTaskModelLiveData.value!!
                            )
                        )
                    }
                    // Runs last so the views are redrawn from the updated member list.
                    fragment.setupContributorsViews()

                }

                else -> {

                }
            }
        }
    }
}
