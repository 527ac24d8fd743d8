/*
 * Picks the default priority once from a server priority list: on the first successful result,
 * when no priority is selected, it stores the flagged item and refreshes the priority view.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.flow.FlowCollector

internal class PriorityDefaultCollector(
    private val fragment: CreateTaskFragment
) : FlowCollector<Result<ResponseModel<ArrayList<PriorityModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<PriorityModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The flag is set on every success, so later emissions never overwrite a priority
                // chosen afterwards.
                if (fragment.selectedPriorityModel == null && !fragment.setDefaultPriority) {
                    value.data?.data?.forEach {
                        // Later matches replace earlier ones: if items 1 and 3 are both flagged,
                        // item 3 is kept.
                        if (it.isDefault.orFalse()) {
                            fragment.selectedPriorityModel = it
                        }
                    }
                    fragment.setDefaultPriority = true
                    fragment.setupPriorityItemView()
                } else {
                    fragment.setDefaultPriority = true
                }
            }
            else -> {}
        }
    }
}
