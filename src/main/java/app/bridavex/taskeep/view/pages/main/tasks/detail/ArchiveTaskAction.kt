/*
 * Shows a confirmation bottom sheet that archives the task open in DetailTaskFragment, or
 * unarchives it when the fragment's isArchived flag is set. On confirm it collects the view
 * model's toggleArchive flow and drives the sheet's primary button from each state. On success it
 * flips the fragment's flag, rechecks access, resets project data and removes the task from the
 * paged list. It reads and writes fragment state directly, and requireActivity makes it throw if
 * the fragment is not attached when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.Unit

import kotlinx.coroutines.launch

class ArchiveTaskAction(
    private val fragment: DetailTaskFragment
): (() -> Unit) {
    override fun invoke() {
        // Declared as a nullable var first so that the click callback passed into the constructor
        // can refer to the sheet it belongs to.
        var mainAlertBottomSheet: MainAlertBottomSheet? = null
        mainAlertBottomSheet = MainAlertBottomSheet(
            titleText = fragment.getString(
                if (fragment.isArchived)
                    R.string.str_un_archive_task
                else
                    R.string.str_archive_task
            ),
            descText = fragment.getString(
                if (fragment.isArchived)
                    R.string.str_un_archive_task_desc
                else
                    R.string.str_archive_task_desc
            ),
            showCancelButton = true,
            primaryOnClickCallback = fun() {
                // Taps are ignored while the button is showing its loading state, so repeated taps
                // do not start a second toggle, and the request runs only when isNetworkConnected
                // reports a connection.
                if (mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse().not() && isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                    fragment.lifecycleScope.launch {
                        // If no task is loaded, the id falls back to orDefault's value.
                        fragment.taskViewModel.toggleArchive(fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault())
                            .collect { uiState ->
                                when(uiState.status) {
                                    Status.SUCCESS -> {
                                        // The message is picked from the state before the toggle,
                                        // which is why the flag is flipped only after the toast.
                                        if (fragment.isArchived) {
                                            showToast(fragment.requireActivity(), fragment.getString(R.string.str_task_was_un_archived))
                                        } else {
                                            showToast(fragment.requireActivity(), fragment.getString(R.string.str_task_was_archived))
                                        }

                                        fragment.isArchived = !fragment.isArchived
                                        // Runs after the flip, so access is rechecked against the
                                        // new archive state.
                                        fragment.checkAccess()


                                        fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                                        // Drops the toggled task from the paged list by its id.
                                        fragment.taskViewModel.onViewEvent(PagingViewEvents.Remove(fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()))


                                        // The sheet closes only on success; on error it stays open
                                        // with loading cleared, so the user can tap again.
                                        mainAlertBottomSheet?.dismiss()

                                    }

                                    Status.ERROR -> {
                                        mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                        fragment.binding?.parent?.showResponseError(message = uiState.errorData?.errorMessage)
                                    }

                                    Status.LOADING -> {
                                        mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
            }
        )
        mainAlertBottomSheet.show(fragment.requireActivity().supportFragmentManager, null)

        // The popup closes as soon as the sheet is shown, without waiting for the user's choice.
        fragment.popupComponent.dismissPopup()
    }
}
