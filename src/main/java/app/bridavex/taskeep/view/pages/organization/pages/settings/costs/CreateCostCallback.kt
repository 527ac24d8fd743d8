/*
 * Handles submits from the create-cost bottom sheet: it ignores them while the sheet's primary
 * button shows loading, checks the network, and then collects the view model's create-cost flow
 * into a CreateCostResultCollector in the fragment's lifecycle scope.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CreateCostCallback(
    private val createBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
    private val fragment: OrganizationCostsFragment
): (String, Long, Boolean) -> Unit {
    override fun invoke(name: String, price: Long, isDefault: Boolean) {
        // While the primary button shows loading, any repeat submit is dropped, and a null sheet
        // or binding counts as not loading.
        if (!createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            val context = fragment.binding?.parent?.context
            // With no connection the method returns before any request is made.
            if (!context.isNetworkConnected(
                    true,
                    fragment.binding?.parent
                )
            ) {
                return
            }

            fragment.lifecycleScope.launch {
                // isDefault is not part of the request body and goes only to the collector.
                fragment.costViewModel.createCost(CreateCostBodyModel(name, price)).collect(
                    CreateCostResultCollector(
                        createBottomSheet,
                        isDefault,
                        fragment
                    )
                )
            }
        }
    }
}
