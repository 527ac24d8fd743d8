/*
 * Handles each result of a task request that returns a Double, driving the end-task button's
 * loading state. On success it shows the returned time, updates the live-task data in preferences,
 * stops the timer service and returns the dashboard to its start layout. On error it only shows
 * the message and leaves the layout unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.Intent
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.MyKotlinExtension.updateLiveTaskData
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class StopTaskCollector(
    private val fragment: DetailTaskDashboardFragment
) : FlowCollector<Result<ResponseModel<Double?>>> {
    override suspend fun emit(results: Result<ResponseModel<Double?>>) {
        results.let { result ->
            when (result.status) {
                Status.LOADING -> {
                    fragment.binding?.endTaskButton?.showButtonLoading(true)
                }

                Status.SUCCESS -> {
                    fragment.binding?.endTaskButton?.showButtonLoading(false)
                    fragment.executeTimeViewModel.fetchAllExecuteTimes = true
                    // toLong truncates toward zero, so 90.7 becomes 90. Null data gives a null
                    // time, which is passed to setupTimeSpentViews as is.
                    val time = result.data?.data?.toLong()
                    fragment.setupTimeSpentViews(time)

                    // Any exception here is swallowed so that the view reset below still runs. If
                    // updateLiveTaskData throws, stopService is skipped and the service keeps
                    // running.
                    try {
                        fragment.sharedPreferences.updateLiveTaskData()
                        val serviceIntent =
                            Intent(fragment.requireActivity(), StartTaskService::class.java)
                        fragment.requireActivity().stopService(serviceIntent)
                    } catch (_: Exception) {
                    }
                    // Blanking the running duration and swapping the panels back lets the user
                    // start a task again.
                    fragment.binding?.durationOfActivityTimeText?.text = ""
                    fragment.binding?.startTaskParent?.visible()
                    fragment.binding?.endTaskParent?.gone()

                }

                // The loading state is cleared so the end button can be retried; both panels keep
                // their current visibility.
                Status.ERROR -> {
                    fragment.binding?.endTaskButton?.showButtonLoading(false)
                    val error = result.errorData?.errorMessage
                    fragment.binding?.nestedParent?.showResponseError(
                        error
                    )
                }

                else -> {
                }
            }
        }
    }
}
