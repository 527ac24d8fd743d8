/*
 * Shows a form in a bottom sheet for creating or editing a status: a title, a color, a category
 * and a "default" flag. Constructor arguments set the starting values. onCreateView inflates the
 * binding, and onViewCreated loads those values into the views and attaches listeners. Tapping one
 * of the five preset color selectors changes itemColor and the selection directly. The sixth
 * selector, the category field and the primary button each pass the current title text, itemColor,
 * isDefaultItem and itemCategory to a caller-supplied callback, and the caller decides what
 * happens next.
 */
package app.bridavex.taskeep.view.bottomsheets.createstatus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.databinding.BottomSheetCreateStatusBinding
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

/**
 * The fields are mutable vars because the listeners rewrite itemColor and isDefaultItem, and the
 * callbacks report those current values. itemCategory is only read here, so it changes only when
 * the caller assigns it.
 */
class CreateStatusBottomSheet(
    var bottomSheetTitle: String? = null,
    var itemTitle: String? = null,
    var itemColor: Int? = null,
    var itemCategory: DoneStatusType? = DoneStatusType.TODO,
    var isDefaultItem: Boolean? = false,
    var primaryButtonTitle: String? = null,
    var multiColorOnClickCallback: ((String?, Int?, Boolean?, DoneStatusType?) -> Unit)? = null,
    var categoryOnClickCallback: ((String?, Int?, Boolean?, DoneStatusType?) -> Unit)? = null,
    var primaryOnClickCallback: ((String?, Int?, Boolean?, DoneStatusType?) -> Unit)? = null,
    ) : BaseBottomSheet() {

    /**
     * The binding stays null until onCreateView runs. Every access uses a safe call, so any code
     * that runs before inflation does nothing instead of throwing.
     */
    var binding: BottomSheetCreateStatusBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = BottomSheetCreateStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each title is replaced only when it is non-empty, so a null or "" argument leaves the
        // layout's own text in place.
        if (!bottomSheetTitle.isNullOrEmpty()) {
            binding?.headerSectionParent?.setHeaderTitleText(bottomSheetTitle.orDefault())
        }

        if (!primaryButtonTitle.isNullOrEmpty()) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonTitle.orDefault())
        }

        setListeners()

        // This must run after setListeners and before the setText below. Setting the text fires
        // afterTextChanged, which enables the button again when the title is non-empty: an
        // itemTitle of "Review" leaves the button enabled, while null leaves it disabled.
        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)

        if (itemTitle != null) {
            binding?.titleEditText?.editText?.setText(itemTitle.orDefault())
        }

        // This compares resolved color ints, so a match means the same ARGB value as a preset.
        // When itemColor is null, the first selector is shown as selected but itemColor stays
        // null, and the callbacks receive null until a preset is tapped.
        when (itemColor) {
            // No color yet selects the first preset
            null, ContextCompat.getColor(requireActivity(), R.color.blue_700) -> {
                binding?.colorSelector1?.setupItemSelected(true)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)

                // In every preset branch the sixth selector goes back to its multi-color look, so
                // it shows no custom color.
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            }
            ContextCompat.getColor(requireActivity(), R.color.green_700) -> {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(true)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)

                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            }
            ContextCompat.getColor(requireActivity(), R.color.red_700) -> {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(true)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)

                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            }
            ContextCompat.getColor(requireActivity(), R.color.yellow_300) -> {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(true)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)

                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            }
            ContextCompat.getColor(requireActivity(), R.color.gray_100) -> {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(true)
                binding?.colorSelector6?.setupItemSelected(false)

                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            }
            else -> {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(true)

                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.CUSTOM_COLOR, itemColor)
            }
        }

        binding?.categoryEditText?.editText?.setText(
            getString(when (itemCategory) {
                DoneStatusType.TODO -> R.string.str_for_doing
                DoneStatusType.DOING -> R.string.str_doing
                DoneStatusType.DONE -> R.string.str_done
                else -> R.string.str_for_doing
            })
        )

        // Draws the default-flag icon for the value passed in, before the user taps it.
        setupDefaultItemView()

    }

    private fun setListeners() {
        // Only afterTextChanged does any work, so the button state follows the final text after
        // each edit.
        binding?.titleEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // The button is enabled whenever the text is non-empty. A single space counts as
                // non-empty and enables it.
                binding?.footerButtonsParent?.primaryButton?.setButtonEnable(text.toString().orDefault().isNotEmpty())
            }
        })

        binding?.categoryEditText?.setEditTextOnClickListener {
            // Passes the text currently in the title field, not the original itemTitle, so the
            // callback receives the user's edits.
            categoryOnClickCallback?.let { it(binding?.titleEditText?.editText?.text.toString(), itemColor, isDefaultItem, itemCategory) }
        }

        // Each preset listener stores the resolved color int and selects exactly one of the six
        // selectors. The matching branch in onViewCreated repeats the same preset list, so a
        // preset added or changed here must also be changed there.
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
        // This selector never sets itemColor itself. It passes the current state to
        // multiColorOnClickCallback, and a custom color appears here only when the sheet is shown
        // with an itemColor that matches no preset.
        binding?.colorSelector6?.setOnClickListener {
            multiColorOnClickCallback?.let { it(binding?.titleEditText?.editText?.text.toString(), itemColor, isDefaultItem, itemCategory) }
        }

        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // Passes the form values on. The sheet does not dismiss itself or check the values
            // here, so the callback handles both.
            primaryOnClickCallback?.let { it(binding?.titleEditText?.editText?.text.toString(), itemColor, isDefaultItem, itemCategory) }
        }

        binding?.markAsDefaultItem?.setOnClickListener {
            // orFalse treats null as false, so the first tap on a null flag sets it to true.
            // Redrawing right after keeps the icon in step with the flag.
            isDefaultItem = !isDefaultItem.orFalse()
            setupDefaultItemView()
        }
    }

    /**
     * When the flag is true, the icon is a filled check with the success tint. When it is false or
     * null, the icon is a plain circle with the tertiary tint.
     */
    private fun setupDefaultItemView() {
        if (isDefaultItem.orFalse()) {
            binding?.markAsDefaultItem?.setItemRightIcon(
                R.drawable.circlecheckfilled_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_success),
            )
        }
        else {
            binding?.markAsDefaultItem?.setItemRightIcon(
                R.drawable.circle_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_tertiary),
            )
        }
    }
}
