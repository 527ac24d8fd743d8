/*
 * Runs when the new-project sheet is dismissed. It closes the sheet if one is held and always goes
 * back to the create-task sheet.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet

import kotlin.jvm.internal.Ref

class AddProjectDismissAction(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet?>,
    private val calendarFragment: CalendarFragment
) : () -> Unit {
    override fun invoke() {
        if (addNewItemBottomSheet.element != null) addNewItemBottomSheet.element?.dismiss()
        calendarFragment.showCreateTaskBottomSheet()

    }
}
