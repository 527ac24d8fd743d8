/*
 * Selects the default task status once: the first successful status list, arriving while no status
 * is chosen, supplies the flagged item and the status view is rebuilt.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.flow.FlowCollector

internal class StatusDefaultCollector(
    private val fragment: CreateTaskFragment
) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Either branch sets the flag, so only the first success can assign a default.
                if (fragment.selectedStatusModel == null && !fragment.setDefaultStatus) {
                    value.data?.data?.forEach {
                        // With several flagged items the last one in list order ends up selected.
                        if (it.isDefault.orFalse()) {
                            fragment.selectedStatusModel = it
                        }
                    }
                    fragment.setDefaultStatus = true
                    fragment.setupStatusItemView()
                } else {
                    fragment.setDefaultStatus = true
                }
            }
            else -> {}
        }
    }
}
