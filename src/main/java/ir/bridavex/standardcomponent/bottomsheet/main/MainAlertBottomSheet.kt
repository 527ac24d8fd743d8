/*
 * Builds a configurable alert bottom sheet from its constructor properties. onCreateView inflates
 * the binding, and onViewCreated copies the texts, visibility flags, header gravity and button
 * color onto the header, selector field, footer buttons and checkbox. Those values are read only
 * in onViewCreated, so changing them afterwards has no effect until the view is rebuilt. Callbacks
 * are looked up at click time instead. cancelOnClickCallback is shared by the cancel button and
 * onCancel.
 */
package ir.bridavex.standardcomponent.bottomsheet.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.databinding.BottomSheetMainAlertBinding
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class MainAlertBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var primaryButtonText: String? = null,
    var cancelButtonText: String? = null,
    var showCancelButton: Boolean = true,
    var showCheckbox: Boolean = false,
    var headerSectionGravity: Int = Gravity.RIGHT,
    var dangerModeForPrimaryButton: Boolean = false,
    var showSelectorEditText: Boolean = false,
    var selectorEditTextHint: String? = null,
    var selectorEditTextValue: String? = null,
    var checkBoxText: String? = null,
    var selectorEditTextOnClickCallback: (() -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
    var primaryOnClickCallback: (() -> Unit)? = null,
    var checkBoxOnClickCallback: ((Boolean) -> Unit)? = null,
) : BaseBottomSheet() {

    /**
     * Stays null until onCreateView runs, and every access uses a safe call, so touching the views
     * earlier silently does nothing.
     */
    var binding: BottomSheetMainAlertBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetMainAlertBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        // The same gravity goes to both title and description so they stay aligned; the default is
        // Gravity.RIGHT.
        binding?.headerSectionParent?.titleText?.gravity = headerSectionGravity
        binding?.headerSectionParent?.descText?.gravity = headerSectionGravity

        // True gives the primary button the DANGER color type, false gives it PRIMARY.
        if (dangerModeForPrimaryButton) {
            binding?.footerButtonsParent?.primaryButton?.setButtonColorType(
                itemColorType = ColorType.DANGER
            )
        } else {
            binding?.footerButtonsParent?.primaryButton?.setButtonColorType(
                itemColorType = ColorType.PRIMARY
            )
        }

        binding?.selectorEditText?.run {
            if (showSelectorEditText) {
                visible()
            } else {
                gone()
            }
        }

        // Hint and value are applied only when non-empty, so the layout's own hint and text remain
        // otherwise.
        if (!selectorEditTextHint.isNullOrEmpty())
            binding?.selectorEditText?.setEditTextHint(selectorEditTextHint.orDefault())

        if (!selectorEditTextValue.isNullOrEmpty())
            binding?.selectorEditText?.editText?.setText(selectorEditTextValue.orDefault())

        // The listener is attached even when the field is gone, so it only matters once the field
        // is shown.
        binding?.selectorEditText?.setEditTextOnClickListener {
            selectorEditTextOnClickCallback?.invoke()
        }

        // An empty or null title leaves the button's existing title in place.
        if (!primaryButtonText.isEmptyOrNull())
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())

        if (!cancelButtonText.isNullOrEmpty())
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())

        binding?.footerButtonsParent?.showCancelButton(showCancelButton)

        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke()
        }
        // Without a cancel callback the sheet simply dismisses itself
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // A set callback returns Unit, so the Elvis branch is skipped and the sheet stays open
            // unless the callback dismisses it.
            cancelOnClickCallback?.invoke() ?: dismiss()
        }

        if (showCheckbox) {
            binding?.checkbox?.visible()
        } else {
            binding?.checkbox?.gone()
        }

        // Assigned even when null, which clears any text from the layout.
        binding?.checkbox?.text = checkBoxText
        binding?.checkbox?.setOnClickListener {
            binding?.checkbox?.run {
                // isChecked is read inside the click listener, after the box has toggled, so it
                // reports the new state.
                checkBoxOnClickCallback?.invoke(isChecked)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside touch runs the same callback as the cancel button, after the
        // default cancel handling.
        cancelOnClickCallback?.invoke()
    }
}
