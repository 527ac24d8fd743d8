/*
 * Shows a bottom sheet where the user types a tag name and picks one of five preset colors or a
 * sixth multi-color/custom slot, then hands the result to the caller through callbacks. The caller
 * sets the constructor properties before showing it. onCreateView inflates the binding, and
 * onViewCreated attaches the listeners before filling in the header, button label, text and color
 * selection from those properties. tagColor is shared state: it is read once to choose the
 * highlighted selector, overwritten by preset taps, and passed with the current text to either
 * callback.
 */
package app.bridavex.taskeep.view.bottomsheets.createtag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetCreateTagBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Every constructor property is a plain var, so a caller can also change it after construction.
 * Changes to the titles only take effect if made before onViewCreated runs, while tagColor and the
 * callbacks are read again at click time.
 */
class CreateTagBottomSheet(
    var bottomSheetTitle: String? = null,
    var tagTitle: String? = null,
    var tagColor: Int? = null,
    var primaryButtonTitle: String? = null,
    var multiColorOnClickCallback: ((String, Int?) -> Unit)? = null,
    var primaryOnClickCallback: ((String, Int?) -> Unit)? = null
) : BaseBottomSheet() {

    /**
     * Set in onCreateView and read through safe calls everywhere, so each step below silently does
     * nothing while it is null.
     */
    var binding: BottomSheetCreateTagBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCreateTagBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters: listeners are attached first, the primary button is disabled, and only
     * then is the tag text set. As a result, a preset non-empty tagTitle such as "Work" fires
     * afterTextChanged and re-enables the button, while a null or empty one leaves it disabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        // A null or empty title skips the call, so the header keeps whatever the layout or header
        // view already shows; the same holds for the button label below.
        if (!bottomSheetTitle.isNullOrEmpty())
            binding?.headerSectionParent?.setHeaderTitleText(bottomSheetTitle.orDefault())

        if (!primaryButtonTitle.isNullOrEmpty())
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonTitle.orDefault())
        binding?.footerButtonsParent?.primaryButton?.setButtonEnable(false)

        // The text is set only when tagTitle is non-null, so a null title leaves the field
        // untouched.
        tagTitle?.let {
            binding?.tagEditText?.editText?.setText(it.orDefault())
        }

        // Select the preset matching the tag color; any other color goes to the custom selector
        if (tagColor != null)
            // Each branch compares the stored Int with a color resolved from resources at this
            // moment, so only an exact ARGB match selects a preset. For example, a tagColor equal
            // to the resolved green_700 highlights selector 2.
            when (tagColor) {
                // Every preset branch also resets selector 6 to MULTI_COLOR, so it never keeps a
                // custom color while a preset is highlighted.
                ContextCompat.getColor(requireActivity(), R.color.blue_700) -> {
                    binding?.colorSelector1?.setupItemSelected(true)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(false)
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
                    // Any non-preset color, such as one chosen earlier through the multi-color
                    // callback, is shown on selector 6 as a CUSTOM_COLOR carrying that exact
                    // value.
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(true)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.CUSTOM_COLOR, tagColor)
                }
            }
        else {
            // With no color given, blue is shown as selected, but tagColor itself stays null. The
            // callbacks therefore receive null until a preset is tapped.
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
    }

    /**
     * Called from onViewCreated after the binding exists. The listeners capture this fragment and
     * read binding, tagColor and the callbacks when they fire, not when they are attached.
     */
    private fun setListeners() {
        binding?.tagEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Enables the primary button for any non-empty text, including whitespace only, and
            // disables it again when the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                binding?.footerButtonsParent?.primaryButton?.setButtonEnable(s.toString().orDefault().isNotEmpty())
            }
        })

        // Each preset listener stores the resolved color in tagColor and then updates all six
        // selectors, so exactly one of them shows as selected afterwards.
        binding?.colorSelector1?.setOnClickListener {
            tagColor = ContextCompat.getColor(requireActivity(), R.color.blue_700)
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector2?.setOnClickListener {
            tagColor = ContextCompat.getColor(requireActivity(), R.color.green_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector3?.setOnClickListener {
            tagColor = ContextCompat.getColor(requireActivity(), R.color.red_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector4?.setOnClickListener {
            tagColor = ContextCompat.getColor(requireActivity(), R.color.yellow_300)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector5?.setOnClickListener {
            tagColor = ContextCompat.getColor(requireActivity(), R.color.gray_100)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        // Unlike the presets, this listener neither changes tagColor nor updates the selection. It
        // only passes the current text and color to the caller, who decides what to do with the
        // multi-color choice.
        binding?.colorSelector6?.setOnClickListener {
            multiColorOnClickCallback?.let { it.invoke(binding?.tagEditText?.editText?.text.toString(), tagColor) }
        }

        // The button is enabled only when the field has text, so this normally reports a non-empty
        // name with tagColor, which may be null as noted above. The sheet does not dismiss itself
        // here.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.let { it.invoke(binding?.tagEditText?.editText?.text.toString(), tagColor) }
        }

    }

}
