/*
 * Receives group list results from the view model and, on success, fills the open item selector
 * sheet with the converted groups.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.ProjectGroupModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class GroupDataCollector(private val fragment: CreateProjectFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectGroupModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectGroupModel>>>) {
        // Every status other than SUCCESS is ignored, so failures leave the list unchanged.
        when (value.status) {
            Status.SUCCESS -> {
                // With no sheet open, the loaded groups are dropped.
                if (fragment.itemSelectorBottomSheet != null) {
                    fragment.itemSelectorBottomSheet?.setupItemList(
                        fragment.convertGroupingDataListToItemSelectorList(value.data?.data)
                    )
                }
            }

            else -> Unit
        }
    }
}
