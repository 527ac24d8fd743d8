/*
 * Popup action that clears the project's default priority. It closes the popup, checks
 * connectivity against the fragment's root view and, only when that check passes, collects
 * setPriorityAsDefault(null) in the fragment's lifecycleScope. Only a success emission is handled:
 * it shows a toast, resets both view model priority lists and reloads the fragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.lifecycle.lifecycleScope

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showToast

import app.bridavex.taskeep.R

import kotlinx.coroutines.launch

//reset default priority
internal class ResetDefaultClickAction(
    private val fragment: ProjectPrioritiesFragment
): () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()

        // With no connection, no request is made.
        if (fragment.binding?.parent?.context.isNetworkConnected(
                true,
                fragment.binding?.parent
            )
        )
            fragment.apply {
                // Collection runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    // Passing null instead of an id is what separates this reset from
                    // SetDefaultClickAction.
                    priorityViewModel.setPriorityAsDefault(null)
                        .collect { resource ->
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    requireActivity().showToast(
                                        getString(R.string.str_delete_priority_set_as_default)
                                    )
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
