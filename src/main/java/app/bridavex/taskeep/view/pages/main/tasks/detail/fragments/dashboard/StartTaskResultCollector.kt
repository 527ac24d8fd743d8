/*
 * Turns each start-task request result into UI changes on the fragment: loading marks the start
 * button busy, success makes sure StartTaskService runs and switches to the end-task panel, and
 * error shows the message.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.Intent

import app.bridavex.taskeep.services.starttask.StartTaskService

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isServiceRunning
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

/**
 * Binding is nullable, so each UI call is skipped once the view is gone; the success path still
 * needs an attached activity.
 */
internal class StartTaskResultCollector(
    private val fragment: DetailTaskDashboardFragment
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Any other status hits the empty else branch and changes nothing.
        when (value.status) {

            Status.LOADING -> {
                fragment.binding?.startTaskButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.binding?.startTaskButton?.showButtonLoading(false)

                // check for start task service
                if (!isServiceRunning(fragment.requireActivity(), StartTaskService::class.java)) {
                    // start start task service
                    val startTaskServiceIntent = Intent(
                        fragment.requireActivity(),
                        StartTaskService::class.java
                    )
                    // Sent only when the service is not already running, so repeated successes
                    // send no extra start intent.
                    fragment.requireActivity().startService(startTaskServiceIntent)
                }

                // show finish section
                fragment.getTaskInRunning()
                fragment.binding?.startTaskParent?.gone()
                fragment.binding?.endTaskParent?.visible()
            }

            Status.ERROR -> {
                fragment.binding?.startTaskButton?.showButtonLoading(false)
                // A null errorData passes a null message to showResponseError.
                fragment.binding?.nestedParent?.showResponseError(value.errorData?.errorMessage)
            }

            else -> {}
        }
    }
}
