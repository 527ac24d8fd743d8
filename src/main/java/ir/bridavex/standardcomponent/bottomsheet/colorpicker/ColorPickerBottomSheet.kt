/*
 * Bottom sheet for choosing a colour, either by dragging on a ColorPickerView or by typing a hex
 * value. One listener reacts to the picker and one to the text field, and each keeps the picker,
 * the hex text and a rounded preview swatch in sync. While updating, each listener detaches the
 * other side's listener so the two do not trigger each other in a loop. The primary button hands
 * the picker's colour to primaryOnClickCallback. The cancel button and a dialog cancel run
 * cancelOnClickCallback.
 */
package ir.bridavex.standardcomponent.bottomsheet.colorpicker

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaredrummler.android.colorpicker.ColorPickerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.databinding.BottomSheetColorPickerBinding
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

class ColorPickerBottomSheet(
    private var titleText: String? = null,
    private var descText: String? = null,
    private var primaryButtonText: String? = null,
    private var cancelButtonText: String? = null,
    private var defaultColor: Int? = null,
    private var cancelOnClickCallback: (() -> Unit)? = null,
    private var primaryOnClickCallback: ((Int?) -> Unit)? = null,
    ) : BaseBottomSheet() {

    private var binding: BottomSheetColorPickerBinding? = null
    /**
     * Kept in a field so the picker listener can remove it and add it back around its own setText.
     */
    private var editTextListener: TextWatcher? = null
    /**
     * Kept in a field so the text watcher can detach it and reattach it around its own change to
     * the picker colour.
     */
    private var colorChangeListener: ColorPickerView.OnColorChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetColorPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a defaultColor, bg_primary_primary seeds the picker, the hex text and the
        // swatch. No listeners are attached yet, so none of these updates fire callbacks.
        if(defaultColor == null){
            binding?.colorPicker?.color = ContextCompat.getColor(requireActivity(), R.color.bg_primary_primary)
            binding?.colorHexEditText?.editText?.setText(ContextCompat.getColor(requireActivity(), R.color.bg_primary_primary).toHexColor(false))
            binding?.colorSelectedView?.background =
                customDrawable(
                    backgroundColor = ContextCompat.getColor(requireActivity(), R.color.bg_primary_primary),
                    topLeft = dp(value = 8f),
                    topRight = dp(value = 8f),
                    bottomRight = dp(value = 8f),
                    bottomLeft = dp(value = 8f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.black_10),
                    strokeWidth = dp(value = 1.5f)
                )

        }
        else{
            // defaultColor is a mutable property and cannot be smart-cast, so orDefault unwraps
            // the value this branch already knows is non-null.
            binding?.colorPicker?.color = defaultColor.orDefault()
            binding?.colorHexEditText?.editText?.setText(defaultColor.orDefault().toHexColor(false))
            binding?.colorSelectedView?.background =
                customDrawable(
                    backgroundColor = defaultColor.orDefault(),
                    topLeft = dp(value = 8f),
                    topRight = dp(value = 8f),
                    bottomRight = dp(value = 8f),
                    bottomLeft = dp(value = 8f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.black_10),
                    strokeWidth = dp(value = 1.5f)
                )
        }
        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        // The buttons keep the titles from their layout unless a non-empty text was passed in.
        if (primaryButtonText.isEmptyOrNull().not()) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())
        }
        if (cancelButtonText.isNullOrEmpty().not()) {
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())
        }
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // Sends the picker's colour. A valid hex value typed in the field has already been
            // pushed into the picker, so it is included. The sheet is not dismissed here.
            primaryOnClickCallback?.invoke(binding?.colorPicker?.color.orDefault())
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // invoke returns Unit, not null, so when a callback exists dismiss is skipped. The
            // sheet closes itself only when no cancel callback was given.
            cancelOnClickCallback?.invoke() ?: dismiss()
        }
        colorChangeListener = ColorPickerView.OnColorChangedListener { color ->
            binding?.colorHexEditText?.editText?.removeTextChangedListener(editTextListener)
            binding?.colorHexEditText?.editText?.setText(color.toHexColor(false))
            binding?.colorSelectedView?.background =
                customDrawable(
                    backgroundColor = color,
                    topLeft = dp(value = 8f),
                    topRight = dp(value = 8f),
                    bottomRight = dp(value = 8f),
                    bottomLeft = dp(value = 8f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.black_10),
                    strokeWidth = dp(value = 1.5f)
                )
            binding?.colorHexEditText?.editText?.addTextChangedListener(editTextListener)
        }
        // The picker listener reads this field only when it runs, and that happens only after both
        // listeners are attached further down, so defining it second is fine.
        editTextListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Half-typed input such as "FF0" makes Color.parseColor throw, and the empty catch
                // ignores it, so the picker changes only when the text is a full colour. For
                // example, "FF0000" parses to opaque red, 0xFFFF0000.
                try {
                    val color = Color.parseColor("#${s.toString().orDefault()}")
                    // The picker listener is detached so that setting the colour does not rewrite
                    // the text the user is still typing.
                    binding?.colorPicker?.setOnColorChangedListener(null)
                    binding?.colorPicker?.color = color
                    binding?.colorPicker?.setOnColorChangedListener(colorChangeListener)
                    binding?.colorSelectedView?.background =
                        customDrawable(
                            backgroundColor = color,
                            topLeft = dp(value = 8f),
                            topRight = dp(value = 8f),
                            bottomRight = dp(value = 8f),
                            bottomLeft = dp(value = 8f),
                            stroke = true,
                            strokeColor = ContextCompat.getColor(requireActivity(), R.color.black_10),
                            strokeWidth = dp(value = 1.5f)
                        )
                } catch (e: Exception){}
            }

        }
        // Both listeners are attached only here, after both fields exist and the initial colour
        // has been set.
        binding?.colorPicker?.setOnColorChangedListener(colorChangeListener)
        binding?.colorHexEditText?.editText?.addTextChangedListener(editTextListener)
        // expandBottomSheet needs the container captured by the show listener, so it runs 150 ms
        // later on the main thread. If the dialog has not been shown by then, nothing expands.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)

    }


    /**
     * A back press or outside touch cancels the dialog, and that path also runs the cancel
     * callback. The dismiss() from the cancel button is not a cancel, so it does not come through
     * here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelOnClickCallback?.invoke()
    }
}
