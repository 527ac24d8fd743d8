/*
 * Opens a sheet that asks for a title and saves the currently applied filters under it as a quick
 * access filter, then closes the fragment's popup. An empty title only shows a toast and sends
 * nothing. Otherwise, createQuickAccessFilter receives the entered title and three callbacks.
 * These start the button's loading state, dismiss and confirm on success, and on error stop
 * loading and show the message on the fragment's parent view.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.saveappliedfilter.SaveAppliedFilterBottomSheet

import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

internal data class SaveAppliedFilterAction(private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {

        // Held in a reference because the submit listener needs the very sheet it belongs to,
        // which is not yet assigned when the lambda is created.
        val saveAppliedFilterBottomSheet = Ref.ObjectRef<SaveAppliedFilterBottomSheet?>()

        saveAppliedFilterBottomSheet.element = SaveAppliedFilterBottomSheet(
            submitListener = {
                if (isEmptyOrNull("${saveAppliedFilterBottomSheet.element?.binding?.filterTitleEditText?.editText?.text}")
                ) {
                    // The sheet stays open here, so the user can enter a title and submit again.
                    showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.str_filter_title_not_entered)
                    )

                } else {
                    // Ignore repeated submits while a save request is still loading
                    if (!saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        // The sheet's button shows the loading state; once saved, the sheet closes
                        // and the filter is applied through the confirm button.
                        fragment.createQuickAccessFilter(
                            titleStr = "${saveAppliedFilterBottomSheet.element?.binding?.filterTitleEditText?.editText?.text}",
                            loadingCallback = ShowSaveButtonLoadingAction(saveAppliedFilterBottomSheet),
                            successCallback = DismissAndConfirmAction(saveAppliedFilterBottomSheet, fragment),
                            errorCallback = {
                                saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )

                                fragment.binding?.parent?.showResponseError(
                                    it,
                                    false
                                )
                            }
                        )
                    }
                }
            }
        )
        saveAppliedFilterBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )

        // The popup is closed right after the sheet's show is requested; the sheet's callbacks do
        // not use it.
        fragment.popupComponent.dismissPopup()
    }
}
