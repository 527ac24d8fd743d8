package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.body.UpdateCostBodyModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class EditCostCoroutine(
    private val costModel: CostModel,
    private val name: String,
    private val price: Long,
    private val fragment: OrganizationCostsFragment,
    private val editBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
    private val isDefault: Boolean
) {
    /**
     * The scope parameter is not used; collection runs in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.costViewModel.editCost(
            UpdateCostBodyModel(
                costModel.id,
                name,
                price
            )
        ).collect {
            when (it.status) {
                Status.SUCCESS -> {
                    // The inner state flow never completes, so the toast, refresh
                    // and dismiss below run only when isDefault is false.
                    if (isDefault.orFalse()) {
                        // The state flow never completes, so the code below only runs when no default is set
                        fragment.costViewModel.setCostAsDefault(costModel.id.orDefault())
                            .collect {
                                when (it.status) {
                                    Status.SUCCESS -> {
                                        fragment.requireActivity().showToast(
                                            fragment.getString(R.string.str_cost_updated_successfully)
                                        )
                                        // Resetting the view model data before setupData makes the
                                        // list reload from scratch instead of reusing stale
                                        // entries.
                                        fragment.costViewModel.resetAllData()
                                        fragment.setupData()
                                        editBottomSheet.element?.dismiss()
                                    }

                                    // The edit itself already succeeded, so a failed default
                                    // update is shown as an error while the list still reloads.
                                    Status.ERROR -> {
                                        fragment.binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                                        fragment.costViewModel.resetAllData()
                                        fragment.setupData()
                                        editBottomSheet.element?.dismiss()
                                    }

                                    else -> {
                                        // nothing to do
                                    }
                                }
                            }
                    }

                    // Same toast, reset, reload and dismiss sequence as the default branch, for
                    // edits that do not change the default.
                    fragment.requireActivity().showToast(
                        fragment.getString(R.string.str_cost_updated_successfully)
                    )
                    fragment.costViewModel.resetAllData()
                    fragment.setupData()
                    editBottomSheet.element?.dismiss()
                }

                Status.ERROR -> {
                    // Loading is turned off before showing the error so the user can tap the
                    // button again and retry.
                    editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    fragment.binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                }

                Status.LOADING -> {
                    // Showing loading here also arms the guard used by the edit submit callback,
                    // blocking duplicate submissions.
                    editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        true
                    )
                }

                else -> {
                    // nothing to do
                }
            }
        }
    }
}
