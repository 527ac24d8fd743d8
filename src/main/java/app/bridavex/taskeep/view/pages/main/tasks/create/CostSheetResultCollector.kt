/*
 * Handles each state of a cost-creation request. Loading turns on the spinner of the bottom
 * sheet's primary button. Success stores the new cost on the fragment as its selected cost and
 * closes the sheet. Error shows the server message and turns the spinner off. The sheet is read
 * through a shared mutable reference, so it may be null by the time a result arrives.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The title and price are the values the user submitted. The response carries only the new id, so
 * these fill the rest of the CostModel.
 */
class CostSheetResultCollector(
    private val createCostBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
    private val fragment: CreateTaskFragment,
    private val title: String,
    private val price: Long
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                createCostBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                // Flags the fragment as changed and selects the new cost. Its id is the string in
                // the response body, or null if the body has none.
                fragment.hasChanged = true
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_create_cost_successfully)
                )
                //region Passing CostModel To Select View
                fragment.selectedCostModel =
                    CostModel(
                        id = value.data?.data,
                        title = title,
                        amount = price
                    )
                if (createCostBottomSheet.element != null) {
                    createCostBottomSheet.element?.dismiss()
                }
                //endregion Passing CostModel To Select View
            }

            Status.ERROR -> {
                fragment.binding?.parent?.let { view ->
                    view.showResponseError(
                        value.errorData?.errorMessage,
                        false
                    )
                }
                // Reverses the spinner set in LOADING. On error the sheet stays open, so the user
                // can submit again from it.
                createCostBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
            }

            else -> {}
        }
    }

}
