/*
 * Shows a bottom sheet for entering a cost item's title and whole-number value, and for marking
 * the item as the default. Constructor properties fill in the header, button text, fields and
 * default flag when the view is created. The text watchers are attached before the fields are
 * pre-filled, so setting the initial text also updates the confirm button. Clicking confirm passes
 * the title, the parsed value and the flag to primaryOnClickCallback. The sheet stays open after
 * that unless the callback closes it.
 */
package app.bridavex.taskeep.view.bottomsheets.createcost

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetCreateCostBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

/**
 * Every setting is a mutable property that is read when the view is created. isDefaultItem also
 * holds the live toggle state that the confirm click reports.
 */
class CreateCostBottomSheet(
    var bottomSheetTitle: String? = null,
    var itemTitle: String? = null,
    var itemValue: Long? = null,
    var isDefaultItem: Boolean? = false,
    var primaryButtonTitle: String? = null,
    var primaryOnClickCallback: ((itemTitle: String, itemValue: Long, isDefaultItem: Boolean) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
): BaseBottomSheet() {

    /**
     * Every access goes through safe calls, so any call made while no view is inflated does
     * nothing.
     */
    var binding: BottomSheetCreateCostBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCreateCostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        if (!bottomSheetTitle.isNullOrEmpty())
            binding?.headerSectionParent?.setHeaderTitleText(bottomSheetTitle.orDefault())
        if (!primaryButtonTitle.isNullOrEmpty())
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonTitle.orDefault())
        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
        itemTitle?.let { binding?.titleEditText?.editText?.setText(itemTitle.orDefault()) }
        // An itemValue of 1500 appears as "1500", and a later confirm parses it back to 1500L.
        itemValue?.let { binding?.valueEditText?.editText?.setText(itemValue.orDefault().toString()) }
        setupDefaultItemView()
    }

    private fun setListeners() {
        // Both watchers run the same check, so editing either field re-evaluates the button
        // against both fields.
        binding?.titleEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                setupStateOfConfirmButton()
            }
        })
        binding?.valueEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                setupStateOfConfirmButton()
            }
        })
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.let {
                it(
                    binding?.titleEditText?.editText?.text?.toString().orDefault(),
                    // An unparsable value falls back to zero
                    try { binding?.valueEditText?.editText?.text?.toString().orDefault().toLong() } catch (e: Exception) { 0L },
                    isDefaultItem.orFalse()
                )
            }
        }
        // Without a cancel callback the sheet simply closes
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            cancelOnClickCallback?.let { it() } ?: dismiss()
        }
        binding?.markAsDefaultItem?.setOnClickListener {
            // The flag is flipped first and the icon redrawn after, so the row always shows the
            // value that confirm will send.
            isDefaultItem = !isDefaultItem.orFalse()
            setupDefaultItemView()
        }
    }

    /**
     * The button is enabled only while both fields hold text. For example, title "Taxi" with an
     * empty value keeps it disabled, while "Taxi" and "20" enable it.
     */
    private fun setupStateOfConfirmButton() {
        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(
            !binding?.titleEditText?.editText?.text?.toString().orDefault().isEmptyOrNull() &&
                !binding?.valueEditText?.editText?.text?.toString().orDefault().isEmptyOrNull()
        )
    }

    /**
     * A default item gets the filled check icon in the success colour, and any other item gets the
     * plain circle in the tertiary colour. requireActivity throws if the sheet is detached, so
     * this runs only from view setup and the row's click handler.
     */
    private fun setupDefaultItemView() {
        if (isDefaultItem.orFalse()) {
            binding?.markAsDefaultItem?.setItemRightIcon(R.drawable.circlecheckfilled_16, ContextCompat.getColor(requireActivity(), R.color.icon_success))
        } else {
            binding?.markAsDefaultItem?.setItemRightIcon(R.drawable.circle_16, ContextCompat.getColor(requireActivity(), R.color.icon_tertiary))
        }
    }
}
