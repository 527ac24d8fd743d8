/*
 * Collects the response to adding a task. When the server returns at least one task, it inserts
 * the first task as a header item into the fragment's paged list and resets the view model's data.
 * Half a second later it smoothly scrolls the task list to the top. Any status other than SUCCESS
 * is ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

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

class AddedTaskCollector(private val fragment: DetailProjectTasksFragment):
    FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        when(value.status){
            Status.SUCCESS -> {
                if (value.data?.data != null) {
                    // A null list and an empty list both end here with no effect.
                    if (value.data?.data?.isNotEmpty().orFalse()) {
                        fragment.taskViewModel.allProjectTasksInsertOnViewEvent(
                            PagingViewEvents.InsertItemHeader(
                                value.data?.data?.first()!!
                            ))

                        fragment.taskViewModel.resetAllData()

                        // The view lifecycle owner is read when the delayed block runs. If the
                        // view was destroyed within those 500 ms, the value is null and no scroll
                        // is launched.
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                with(MyKotlinExtension) {
                                    fragment.binding?.tasksRV?.quickScrollToTop(speedFactor = 0.5f)
                                }
                            }
                        }, 500)
                    }
                }
            }
            else -> {}
        }
    }
}
