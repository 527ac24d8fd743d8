/*
 * Shows a confirmation sheet in which the user must retype the stored workgroup name before a
 * danger-styled delete button becomes active. A text watcher compares each edit against the name
 * held in shared preferences and toggles the button's enabled state. Pressing the primary button
 * hands the typed text to primaryCallback, or shows a toast while the button is disabled. The
 * keyboard and sheet expansion are deferred briefly after the view is created.
 */
package app.bridavex.taskeep.view.bottomsheets.deleteworkgroup

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetDeleteWorkgroupBinding

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

@AndroidEntryPoint
class DeleteWorkGroupBottomSheet(
    var primaryCallback: ((String) -> Unit)? = null,
) : Hilt_DeleteWorkGroupBottomSheet() {

    /**
     * Assigned in onCreateView and null before it, so every access goes through safe calls.
     */
    var binding: BottomSheetDeleteWorkgroupBinding? = null

    /**
     * Injected by Hilt and read again on every edit, so the comparison always uses the currently
     * stored name.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetDeleteWorkgroupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.footerButtonsParent?.primaryButton?.apply {
            setButtonTitle(getString(R.string.str_delete))
            // Starts disabled, so delete cannot proceed until the watcher sees a matching name.
            setButtonEnable(false)
            setButtonColorType(
                ColorSelectorColorType.COLOR_TYPE,
                itemColorType = ColorType.DANGER
            )
        }
        setListeners()
        // Opening the keyboard and expanding the sheet run 150 ms later on the main thread, after
        // onViewCreated has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.workgroupNameEditText?.editText?.openKeyboard()
            expandBottomSheet()
        }, 150)
    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // The click listener fires even while the button is disabled, so this flag decides
            // between invoking the callback and warning the user.
            if (binding?.footerButtonsParent?.primaryButton?.buttonIsEnable.orFalse()) {
                primaryCallback?.invoke(
                    binding?.workgroupNameEditText?.editText?.text.toString().orDefault()
                )
            } else {
                showToast(
                    requireActivity(),
                    getString(R.string.str_work_group_name_not_entered_correctly)
                )
            }
        }

        // Delete is enabled only when the typed name matches the selected workgroup's name
        binding?.workgroupNameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming lets " Sales " match a stored "Sales", but the comparison below stays
                // exact and case-sensitive, so "sales" does not match.
                val currentText = s.toString().orDefault().trim()

                val workgroupNameIsCorrect = currentText.isNotEmpty() && (currentText == sharedPreferences.getString("SELECTED_ORGANIZATION_NAME", ""))

                if (workgroupNameIsCorrect) {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(true)
                } else {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
                }
            }
        })

        // Cancel only dismisses the sheet and never invokes primaryCallback.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }
}
