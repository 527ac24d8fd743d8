/*
 * Handles the confirm choice of a clear-filters alert by emptying the project filters and
 * redrawing both project views from the now-empty list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

internal class ClearProjectFiltersAction(private val fragment: FilterTaskFragment, private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged = true
        fragment.projectFiltersList.clear()
        fragment.setupProjectsItemView()
        fragment.setupProjectsFilters()
        // The sheet is read from the shared reference at call time, so a null element skips
        // dismissal.
        mainAlertBottomSheet.element?.dismiss()
    }
}
