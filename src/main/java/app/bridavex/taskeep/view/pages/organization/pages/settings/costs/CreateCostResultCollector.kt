/*
 * Drives the create-cost bottom sheet through the states of a create request. LOADING puts the
 * sheet's primary button into its loading state. ERROR takes it out of that state and shows the
 * error on the fragment's parent view while the sheet stays open. On SUCCESS, if the cost should
 * become the default, the returned id goes to setCostAsDefault and ShowCreateCostResultCollector
 * ends the flow; otherwise a toast is shown, view-model data is reset, the list is set up again
 * and the sheet is dismissed.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sheet is held through an ObjectRef and read through element at emit time, so a null sheet
 * just skips the button and dismiss steps. The same reference is handed on to the set-default
 * collector.
 */
internal class CreateCostResultCollector(
    private val createBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
    private val setAsDefault: Boolean,
    private val fragment: OrganizationCostsFragment
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {

        when (value.status) {
            Status.LOADING -> {
                createBottomSheet.element
                    ?.binding
                    ?.footerButtonsParent
                    ?.primaryButton
                    ?.showButtonLoading(
                        show = true
                    )
            }

            Status.SUCCESS -> {
                if (setAsDefault.orFalse()) {
                    // The id is the created cost's id from the response, with orDefault supplying
                    // a fallback when it is null. Collecting inside this emit means this collector
                    // handles nothing else until that collect returns.
                    fragment.costViewModel.setCostAsDefault(
                        id = value.data?.data.orDefault()
                    ).collect(ShowCreateCostResultCollector(fragment, createBottomSheet))
                } else {
                    showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.str_cost_created_successfully)
                    )
                    // Reset, reload and dismiss run in the same order that
                    // ShowCreateCostResultCollector uses when the set-default path finishes.
                    fragment.costViewModel.resetAllData()
                    fragment.setupData()
                    createBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                createBottomSheet.element
                    ?.binding
                    ?.footerButtonsParent
                    ?.primaryButton
                    ?.showButtonLoading(
                        show = false
                    )

                // The sheet is not dismissed on error, and its button is active again, so the form
                // can be submitted once more.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
