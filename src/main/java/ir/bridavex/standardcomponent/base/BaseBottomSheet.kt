/*
 * Base bottom sheet that applies CustomBottomSheetDialogTheme and keeps a handle to the Material
 * sheet container so subclasses can force it fully open. onCreate sets the style, and
 * onCreateDialog installs a show listener that captures the container into bottomSheet.
 * expandBottomSheet depends on that capture: it can only work once the dialog has been shown.
 */
package ir.bridavex.standardcomponent.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bridavex.standardcomponent.R

open class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until the dialog's show listener runs, so anything that reads it earlier sees
     * null.
     */
    var bottomSheet: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so this call has to come
        // before onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds for this base
        // class.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the id of Material's FrameLayout that hosts the sheet content
            // and carries its BottomSheetBehavior.
            bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Does nothing while bottomSheet is still null, that is, before the dialog has been shown.
     */
    fun expandBottomSheet() {
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


}
