/*
 * Reacts to the result of adding tasks. On a successful, non-empty response it inserts the first
 * returned task as the list header, resets the view model's list data, and half a second later
 * scrolls the task list to the top. Loading, error and empty results change nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks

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

class AddedTaskCollector(
    private val fragment: AllTasksFragment
): FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        when(value.status){
            Status.SUCCESS -> {
                if(value.data?.data!=null) {
                    // A null or empty list skips all of this. Only the first element is ever
                    // inserted.
                    if (value.data?.data?.isNotEmpty().orFalse()){
                        fragment.taskViewModel.allTasksInsertOnViewEvent(PagingViewEvents.InsertItemHeader(value.data!!.data!!.first()))
                        fragment.taskViewModel.resetAllData()
                        // The scroll is posted to the main looper 500 ms later. It runs only if
                        // the fragment still has a view lifecycle owner, so if the view was
                        // destroyed in between, nothing scrolls.
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                with(MyKotlinExtension) {
                                    fragment.binding?.tasksRV
                                        ?.quickScrollToTop(speedFactor = 0.5f)
                                }
                            }
                        }, 500)
                    }
                }
            }
            else -> {

            }
        }

    }
}
