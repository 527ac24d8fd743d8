/*
 * Submits a new priority from the create sheet. It only sends when no request is already loading
 * and the device is online. It builds a CreatePriorityBodyModel from the sheet's values and
 * collects the view model's create flow with PriorityCreateResultCollector, which drives the sheet
 * and may chain a set-default request. The sheet is read through a shared Ref, so it sees
 * whichever sheet the holder has assigned at call time.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class CreatePriorityInvoker(
    private val createBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet?>,
    private val fragment: OrganizationDefaultPrioritiesFragment,

    ) : Function3<String?, Int?, Boolean?, Unit> {

    override fun invoke(name: String?, color: Int?, isDefault: Boolean?) {
        // A loading primary button means an earlier submit is still running, so skipping here
        // keeps a second tap from sending a duplicate create.
        if (createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                .not()
        ) {
            // With showMessage set, a missing connection is reported on the parent view and nothing
            // is sent.
            if (fragment.binding?.parent?.context.isNetworkConnected(
                    showMessage = true,
                    view = fragment.binding?.parent,

                    )
            ) {
                // Collection runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    CreatePriorityBodyModel(
                        title = name.toString(),
                        colorHex = color.orDefault().toHexColor(true),
                        null
                    ).apply {
                        fragment.priorityViewModel.createPriority(this)
                            .collect(
                                PriorityCreateResultCollector(
                                    createBottomSheet,
                                    isDefault,
                                    fragment
                                )
                            )
                    }

                }
            }


        }
    }
}
