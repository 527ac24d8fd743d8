package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the create-and-set-default flow: SUCCESS and ERROR both close it, ERROR with an error
 * message instead of the success toast, and LOADING is ignored.
 */
internal class ShowCreateCostResultCollector(
    private val fragment: OrganizationCostsFragment,
    private val createBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.SUCCESS, Status.ERROR -> {
                // The cost itself was already created, so a failure to make it the default is
                // shown as an error while the list still reloads and the sheet closes.
                if (value.status == Status.SUCCESS)
                    showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.str_cost_created_successfully)
                    )
                else
                    fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
                // Cached data is reset before setupData so that the reload fetches fresh costs
                // rather than replaying the old result.
                fragment.costViewModel.resetAllData()
                fragment.setupData()
                // Dismissal comes last; the sheet reference may already be null if it was never
                // shown or has been cleared.
                createBottomSheet.element?.dismiss()
            }

            else -> {}
        }
    }
}
