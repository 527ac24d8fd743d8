/*
 * Builds a labelled text-input field from the component_edit_text layout: an inner
 * AppCompatEditTextComponent inside a bordered container, with a label, a description line and
 * icons on either side. setupView reads the XML attributes and sends most of them through the same
 * public setters callers use. The setters and the installed listeners share itemState and
 * showLeftIconAsCleaner. The focus listener restyles the border only while itemState is INITIAL,
 * and the text watcher shows or hides the label and the clear icon on each edit. addViewToText
 * builds a ThirdTagComponent and passes it to the inner EditText.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.constants.EditTextInputType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.constants.TextGravityType
import ir.bridavex.standardcomponent.utils.*

class EditTextComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Only its alpha is changed here, by setEditTextEnable and setEditTextState, and whichever of
    // them runs last sets the dimming.
    var parent: RelativeLayoutComponent? = null
    // The bordered container: its background is rebuilt on every state or focus change, its
    // padding depends on the size attribute, and tapping it opens the keyboard.
    var detailParent: RelativeLayoutComponent? = null
    // Holds the same string as the EditText's own hint and is faded in only once text exists.
    var hintText: TextView? = null
    var descText: TextView? = null
    var rightIcon: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null
    var editText: AppCompatEditTextComponent? = null
    var addedViewsParent: RelativeLayoutComponent? = null
    // Stored before restyling so the focus listener can tell whether focus changes may alter the
    // border.
    var itemState: EditTextStateType = EditTextStateType.INITIAL
    // Recorded by setEditTextHintBackgroundType; nothing else in this class reads it.
    var backgroundType: BackgroundType = BackgroundType.SURFACE
    // Written by setEditTextEnable; nothing in this class reads it back.
    var editTextIsEnable = true
    // The field starts as true, but setupView overwrites it with the attribute default false, so a
    // component created from code with no attributes ends up false.
    var showLeftIconAsCleaner: Boolean = true

    init {
        setupView(context, attrs)
    }

    // Sets the alpha to 1 or 0.35. The DISABLE state uses 0.5 instead, so calling this after
    // setEditTextState(DISABLE) replaces that value.
    fun setEditTextEnable(enable: Boolean) {
        editTextIsEnable = enable
        if (enable) {
            parent?.setAlpha(1f)
        } else {
            parent?.setAlpha(0.35f)
        }
    }

    // Writes both the in-field placeholder and the label, so the same text can show as a
    // placeholder while the field is empty and as the label once it holds text.
    fun setEditTextHint(hintStr: String) {
        editText?.setHint(hintStr)
        hintText?.text = hintStr
    }

    // Hiding keeps the previously set image, so showing the icon again needs an icon id to be
    // passed once more.
    fun setEditTextRightIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            rightIcon?.visible()
            rightIcon?.setImageResource(icon)
        } else
            rightIcon?.gone()
    }

    // The text is written even when hidden, so a later visibleOrGone(true) on descText shows it.
    fun setEditTextDesc(desc: String, show: Boolean) {
        descText?.visibleOrGone(show)
        descText?.text = desc
    }

    fun setEditTextLeftIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else
            leftIcon?.gone()
    }

    // Each branch rebuilds the border with the same dp(8f) and dp(1.5f) values and changes only
    // the colours. DISABLE reuses the INITIAL colours and differs only in its 0.5 alpha. Any state
    // other than INITIAL also stops the focus listener from restyling.
    fun setEditTextState(state: EditTextStateType) {
        itemState = state
        when (state) {
            EditTextStateType.INITIAL -> {
                parent?.setAlpha(1f)
                detailParent?.background = customDrawable(
                    0,
                    dp(8f), dp(8f), dp(8f), dp(8f),
                    true, ContextCompat.getColor(context, R.color.border_secondary),
                    dp(1.5f)
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.DISABLE -> {
                parent?.setAlpha(.5f)
                detailParent?.background = customDrawable(
                    0,
                    dp(8f), dp(8f), dp(8f), dp(8f),
                    true, ContextCompat.getColor(context, R.color.border_secondary),
                    dp(1.5f)
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))

            }

            EditTextStateType.SUCCESS -> {
                parent?.setAlpha(1f)
                detailParent?.background = customDrawable(
                    0,
                    dp(8f), dp(8f), dp(8f), dp(8f),
                    true, ContextCompat.getColor(context, R.color.border_success),
                    dp(1.5f)
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_success))

            }

            EditTextStateType.DANGER -> {
                parent?.setAlpha(1f)
                detailParent?.background = customDrawable(
                    0,
                    dp(8f), dp(8f), dp(8f), dp(8f),
                    true, ContextCompat.getColor(context, R.color.border_danger),
                    dp(1.5f)
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            }
        }
    }

    // Each assignment replaces the whole inputType flag set; for example, EMAIL combines the text
    // class with the email variation in one value.
    fun setEditTextInputType(inputType: EditTextInputType) {
        when (inputType) {
            EditTextInputType.TEXT -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT
            }

            EditTextInputType.PHONE -> {
                editText?.inputType = InputType.TYPE_CLASS_PHONE
            }

            EditTextInputType.NUMBER -> {
                editText?.inputType = InputType.TYPE_CLASS_NUMBER
            }

            EditTextInputType.EMAIL -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            EditTextInputType.MULTILINE -> {
                // The IME multi-line flag plus IME_FLAG_NO_ENTER_ACTION make the keyboard's Enter
                // key insert a newline rather than run an editor action.
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                editText?.setSingleLine(false)
                editText?.imeOptions= EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }

            EditTextInputType.DECIMAL -> {
                editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            // The class is text with the password variation; the transformation method is what
            // masks the characters on screen.
            EditTextInputType.PASSWORD -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText?.transformationMethod = PasswordTransformationMethod()
            }

            else -> {}
        }
    }

    fun setEditTextFocusable(isFocusable: Boolean) {
        editText?.isFocusable = isFocusable
    }

    fun setEditTextSelectAllOnFocus(selectAll: Boolean) {
        editText?.setSelectAllOnFocus(selectAll)
    }

    // The pixel value is truncated, not rounded, so 47.9 becomes 47.
    fun setEditTextMinHeight(minHeight: Float) {
        editText?.minimumHeight = minHeight.toInt()
    }

    // The cast requires the inner EditText's layout params to be RelativeLayout.LayoutParams. A
    // WRAP_CONTENT value read as -2f passes through toInt as -2 and stays WRAP_CONTENT.
    fun setEditTextHeight(height: Float) {
        val params = editText?.layoutParams as RelativeLayout.LayoutParams
        params.height = height.toInt()
        editText?.layoutParams = params
    }

    // A null callback changes nothing. A non-null one replaces detailParent's keyboard-opening
    // listener from setupView, so tapping the border then runs only the callback.
    fun setEditTextOnClickListener(callback: (() -> Unit)? = null) {
        callback?.let {
            detailParent?.setOnClickListener {
                callback()
            }
            editText?.setOnClickListener {
                callback()
            }
        }
    }

    // Uses absolute LEFT and RIGHT gravity, so the side does not flip in right-to-left layouts.
    fun setEditTextTextGravity(textGravity: TextGravityType) {
        when (textGravity) {
            TextGravityType.RIGHT -> {
                editText?.gravity = Gravity.RIGHT
            }

            TextGravityType.CENTER -> {
                editText?.gravity = Gravity.CENTER
            }

            TextGravityType.LEFT -> {
                editText?.gravity = Gravity.LEFT
            }

            else -> {}
        }
    }

    // SURFACE fills the label with surface_primary; any other background type uses card_primary.
    fun setEditTextHintBackgroundType(itemBackgroundType: BackgroundType) {
        backgroundType = itemBackgroundType
        if (itemBackgroundType == BackgroundType.SURFACE) {
            hintText?.background = customDrawable(
                ContextCompat.getColor(context, R.color.surface_primary), 0f, 0f, 0f, 0f
            )
        } else {
            hintText?.background = customDrawable(
                ContextCompat.getColor(context, R.color.card_primary), 0f, 0f, 0f, 0f
            )
        }
    }

    // Replaces every existing input filter with one LengthFilter; with length 10, a 15-character
    // paste into an empty field keeps only the first 10 characters.
    fun setupEditTextMaxLength(length: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(length)
        editText?.filters = filterArray
    }

    private fun setupEditTextListeners() {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including the setText("") from the clear icon. Empty text
            // fades the label out in 150 ms to INVISIBLE, so it still takes up space, and hides
            // the clear icon; any text fades the label in and shows the icon.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().orDefault().isEmptyOrNull()) {
                    hintText?.fadeOut(150, View.INVISIBLE)
                    if (showLeftIconAsCleaner)
                        leftIcon?.gone()
                } else {
                    hintText?.fadeIn(150)
                    if (showLeftIconAsCleaner)
                        leftIcon?.visible()
                }
            }
        })
        // Runs only in the INITIAL state. Gaining focus gives a tertiary border and primary label
        // and icon colours, and losing focus restores the same values as the INITIAL branch of
        // setEditTextState.
        editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (itemState == EditTextStateType.INITIAL) {
                if (hasFocus) {
                    detailParent?.background = customDrawable(
                        0,
                        dp(8f), dp(8f), dp(8f), dp(8f),
                        true, ContextCompat.getColor(context, R.color.border_tertiary),
                        dp(1.5f)
                    )
                    hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))

                } else {
                    detailParent?.background =
                        customDrawable(
                            0,
                            dp(8f), dp(8f), dp(8f), dp(8f),
                            true,
                            ContextCompat.getColor(context, R.color.border_secondary),
                            dp(1.5f)
                        )
                    hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
                }
            }
        }
    }

    // Gives the tag a generated view id and an icon chosen by type; a type with no branch gets no
    // icon. Inserting the tag, and wiring callback and removeCallBack, is left to the inner
    // EditText's addViewToText with the same arguments.
    fun addViewToText(
        title: String,
        replacementText: String,
        addedViewToTextType: AddedViewToTextType,
        tagValue: String? = null,
        callback: ((addedSpan: ImageSpan) -> Unit)? = null,
        removeCallBack: ((removedSpan: ImageSpan) -> Unit)? = null
    ) {
        val thirdTagComponent = ThirdTagComponent(context)
        thirdTagComponent.id = View.generateViewId()
        thirdTagComponent.setTagTitle(title)
        when (addedViewToTextType) {
            AddedViewToTextType.MEMBER -> {
                thirdTagComponent.setTagRightIcon(R.drawable.user_16)
            }

            AddedViewToTextType.TASK -> {
                thirdTagComponent.setTagRightIcon(R.drawable.progresscheck_16)
            }

            AddedViewToTextType.SUB_TASK -> {
                thirdTagComponent.setTagRightIcon(R.drawable.subtask_16)
            }

            AddedViewToTextType.FILE -> {
                thirdTagComponent.setTagRightIcon(R.drawable.file_16)
            }

            else -> {}
        }
        Log.d("tag", "EditTextIsHere::: 1")
        editText?.addViewToText(
            thirdTagComponent,
            replacementText,
            tagValue,
            callback,
            removeCallBack
        )
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Inflating with this as root attaches the layout's views directly to this FrameLayout
        // before the lookups below.
        val view = View.inflate(context, R.layout.component_edit_text, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextComponent)

        parent = view.findViewById(R.id.EDT_parent)
        detailParent = view.findViewById(R.id.EDT_detailParent)
        hintText = view.findViewById(R.id.EDT_hintText)
        descText = view.findViewById(R.id.EDT_descText)
        rightIcon = view.findViewById(R.id.EDT_rightIcon)
        leftIcon = view.findViewById(R.id.EDT_leftIcon)
        editText = view.findViewById(R.id.EDT_editText)
        addedViewsParent = view.findViewById(R.id.EDT_addedViewsParent)

        // Offset the inner EditText's id by this component's id
        try {
            // At this point id is whatever the superclass constructor took from the attributes, so
            // an inner id of 100 and a component id of 5 give 105.
            editText?.id = editText?.id?.plus(id).orDefault()
        } catch (e: Exception) {
        }

        // Default tap behaviour for the padded border area; setEditTextOnClickListener can replace
        // it.
        detailParent?.setOnClickListener {
            editText?.openKeyboard()
        }

        // Each enum attribute is read as an integer index into entries, with 0 when absent, so the
        // value must be below the enum's entry count.
        setEditTextHintBackgroundType(
            BackgroundType.entries[array.getInt(
                R.styleable.EditTextComponent_EDT_backgroundType,
                0
            )]
        )

        setEditTextInputType(
            EditTextInputType.entries[array.getInt(
                R.styleable.EditTextComponent_EDT_inputType,
                0
            )]
        )
        setupEditTextListeners()
        // The state is applied after the listeners are installed, so its border and colours are
        // the ones in place until the first focus change.
        setEditTextState(EditTextStateType.entries[array.getInt(R.styleable.EditTextComponent_EDT_state, 0)])

        if (array.hasValue(R.styleable.EditTextComponent_EDT_textGravityType))
            setEditTextTextGravity(
                TextGravityType.entries[array.getInt(
                    R.styleable.EditTextComponent_EDT_textGravityType,
                    0
                )]
            )

        // Size 0, which is also the default, gives 16dp vertical padding; any other size gives
        // 13dp. Horizontal padding is 12dp in both cases.
        if (array.getInt(R.styleable.EditTextComponent_EDT_size, 0) == 0) {
            detailParent?.setPadding(dp(12), dp(16), dp(12), dp(16))
        } else {
            detailParent?.setPadding(dp(12), dp(13), dp(12), dp(13))
        }

        if (array.hasValue(R.styleable.EditTextComponent_EDT_hintText))
            setEditTextHint(array.getString(R.styleable.EditTextComponent_EDT_hintText).orDefault())

        if (array.hasValue(R.styleable.EditTextComponent_EDT_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(array.getDrawable(R.styleable.EditTextComponent_EDT_rightIcon))
        } else {
            rightIcon?.gone()
        }
        showLeftIconAsCleaner =
            array.getBoolean(R.styleable.EditTextComponent_EDT_showLeftIconAsCleaner, false)
        // In clear mode, the left-icon attribute is ignored: the icon becomes close_16 and starts
        // hidden until the text watcher sees text.
        if (showLeftIconAsCleaner) {
            leftIcon?.gone()
            leftIcon?.setImageResource(R.drawable.close_16)
        } else {
            if (array.hasValue(R.styleable.EditTextComponent_EDT_leftIcon)) {
                leftIcon?.visible()
                leftIcon?.setImageDrawable(array.getDrawable(R.styleable.EditTextComponent_EDT_leftIcon))
            } else {
                leftIcon?.gone()
            }
        }



        // Without the attribute, the description is hidden and its text emptied.
        if (array.hasValue(R.styleable.EditTextComponent_EDT_descText))
            setEditTextDesc(array.getString(R.styleable.EditTextComponent_EDT_descText).orDefault(), true)
        else
            setEditTextDesc("", false)

        // Focusable defaults to true and select-all-on-focus to false when the attributes are
        // absent.
        setEditTextFocusable(
            array.getBoolean(
                R.styleable.EditTextComponent_EDT_isFocusable,
                true
            )
        )
        setEditTextSelectAllOnFocus(
            array.getBoolean(
                R.styleable.EditTextComponent_EDT_selectAllOnFocus,
                false
            )
        )

        // Dimensions come from getDimension in pixels, already scaled from the unit written in
        // XML.
        if (array.hasValue(R.styleable.EditTextComponent_EDT_minHeight))
            setEditTextMinHeight(
                array.getDimension(
                    R.styleable.EditTextComponent_EDT_minHeight,
                    dp(0f)
                )
            )

        if (array.hasValue(R.styleable.EditTextComponent_EDT_height))
            setEditTextHeight(
                array.getDimension(
                    R.styleable.EditTextComponent_EDT_height,
                    LayoutParams.WRAP_CONTENT.toFloat()
                )
            )

        if (array.hasValue(R.styleable.EditTextComponent_EDT_maxLength))
            setupEditTextMaxLength(
                array.getInt(
                    R.styleable.EditTextComponent_EDT_maxLength,
                    10
                )
            )

        // Clearing triggers the text watcher, which then hides this icon and fades the label out.
        if (showLeftIconAsCleaner) {
            leftIcon?.setOnClickListener {
                editText?.setText("")
            }
        }

        // The TypedArray must be recycled only after its last read above, because a recycled array
        // cannot be read.
        array.recycle()
    }
}
