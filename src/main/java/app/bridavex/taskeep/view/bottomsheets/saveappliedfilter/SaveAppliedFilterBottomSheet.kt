/*
 * Shows a bottom sheet whose cancel button dismisses it and whose primary button only calls
 * submitListener. The sheet stays open, with its inputs readable through binding, until the caller
 * dismisses it.
 */
package app.bridavex.taskeep.view.bottomsheets.saveappliedfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.databinding.BottomSheetSaveAppliedFilterBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet

/**
 * Asks for the title of the applied filter; the caller checks the title and saves it through
 * submitListener.
 */
class SaveAppliedFilterBottomSheet(
    var submitListener: (() -> Unit)? = null
) : BaseBottomSheet() {

    /**
     * This is public so the caller can read the entered title, and it stays null until
     * onCreateView inflates the layout.
     */
    var binding: BottomSheetSaveAppliedFilterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSaveAppliedFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            dismiss()
        }
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // With a null listener, the primary button does nothing.
            submitListener?.invoke()
        }
    }
}
