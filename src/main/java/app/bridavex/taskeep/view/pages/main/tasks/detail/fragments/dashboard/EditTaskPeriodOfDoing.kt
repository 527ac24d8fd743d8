/*
 * Sends an edited task body through taskViewModel.editTask and switches the period-of-doing
 * section of the fragment's layout between loading, detail and error according to each emitted
 * status. The new start and end values arrive in Ref.ObjectRef holders and are read only when
 * SUCCESS is emitted. They are then written into the task held in selectedTaskModelLiveData, which
 * is passed on as a PagingViewEvents.Edit before the section is redrawn.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import saman.zamani.persiandate.PersianDate

/**
 * Suspends until the editTask flow completes, so it must be called from a coroutine; every view
 * access goes through the nullable binding and is skipped once it is null.
 */
suspend fun DetailTaskDashboardFragment.editTaskPeriodOfDoing(body : CreateTaskBodyModel, fromDatePersianDate: Ref.ObjectRef<PersianDate?>, startAt: Ref.ObjectRef<String?>, toDatePersianDate: Ref.ObjectRef<PersianDate?>, endAt: Ref.ObjectRef<String?>,) {
    taskViewModel.editTask(body).collect(object :
        FlowCollector<Result<ResponseModel<Void>>> {
        override suspend fun emit(response: Result<ResponseModel<Void>>) {
            when (response.status) {
                Status.LOADING -> {
                    binding?.periodOfDoingDetail?.invisible()
                    binding?.periodOfDoingEmptyText?.gone()
                    binding?.periodOfDoingLoadingView?.visible()
                }
                Status.SUCCESS -> {
                    binding?.periodOfDoingDetail?.visible()
                    binding?.periodOfDoingLoadingView?.gone()
                    // A null PersianDate or Ref string writes null into the matching field, and a
                    // null LiveData value skips all four writes.
                    taskViewModel.selectedTaskModelLiveData.value?.startAtUnix = fromDatePersianDate.element?.time
                    taskViewModel.selectedTaskModelLiveData.value?.startAt = startAt.element
                    taskViewModel.selectedTaskModelLiveData.value?.endAtUnix = toDatePersianDate.element?.time
                    taskViewModel.selectedTaskModelLiveData.value?.endAt = endAt.element
                    // The Edit event carries the same task object that was just changed and is
                    // sent only when a selected task exists.
                    if (taskViewModel.selectedTaskModelLiveData.value != null) taskViewModel.onViewEvent(
                        PagingViewEvents.Edit(
                            taskViewModel.selectedTaskModelLiveData.value!!
                        )
                    )
                    // Runs after the task fields are updated, so the redrawn views show the new
                    // period.
                    setupPeriodOfDoingViews()
                }
                Status.ERROR -> {
                    // The selected task is left unchanged on failure, so the restored detail still
                    // shows the previous period.
                    binding?.periodOfDoingDetail?.visible()
                    binding?.periodOfDoingLoadingView?.gone()
                    binding?.nestedParent?.showResponseError(
                        response.errorData?.message
                    )
                }
                else -> {}
            }
        }
    })
}
