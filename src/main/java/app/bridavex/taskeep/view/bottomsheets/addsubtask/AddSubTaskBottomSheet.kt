/*
 * Shows a bottom sheet built from the add-sub-task layout. onCreateView inflates the binding,
 * keeps it in a public field and returns its root. onViewCreated only runs the base class step.
 */
package app.bridavex.taskeep.view.bottomsheets.addsubtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridavex.taskeep.databinding.BottomSheetAddSubTaskBinding
import ir.bridavex.standardcomponent.base.BaseBottomSheet

class AddSubTaskBottomSheet : BaseBottomSheet() {

    /**
     * Stays null until onCreateView runs, so callers must handle null.
     */
    var binding: BottomSheetAddSubTaskBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment, which adds the returned root itself.
        binding = BottomSheetAddSubTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

}
