/*
 * Feeds work group types into the item selector bottom sheet. Only SUCCESS results are used,
 * turned into selector items by the fragment; loading and error states are ignored.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import app.bridavex.taskeep.model.WorkgroupTypeModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class WorkGroupTypesCollector(private val fragment: CreateOrganizationFragment) : FlowCollector<Result<ResponseModel<ArrayList<WorkgroupTypeModel>>>> {
    
    override suspend fun emit(value: Result<ResponseModel<ArrayList<WorkgroupTypeModel>>>) {
        
        when (value.status) {
            Status.SUCCESS -> {
                // Results arriving while itemSelectorBottomSheet is null are dropped.
                if (fragment.itemSelectorBottomSheet != null)
                    // A missing payload is passed on to the converter as null.
                    fragment.itemSelectorBottomSheet?.setupItemList(fragment.convertGroupingDataListToItemSelectorList(value.data?.data))
            }
            else -> {}
        }
        
    }
    
}
