/*
 * Shows a bottom sheet with one name field and passes the entered text to primaryCallback when the
 * primary button is pressed. onViewCreated labels and disables that button and wires listeners
 * through setListeners. It then fills in the optional title and prefilled input, so a prefilled
 * non-blank input enables the button straight away because the text watcher is already attached.
 * Opening the keyboard and expanding the sheet are posted to run 150 ms later on the main looper
 * rather than during view creation.
 */
package app.bridavex.taskeep.view.bottomsheets.addmember

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetAddMemberBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault

class AddMemberBottomSheet(
    private val title: String? = null,
    private val input: String? = null,
    var primaryCallback: ((String) -> Unit)? = null
) : BaseBottomSheet() {

    var binding: BottomSheetAddMemberBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddMemberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.footerButtonsParent?.primaryButton?.apply {
            setButtonTitle(getString(R.string.str_add))
            // Starts disabled, and only the text watcher in setListeners turns it on.
            setButtonEnable(false)
        }
        setListeners()

        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding?.userNameEditText?.editText?.openKeyboard()
                expandBottomSheet()
            },
            150
        )

        title?.let {
            binding?.headerSectionParent?.titleText?.text = it
        }
        // This runs after setListeners so the watcher sees the text: an input of "abc" enables the
        // button, while "   " trims to empty and leaves it disabled.
        input?.let {
            binding?.userNameEditText?.editText?.setText(it)
        }

    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // With no callback set, the click does nothing and the sheet stays open; otherwise the
            // text is delivered first and the sheet is then dismissed.
            primaryCallback?.let {
                it(binding?.userNameEditText?.editText?.text.toString().orDefault())
                dismiss()
            }
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            dismiss()
        }
        binding?.userNameEditText?.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().orDefault().length > 0) {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(true)
                } else {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
                }
            }
        })
    }

}
