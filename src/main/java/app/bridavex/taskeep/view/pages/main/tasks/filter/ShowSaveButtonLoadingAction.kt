/*
 * Shows loading on the primary footer button of the save-filter sheet held in the shared
 * reference; nothing happens if the sheet, its binding or any view on the way is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.view.bottomsheets.saveappliedfilter.SaveAppliedFilterBottomSheet

import kotlin.jvm.internal.Ref

internal class ShowSaveButtonLoadingAction(private val saveAppliedFilterBottomSheet: Ref.ObjectRef<SaveAppliedFilterBottomSheet?>) : () -> Unit {
    override fun invoke() {
        saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
    }
}
