/*
 * Reacts to each state of the dashboard's task-list request. Loading puts an overlay on the tasks
 * card. Success builds a new task adapter, attaches it to the list and shows either the rows or
 * the empty view. Error removes the overlay and shows the empty view. All view work goes through
 * binding?., so nothing happens once the fragment's view is gone.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TaskMinimalAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

internal class TasksCollector(val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<TaskModel>>>) {
        when(result.status){
            Status.LOADING -> {
                // Because of the safe call, the drawable arguments, including requireActivity(),
                // are only evaluated when the binding and the card parent both exist.
                fragment.binding?.tasksMinimalDetailParent?.showLoadingParent(
                    show = true,
                    customBackground = customDrawable(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.card_primary),
                        0f.dp(),
                        0f.dp(),
                        12f.dp(),
                        12f.dp()
                    )
                )
            }

            Status.SUCCESS -> {
                // A fresh adapter is made on every SUCCESS emission, so the calendar type is read
                // again from shared preferences each time, and both click handlers get this
                // fragment.
                fragment.taskAdapter =
                    TaskMinimalAdapter(
                        calendarType = fragment.sharedPreferences.getCalendarType(),
                        callback = TaskClickHandler(fragment),
                        toggleDoneCallback = ToggleDoneClickHandler(fragment)
                    )

                // The adapter is stored on the fragment first because this block and the
                // submitList call below both read it from there.
                fragment.binding?.tasksRV?.apply {
                    adapter = fragment.taskAdapter
                    layoutManager =
                        LinearLayoutManager(fragment.binding?.parent?.context)
                    // Turning nested scrolling off keeps the list from scrolling on its own inside
                    // its scrolling parent.
                    isNestedScrollingEnabled = false
                }


                // A null response body or null list is submitted as an empty list, and that same
                // case picks the empty-view branch below.
                fragment.taskAdapter?.submitList(result.data?.data ?: arrayListOf())

                if (result.data?.data.isNullOrEmpty()) {
                    fragment.binding?.tasksRV?.gone()
                    fragment.binding?.tasksEmptyParent?.visible()
                } else {
                    //Show Data
                    fragment.binding?.tasksRV?.visible()
                    fragment.binding?.tasksEmptyParent?.gone()
                }

                //Stop Loading
                fragment.binding?.tasksMinimalDetailParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                fragment.binding?.tasksMinimalDetailParent?.showLoadingParent(false)
                fragment.binding?.tasksEmptyParent?.visible()
            }

            else -> {}
        }
    }

}
