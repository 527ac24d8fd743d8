/*
 * A bottom sheet that collects a priority's title, colour and default flag, either blank or
 * prefilled from its constructor values, and passes the result back through callbacks.
 * onCreateView inflates the binding. onViewCreated then registers listeners before applying the
 * prefilled values, and the listeners rewrite itemColor and isDefaultItem in place as the user
 * interacts. The title field controls whether the primary button is enabled. Tapping that button
 * or the sixth swatch hands the current text, itemColor and isDefaultItem to the matching
 * callback. Each colour branch, and each of the first five swatch listeners, leaves exactly one
 * swatch marked selected.
 */
package app.bridavex.taskeep.view.bottomsheets.createpriority

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetCreatePriorityBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

/**
 * The constructor values are mutable properties read in onViewCreated, and itemColor and
 * isDefaultItem are also overwritten by the listeners, so they always hold the form's current
 * state. itemColor is a resolved colour int, not a resource id. It is compared against
 * ContextCompat.getColor results, so a caller must pass resolved colours for a palette swatch to
 * be recognised.
 */
class CreatePriorityBottomSheet(
    var bottomSheetTitle: String? = null,
    var itemTitle: String? = null,
    var itemColor: Int? = null,
    var isDefaultItem: Boolean? = false,
    var primaryButtonTitle: String? = null,

    var multiColorOnClickCallback: ((String?, Int?, Boolean?) -> Unit)? = null,
    var primaryOnClickCallback: ((String?, Int?, Boolean?) -> Unit)? = null,
) : BaseBottomSheet() {

    /**
     * This stays null until onCreateView runs, and every access goes through ?., so code that
     * touches the views before inflation does nothing instead of throwing.
     */
    var binding: BottomSheetCreatePriorityBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root for its host to attach.
        binding = BottomSheetCreatePriorityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // The layout's own header text is replaced only when a non-empty title was supplied. The
        // same rule applies to the primary button title below.
        if (bottomSheetTitle.isNullOrEmpty().not()) binding?.headerSectionParent?.setHeaderTitleText(
            bottomSheetTitle.orDefault()
        )
        if (primaryButtonTitle.isNullOrEmpty().not()) binding?.footerButtonsParent?.primaryButton?.setButtonTitle(
            primaryButtonTitle.orDefault()
        )
        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)
        if (itemTitle != null) binding?.titleEditText?.editText?.setText(itemTitle.orDefault())
        // Preselect the matching palette colour; any other colour is shown as a custom one
        if (itemColor == ContextCompat.getColor(requireActivity(), R.color.blue_700)) {
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            // Every non-custom branch resets the sixth swatch to its multi-colour look, so a
            // custom colour from an earlier state is not left showing.
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else if (itemColor == ContextCompat.getColor(requireActivity(), R.color.green_700)) {
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else if (itemColor == ContextCompat.getColor(requireActivity(), R.color.red_700)) {
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else if (itemColor == ContextCompat.getColor(requireActivity(), R.color.yellow_300)) {
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else if (itemColor == ContextCompat.getColor(requireActivity(), R.color.gray_100)) {
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else if (itemColor != null) {
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.CUSTOM_COLOR, itemColor)
        } else {
            // With no colour given, the first swatch looks selected, but itemColor stays null. The
            // callbacks therefore receive null until a swatch is actually tapped.
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        // This runs last so the default-flag icon reflects the constructor's isDefaultItem, which
        // defaults to false.
        setupDefaultItemView()
    }

    /**
     * Wires every interactive view. The first five swatches store a colour, the sixth swatch and
     * the primary button report state outward, and the default row toggles a flag.
     */
    private fun setListeners() {
        binding?.titleEditText?.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The button is enabled for any non-empty text, including whitespace, so "  "
                // enables it while "" disables it.
                override fun afterTextChanged(s: Editable?) {
                    binding?.footerButtonsParent?.primaryButton?.setButtonEnable(s.toString().orDefault().isNotEmpty())
                }

            })
        }
        // Each of the first five swatches writes its resolved colour into itemColor. It then
        // repeats the same selection pattern as the matching onViewCreated branch, including
        // resetting the sixth swatch to multi-colour and dropping any custom colour display.
        binding?.colorSelector1?.setOnClickListener {
            itemColor = ContextCompat.getColor(requireActivity(), R.color.blue_700)
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector2?.setOnClickListener {
            itemColor = ContextCompat.getColor(requireActivity(), R.color.green_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector3?.setOnClickListener {
            itemColor = ContextCompat.getColor(requireActivity(), R.color.red_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector4?.setOnClickListener {
            itemColor = ContextCompat.getColor(requireActivity(), R.color.yellow_300)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector5?.setOnClickListener {
            itemColor = ContextCompat.getColor(requireActivity(), R.color.gray_100)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        // Unlike the other swatches, this one changes neither the selection nor itemColor. It only
        // forwards the current title, colour and flag to multiColorOnClickCallback, and does
        // nothing when no callback is set.
        binding?.colorSelector6?.setOnClickListener {
            if (multiColorOnClickCallback != null) multiColorOnClickCallback?.let { callback ->
                callback(
                    binding?.titleEditText?.editText?.text.toString(),
                    itemColor,
                    isDefaultItem
                )
            }
        }
        // Because the button is only enabled with a non-empty title, this normally forwards
        // non-empty text. itemColor can still be null if none was supplied and no palette swatch
        // was tapped.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            if (primaryOnClickCallback != null) primaryOnClickCallback?.let { callback ->
                callback(
                    binding?.titleEditText?.editText?.text.toString(),
                    itemColor,
                    isDefaultItem
                )
            }
        }
        // A null isDefaultItem counts as false, so the first tap sets it to true. The icon is then
        // redrawn to match.
        binding?.markAsDefaultItem?.setOnClickListener {
            isDefaultItem = !isDefaultItem.orFalse()
            setupDefaultItemView()
        }
    }

    /**
     * Shows a filled check in the success colour when the item is the default, and an empty circle
     * in the tertiary colour otherwise. It is called both at setup and after every toggle, so the
     * icon never lags behind isDefaultItem.
     */
    private fun setupDefaultItemView() {
        if (isDefaultItem.orFalse()) {
            binding?.markAsDefaultItem?.setItemRightIcon(
                R.drawable.circlecheckfilled_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_success)
            )
        } else {
            binding?.markAsDefaultItem?.setItemRightIcon(
                R.drawable.circle_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_tertiary)
            )

        }
    }
}
