/*
 * Acts as a FlowCollector for a workgroup access result. On success it cancels
 * fragment.checkWorkGroupAccessJob. On error it clears the stored organization selection,
 * navigates to organization selection and then cancels that job. Other statuses are ignored.
 */
package app.bridavex.taskeep.view.pages.main

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.FlowCollector

internal class WorkGroupAccessCollector(
    private val fragment: MainFragment
) : FlowCollector<Result<ResponseModel<String?>>> {
    override suspend fun emit(value: Result<ResponseModel<String?>>) {

        when (value.status) {

            Status.SUCCESS -> {

                // The ?. skips the cancel when no job is set.
                fragment.checkWorkGroupAccessJob?.cancel()

            }

            Status.ERROR -> {

                // Resets every stored organization key so no organization counts as selected.
                // apply() writes the change asynchronously.
                fragment.sharedPreferences.edit().apply {
                    putBoolean("ORGANIZATION_SELECTED", false)
                    putString("SELECTED_ORGANIZATION_ID", null)
                    putString("SELECTED_ORGANIZATION_NAME", null)
                    putString("SELECTED_ORGANIZATION_IMAGE", null)
                    putString("SELECTED_ORGANIZATION_COLOR", null)
                    putString("SELECTED_ORGANIZATION_IS_PERSONAL", null)
                    apply()
                }

                fragment.findNavController().navigateWithAnimation(
                    R.id.selectOrganizationFragment,
                    bundleOf("FINISH_ON_BACK_PRESSED" to true),
                )

                // The job is cancelled only after the preferences are cleared and navigation is
                // requested.
                fragment.checkWorkGroupAccessJob?.cancel()

            }

            else -> {}

        }


    }

}
