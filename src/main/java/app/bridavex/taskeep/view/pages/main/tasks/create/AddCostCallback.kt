/*
 * Handles the submit action of the create-cost bottom sheet and implements a three-argument
 * function type. It checks that the sheet's primary button is enabled and not already loading, and
 * that a network connection is available. It then launches a coroutine in the fragment's lifecycle
 * scope that sends the title, cost and selected project to costViewModel.createCost and passes the
 * result flow to CostSheetResultCollector. The sheet is read through a shared Ref holder, so each
 * call uses whichever sheet the holder contains at that moment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet

import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class AddCostCallback(
    private var createCostBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
    private var fragment: CreateTaskFragment
) : (String, Long, Boolean) -> Unit {
    override fun invoke(title: String, cost: Long, isShowCustomTextWatcherResult: Boolean) {
        if (createCostBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.buttonIsEnable.orTrue()) {
            // Ignore the submit while a previous request is still loading
            if (createCostBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                    .not()
            ) {
                // The check receives the parent view's context and the view itself; when it fails,
                // no request is sent.
                if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                    // Using the fragment's lifecycleScope cancels the request's collection when
                    // the fragment is destroyed.
                    fragment.lifecycleScope.launch {
                        val body = CreateCostBodyModel(
                            title.orDefault(),
                            cost.orDefault(),
                            fragment.selectedProjectModel?.id.orDefault()
                        )
                        // The collector also gets the title and cost so it can act on the
                        // submitted values.
                        fragment.costViewModel.createCost(body)
                            .collect(CostSheetResultCollector(createCostBottomSheet, fragment, title, cost))
                    }
                }
            }
        } else {
            // A disabled button means the required inputs are missing, so the user is told to
            // enter both title and cost.
            showToast(
                fragment.requireActivity(),
                fragment.getString(R.string.str_title_and_cost_value_must_enter)
            )
        }
    }
}
