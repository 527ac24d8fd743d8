/*
 * Opens the filter screen with CREATE_QUICK_ACCESS_FILTER set to true, then closes the filter
 * bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

class CreateQuickAccessFilterAction(
    private val fragment: AllTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>
): () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateWithAnimation(
            R.id.filterTaskFragment, Bundle().apply {
                putBoolean("CREATE_QUICK_ACCESS_FILTER", true)
            }
        )
        // The dismiss comes after navigation is issued. A ref that is still empty leaves the sheet
        // as it is.
        filterBottomSheet.element?.dismiss()
    }
}
