/*
 * Popup action that marks one priority as the project default. It closes the popup and checks
 * connectivity against the fragment's root view. If connected, it collects setPriorityAsDefault
 * for the priority's id inside the fragment's lifecycleScope. Only success is handled, with a
 * toast, a reset of both view model priority lists and a reload through setupData; loading and
 * error emissions do nothing.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.launch

internal class SetDefaultClickAction(
    private val fragment: ProjectPrioritiesFragment,
    private val priority: PriorityModel
): () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()

        if (fragment.binding?.parent?.context.isNetworkConnected(
                true,
                fragment.binding?.parent
            )
        )
            // apply lets the coroutine reach lifecycleScope, priorityViewModel and setupData on
            // the fragment without qualifiers.
            fragment.apply {
                lifecycleScope.launch {
                    // The id goes through orDefault, unlike ResetDefaultClickAction, which passes
                    // null to clear the default.
                    priorityViewModel.setPriorityAsDefault(priority.id.orDefault())
                        .collect { resource ->
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    requireActivity().showToast(
                                        getString(R.string.str_priority_set_as_default)
                                    )
                                    // The lists are reset after the toast and before setupData,
                                    // the same order the delete and reset flows use.
                                    priorityViewModel.resetAllPriorities()
                                    priorityViewModel.resetAllWorkgroupPriorities()
                                    setupData()
                                }

                                else -> {}
                            }
                        }
                }
            }
    }
}
