/*
 * Closes the add-filter sheet and then opens the status selector for the given grouped project
 * filter, with both steps run together on the main thread after a delay.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.os.Handler
import android.os.Looper

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.view.bottomsheets.addfilter.AddFilterBottomSheet

import kotlin.jvm.internal.Ref

internal class ShowStatusSelectorAction(private val addFilterBottomSheet: Ref.ObjectRef<AddFilterBottomSheet>, private val fragment: FilterTaskFragment, private val projectFiltersModel: GroupedProjectsFiltersModel) : () -> Unit {
    override fun invoke() {
        // Both steps wait 150 milliseconds on the main looper, and the sheet reference is read
        // only when that delay ends.
        Handler(Looper.getMainLooper()).postDelayed({
            addFilterBottomSheet.element?.dismiss()
            fragment.showStatusSelectorBottomSheet(projectFiltersModel)
        }, 150)
    }
}
