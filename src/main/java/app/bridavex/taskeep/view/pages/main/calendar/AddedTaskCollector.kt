/*
 * Collects task-list results for the calendar screen and acts on the CalendarFragment it was built
 * with. Loading and error states are only logged. On success with a non-empty list, the first task
 * is inserted into the fragment's task view model as a header item, the view model's data is
 * reset, and the task list is scrolled to the top after a delay.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import timber.log.Timber

//! State Collector
class AddedTaskCollector(
    private val fragment: CalendarFragment,
) : FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        when (value.status) {
            Status.LOADING -> Timber.d("getTaskById::LOADING")
            Status.SUCCESS -> {
                Timber.d("getTaskById::SUCCESS::: ${value.data?.data}")
                // Null data and an empty list both skip the insert, and the non-null check is what
                // makes the !! below hold; when several tasks arrive, only the first becomes the
                // header.
                if (value.data?.data != null && value.data?.data?.isNotEmpty().orFalse()) {
                    fragment.taskViewModel.allCalendarTasksInsertOnViewEvent(
                        PagingViewEvents.InsertItemHeader(value.data?.data?.first()!!)
                    )
                    fragment.taskViewModel.resetAllData()

                    //! Scroll top
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Waits 500 ms on the main looper before scrolling, then runs in the view
                        // lifecycle scope, if a view exists, so the scroll is cancelled if the view
                        // is destroyed.
                        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                            // The with block brings the quickScrollToTop extension into scope; a
                            // null binding or list view skips the scroll.
                            with(MyKotlinExtension) {
                                fragment.binding?.tasksRV?.quickScrollToTop(speedFactor = 0.5f)
                            }
                        }
                    }, 500)
                }
            }
            Status.ERROR -> Timber.d("getTaskById::ERROR")
            else -> {}
        }
    }
}
