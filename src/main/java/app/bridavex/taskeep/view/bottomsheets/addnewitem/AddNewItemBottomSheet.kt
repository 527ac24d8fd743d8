/*
 * Shows a bottom sheet with a header, one text field and footer buttons, and leaves what happens
 * on confirm or cancel to the caller's callbacks. onViewCreated fills the header from titleText
 * and descText, sets a hint, disables the primary button and attaches listeners. It then posts
 * opening the keyboard and expanding the sheet to run 150 ms later on the main looper. The primary
 * button never dismisses the sheet itself, and binding is public, so the caller can read the field
 * and close the sheet. Cancelling the dialog also goes through cancelOnClickCallback.
 */
package app.bridavex.taskeep.view.bottomsheets.addnewitem

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetAddNewItemBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault

class AddNewItemBottomSheet(
    private var titleText: String? = null,
    private var descText: String? = null,
    private var hintText: String? = null,
    private var cancelOnClickCallback: (() -> Unit)? = null,
    private var primaryOnClickCallback: (() -> Unit)? = null
): BaseBottomSheet() {

    var binding: BottomSheetAddNewItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddNewItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())

        // A null hintText falls back to the str_new_item resource, while an empty string is kept
        // as given.
        binding?.newItemEditText?.editText?.hint =
            if (hintText == null) getString(R.string.str_new_item)
            else hintText

        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
        setListeners()

        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding?.newItemEditText?.editText?.openKeyboard()
                expandBottomSheet()
            },
            150
        )

    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke()
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // A supplied cancel callback replaces the default dismiss, so the sheet stays open
            // unless that callback closes it.
            if(cancelOnClickCallback != null) cancelOnClickCallback?.invoke()
            else dismiss()
        }

        binding?.newItemEditText?.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Unlike the add-member sheet, this check does no trim, so whitespace such as "  "
                // enables the primary button.
                if (s.toString().isEmpty()) {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
                } else {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(true)
                }
            }
        })
    }

    /**
     * Runs when the dialog is cancelled, for example by a back press or an outside tap, so the
     * caller hears of those cancels as well as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelOnClickCallback?.invoke()
    }

}
