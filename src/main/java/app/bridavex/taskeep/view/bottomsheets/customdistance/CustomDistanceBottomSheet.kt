package app.bridavex.taskeep.view.bottomsheets.customdistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.databinding.BottomSheetCustomDistanceBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet

/**
 * Values are held in constructor properties, so they are lost if the system recreates the
 * fragment.
 */
class CustomDistanceBottomSheet(
    var initialValue: Int? = null,
    var primaryCallback: ((String) -> Unit)? = null
) : BaseBottomSheet() {

    var binding: BottomSheetCustomDistanceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCustomDistanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its callbacks live only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of coming back with dead buttons.
        if (savedInstanceState != null) return dismiss()
        // A null initialValue becomes the text "null" here, since toString on a nullable Int
        // returns that string.
        binding?.distanceEditText?.editText?.setText(initialValue.toString())
        setListeners()
    }

    private fun setListeners() {
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            dismiss()
        }
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // The raw text is passed unchecked and the sheet stays open; the callback decides
            // whether to dismiss.
            primaryCallback?.invoke(binding?.distanceEditText?.editText?.text.toString())
        }
    }
}
