/*
 * Closes the save-filter sheet, if the shared reference holds one, then confirms the filter page
 * by simulating a tap on its confirm button.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.view.bottomsheets.saveappliedfilter.SaveAppliedFilterBottomSheet

import kotlin.jvm.internal.Ref

internal class DismissAndConfirmAction(private val saveAppliedFilterBottomSheet: Ref.ObjectRef<SaveAppliedFilterBottomSheet?>, private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {
        saveAppliedFilterBottomSheet.element?.dismiss()
        // Runs whatever click handler the confirm button has; nothing happens if the binding is
        // null.
        fragment.binding?.confirmButton?.performClick()
    }
}
