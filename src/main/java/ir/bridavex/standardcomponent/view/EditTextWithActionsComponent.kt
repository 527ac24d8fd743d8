/*
 * Builds a bordered text field with a floating hint label, an optional description, left and right
 * icons, four configurable action icons and a toolbar of style buttons that act on a markdown
 * editor. Both constructors funnel into setupView, which inflates the layout, looks up every child
 * view, applies the XML attributes through the same public setters callers use later, and then
 * recycles the attributes. Three pieces of state are shared by the setters and the listeners:
 * itemState, backgroundType and showLeftIconAsCleaner. The focus listener reads itemState and only
 * restyles the border while it is INITIAL. The text watcher reads showLeftIconAsCleaner to decide
 * whether the left icon follows the text.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.EditTextInputType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.HtmlConverter
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class EditTextWithActionsComponent : FrameLayout {

    constructor(context: Context) : this(context, null)
    /**
     * Every construction path ends here, so setupView runs exactly once per instance. The
     * one-argument constructor delegates with null attributes, and then every attribute falls back
     * to its default.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setupView(context, attrs)
    }

    /**
     * The child view references stay null until setupView finds them in the inflated layout. Every
     * use goes through a safe call, so a view missing from the layout turns the matching call into
     * a no-op instead of a crash.
     */
    var parent: RelativeLayoutComponent? = null
    var detailParent: ConstraintLayoutComponent? = null
    var hintText: TextView? = null
    var descText: TextView? = null
    var rightIcon: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null
    var editText: MarkdownEditTextComponent? = null
    var dataSpace: Space? = null
    var horizontalScrollView: HorizontalScrollView? = null
    var rightFirstMenu: IconMenuComponent? = null
    var rightSecondMenu: IconMenuComponent? = null
    var rightThirdMenu: IconMenuComponent? = null
    var rightFourthMenu: IconMenuComponent? = null
    var actionDivider: View? = null
    var removeStylesMenu: IconMenuComponent? = null
    var boldMenu: IconMenuComponent? = null
    var italicMenu: IconMenuComponent? = null
    var headingMenu: IconMenuComponent? = null
    var strikeThroughMenu: IconMenuComponent? = null
    var underlineMenu: IconMenuComponent? = null
    var codeMenu: IconMenuComponent? = null
    var directionMenu: IconMenuComponent? = null
    var addedViewsParent: RelativeLayoutComponent? = null

    /**
     * This holds the state last applied by setEditTextState. The focus listener checks it, so only
     * the INITIAL state gets the focused and unfocused border colours.
     */
    var itemState = EditTextStateType.INITIAL
    var backgroundType: BackgroundType = BackgroundType.SURFACE
    /**
     * The attribute read in setupView overwrites this, with a default of false. The text watcher
     * reads the field on every change, so it always sees the attribute value, even though the
     * watcher is registered before the attribute is read.
     */
    var showLeftIconAsCleaner = true
    var editTextIsEnable = true

    /**
     * Only the stored flag and the root alpha change here: 1 when enabled, 0.35 when disabled. The
     * edit text's own enabled and focusable properties are left as they were.
     */
    fun setEditTextEnable(enable: Boolean) {
        editTextIsEnable = enable
        if (enable) {
            parent?.alpha = 1F
        } else {
            parent?.alpha = .35f
        }
    }

    /**
     * The same string goes to the edit text's hint, which shows while the field is empty, and to
     * the floating label, which the text watcher fades in once text exists.
     */
    fun setEditTextHint(hintStr: String) {
        editText?.hint = hintStr
        hintText?.text = hintStr
    }

    /**
     * The image is replaced only when the icon is shown. Hiding it leaves the previous drawable in
     * place for the next time it becomes visible.
     */
    fun setEditTextRightIcon(@DrawableRes icon: Int, showIcon: Boolean = true) {
        if ((showIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageResource(icon)
        } else {
            rightIcon?.gone()
        }
    }

    /**
     * The text is assigned even when show is false, so a later visibleOrGone(true) would display
     * it.
     */
    fun setEditTextDesc(desc: String, show: Boolean) {
        descText?.visibleOrGone(show)
        descText?.text = desc
    }

    /**
     * This works like the right-icon setter. When showLeftIconAsCleaner is true, the text watcher
     * also toggles this icon on every edit, so its visibility here holds only until the next text
     * change.
     */
    fun setEditTextLeftIcon(@DrawableRes icon: Int, showIcon: Boolean = true) {
        if ((showIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else {
            leftIcon?.gone()
        }
    }

    /**
     * Each branch sets the alpha, a 1.5dp stroke with 8dp corners on the detail parent, and the
     * colour of the hint, the description and the right icon. DISABLE uses the same secondary
     * colours as INITIAL and differs only in alpha (0.5 instead of 1). Choosing INITIAL while the
     * field has focus draws the unfocused border until the next focus change.
     */
    fun setEditTextState(state: EditTextStateType) {
        itemState = state
        when (state) {
            EditTextStateType.INITIAL -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.DISABLE -> {
                parent?.alpha = .5f
                detailParent?.background = customDrawable(
                    0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.SUCCESS -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_success),
                    stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_success))
            }

            EditTextStateType.DANGER -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_danger),
                    stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            }
        }
    }

    /**
     * Each branch replaces the whole input type rather than adding flags to it. PASSWORD masks the
     * text through a transformation method and uses the text password variation.
     */
    fun setEditTextInputType(inputType: EditTextInputType) {
        // MULTILINE is the only branch that also clears single-line mode and sets
        // IME_FLAG_NO_ENTER_ACTION, so the Enter key inserts a newline instead of running an
        // editor action.
        when (inputType) {
            EditTextInputType.TEXT -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT
            }

            EditTextInputType.EMAIL -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            EditTextInputType.PHONE -> {
                editText?.inputType = InputType.TYPE_CLASS_PHONE
            }

            EditTextInputType.NUMBER -> {
                editText?.inputType = InputType.TYPE_CLASS_NUMBER
            }

            EditTextInputType.MULTILINE -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText?.setSingleLine(false)
                editText?.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }

            EditTextInputType.DECIMAL -> {
                editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            EditTextInputType.PASSWORD -> {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText?.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * This affects only whether the inner edit text can take focus. The detail parent's click
     * listener still calls openKeyboard on it.
     */
    fun setEditTextFocusable(isFocusable: Boolean) {
        editText?.isFocusable = isFocusable
    }

    fun setEditTextSelectAllOnFocus(selectAll: Boolean) {
        editText?.setSelectAllOnFocus(selectAll)
    }

    /**
     * The float is truncated toward zero, so 47.9 px becomes 47 px.
     */
    fun setEditTextMinHeight(minHeight: Float) {
        editText?.minimumHeight = minHeight.toInt()
    }

    /**
     * This requires the edit text to carry ConstraintLayout layout params, because the cast is
     * unchecked beyond its type. The float pixel value is truncated, and the params are assigned
     * back so that a new layout is requested.
     */
    fun setEditTextHeight(height: Float) {
        val params: ConstraintLayout.LayoutParams = editText?.layoutParams as ConstraintLayout.LayoutParams
        params.height = height.toInt()
        editText?.layoutParams = params
    }

    /** Routes clicks on the field to [callback]; a null callback leaves the listeners unchanged. */
    fun setEditTextOnClickListener(callback: (() -> Unit)? = null) {
        // A non-null callback replaces the detail parent's listener that setupView installed to
        // open the keyboard. After that, tapping the border area runs only the callback.
        if (callback != null) {
            detailParent?.setOnClickListener { callback() }
            editText?.setOnClickListener { callback() }
        }
    }

    /**
     * The floating label gets a solid fill that matches the surrounding background, either surface
     * or card, with square corners. The chosen type is remembered in backgroundType.
     */
    fun setEditTextHintBackgroundType(itemBackgroundType: BackgroundType) {
        backgroundType = itemBackgroundType
        if (itemBackgroundType == BackgroundType.SURFACE) {
            hintText?.background = customDrawable(ContextCompat.getColor(context, R.color.surface_primary), 0f, 0f, 0f, 0f)
        } else {
            hintText?.background = customDrawable(ContextCompat.getColor(context, R.color.card_primary), 0f, 0f, 0f, 0f)
        }
    }

    /**
     * All existing input filters are replaced by a single length filter. With length 10, an
     * eleventh character is dropped as it is typed or pasted.
     */
    fun setupEditTextMaxLength(length: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        editText?.filters = filters as Array<InputFilter>
    }

    /**
     * Calling this with no arguments just makes the icon visible. A null icon keeps the current
     * image, and a null callback keeps the current click listener. The callback receives the menu
     * view itself, so one handler can anchor a popup to it.
     */
    fun setupRightFirstIcon(visible: Boolean = true, @DrawableRes icon: Int? = null, callback: ((view: View)->Unit)? = null) {
        if (visible) {
            rightFirstMenu?.visible()
        } else {
            rightFirstMenu?.gone()
        }
        if (icon != null) {
            rightFirstMenu?.setIcon(icon)
        }
        if (callback != null) {
            rightFirstMenu?.setOnClickListener { callback.invoke(rightFirstMenu!!) }
        }
    }

    /**
     * Same contract as setupRightFirstIcon, applied to the second action icon.
     */
    fun setupRightSecondIcon(visible: Boolean = true, @DrawableRes icon: Int? = null, callback: ((view: View)->Unit)? = null) {
        if (visible) {
            rightSecondMenu?.visible()
        } else {
            rightSecondMenu?.gone()
        }
        if (icon != null) {
            rightSecondMenu?.setIcon(icon)
        }
        if (callback != null) {
            rightSecondMenu?.setOnClickListener { callback.invoke(rightSecondMenu!!) }
        }
    }

    /**
     * Same contract as setupRightFirstIcon, applied to the third action icon.
     */
    fun setupRightThirdIcon(visible: Boolean = true, @DrawableRes icon: Int? = null, callback: ((view: View)->Unit)? = null) {
        if (visible) {
            rightThirdMenu?.visible()
        } else {
            rightThirdMenu?.gone()
        }
        if (icon != null) {
            rightThirdMenu?.setIcon(icon)
        }
        if (callback != null) {
            rightThirdMenu?.setOnClickListener { callback.invoke(rightThirdMenu!!) }
        }
    }

    /**
     * Same contract as setupRightFirstIcon, applied to the fourth action icon.
     */
    fun setupRightFourthIcon(visible: Boolean = true, @DrawableRes icon: Int? = null, callback: ((view: View)->Unit)? = null) {
        if (visible) {
            rightFourthMenu?.visible()
        } else {
            rightFourthMenu?.gone()
        }
        if (icon != null) {
            rightFourthMenu?.setIcon(icon)
        }
        if (callback != null) {
            rightFourthMenu?.setOnClickListener { callback.invoke(rightFourthMenu!!) }
        }
    }

    /**
     * This registers two listeners. A text watcher shows or hides the floating hint, and the clear
     * icon when it is enabled. A focus listener swaps the border and colours only while the state
     * is INITIAL.
     */
    private fun setupEditTextListeners() {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text fades the floating hint out over 150 ms to INVISIBLE rather than
                // GONE, so its space stays reserved and the layout does not jump. Typing a first
                // character fades it back in. Clearing through the cleaner icon runs this same
                // path.
                if (orDefault(s?.toString()).isEmptyOrNull()) {
                    hintText?.fadeOut(150, View.INVISIBLE)
                    if (showLeftIconAsCleaner) {
                        leftIcon?.gone()
                    }
                } else {
                    hintText?.fadeIn(150)
                    if (showLeftIconAsCleaner) {
                        leftIcon?.visible()
                    }
                }
            }
        })
        // In SUCCESS, DANGER or DISABLE the listener does nothing, so those state colours survive
        // focus changes. In INITIAL, gaining focus switches to the tertiary border and the primary
        // hint and icon colours, and losing focus restores the secondary set that setEditTextState
        // uses for INITIAL.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (itemState == EditTextStateType.INITIAL) {
                if (hasFocus) {
                    detailParent?.background = customDrawable(
                        0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_tertiary),
                        stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                    )
                    hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
                } else {
                    detailParent?.background = customDrawable(
                        0, strokeWidth = 1.5f.dp(), strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                        stroke = true, bottomRight = 8f.dp(), bottomLeft = 8f.dp(), topRight = 8f.dp(), topLeft = 8f.dp()
                    )
                    hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
                }
            }
        }
    }

    /**
     * This builds a neutral-coloured tag with the given title and an icon chosen by type, then
     * appends it to addedViewsParent. The tag gets a generated id so that later tags can position
     * themselves relative to it.
     */
    fun addViewToText(title: String, replacementText: String, addedViewToTextType: AddedViewToTextType, callback: (() -> Unit)? = null){
        Log.d("Tag", "AddViewToText::: $title")
        val view = TagComponent(context);view.id = generateViewId()
        view.setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.NEUTRAL)
        view.setTagTitle(title)
        when(addedViewToTextType){
            AddedViewToTextType.MEMBER -> view.setTagRightIcon(R.drawable.user_16)
            AddedViewToTextType.TASK -> view.setTagRightIcon(R.drawable.progresscheck_16)
            AddedViewToTextType.SUB_TASK -> view.setTagRightIcon(R.drawable.subtask_16)
            AddedViewToTextType.FILE -> view.setTagRightIcon(R.drawable.file_16)
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Each tag is placed after the last view already in the parent, so tags sit side by side
        // in a row.
        val lastView = addedViewsParent?.let { if (it.childCount > 0) it.getChildAt(it.childCount - 1) else null }
        // The first tag has no rule and sits at the parent's start. For example, with two tags
        // already present, the new one gets END_OF pointing at the second tag's id.
        if (lastView != null) {
            params.addRule(RelativeLayout.END_OF, lastView.id)
        }
        addedViewsParent?.addView(view, params)
    }

    /**
     * The order matters. Views are looked up first, and the attribute-driven setters run next,
     * because they rely on those references. The listeners are attached before the initial state
     * is applied, and the typed array is recycled only after its last read.
     */
    private fun setupView(context: Context, myAttrs: AttributeSet? = null) {
        // Inflating with this component as the root attaches the layout directly under the
        // FrameLayout, so mainLayout is this component.
        val mainLayout = View.inflate(context, R.layout.component_edit_text_with_actions, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(myAttrs, R.styleable.EditTextWithActionsComponent)

        parent = mainLayout.findViewById(R.id.EDTWA_parent)
        detailParent = mainLayout.findViewById(R.id.EDTWA_detailParent)
        hintText = mainLayout.findViewById(R.id.EDTWA_hintText)
        descText = mainLayout.findViewById(R.id.EDTWA_descText)
        rightIcon = mainLayout.findViewById(R.id.EDTWA_rightIcon)
        leftIcon = mainLayout.findViewById(R.id.EDTWA_leftIcon)
        editText = mainLayout.findViewById(R.id.EDTWA_editText)
        dataSpace = mainLayout.findViewById(R.id.EDTWA_dataSpace)
        horizontalScrollView = mainLayout.findViewById(R.id.EDTWA_horizontalScrollView)
        rightFirstMenu = mainLayout.findViewById(R.id.EDTWA_rightFirstMenu)
        rightSecondMenu = mainLayout.findViewById(R.id.EDTWA_rightSecondMenu)
        rightThirdMenu = mainLayout.findViewById(R.id.EDTWA_rightThirdMenu)
        rightFourthMenu = mainLayout.findViewById(R.id.EDTWA_rightFourthMenu)
        actionDivider = mainLayout.findViewById(R.id.EDTWA_actionDivider)
        removeStylesMenu = mainLayout.findViewById(R.id.EDTWA_removeStylesMenu)
        boldMenu = mainLayout.findViewById(R.id.EDTWA_boldMenu)
        italicMenu = mainLayout.findViewById(R.id.EDTWA_italicMenu)
        headingMenu = mainLayout.findViewById(R.id.EDTWA_headingMenu)
        strikeThroughMenu = mainLayout.findViewById(R.id.EDTWA_strikeThroughMenu)
        underlineMenu = mainLayout.findViewById(R.id.EDTWA_underlineMenu)
        codeMenu = mainLayout.findViewById(R.id.EDTWA_codeMenu)
        directionMenu = mainLayout.findViewById(R.id.EDTWA_directionMenu)
        addedViewsParent = mainLayout.findViewById(R.id.EDTWA_addedViewsParent)

        actionDivider?.background = customDrawable(ContextCompat.getColor(context, R.color.border_secondary), topLeft = 8f.dp(), topRight = 8f.dp(), bottomLeft = 8f.dp(), bottomRight = 8f.dp())

        // The stored enum index selects the toolbar fill. Any index outside BackgroundType's range
        // throws here. Types other than SURFACE and CARD leave the scroll view's background
        // untouched. The same attribute is read again below for the hint label.
        when (BackgroundType.values()[typedArray.getInt(R.styleable.EditTextWithActionsComponent_EDTWA_backgroundType, 0)]) {
            BackgroundType.SURFACE -> {
                horizontalScrollView?.background = customDrawable(ContextCompat.getColor(context, R.color.surface_secondary), topLeft = 0f, topRight = 0f, bottomLeft = 8f.dp(), bottomRight = 8f.dp())
            }
            BackgroundType.CARD -> {
                horizontalScrollView?.background = customDrawable(ContextCompat.getColor(context, R.color.card_secondary), topLeft = 0f, topRight = 0f, bottomLeft = 8f.dp(), bottomRight = 8f.dp())
            }
            else -> {}
        }

        // Every action and style icon starts with the secondary icon tint. setEditTextState tints
        // only rightIcon, so these menu tints are set only here.
        val iconColor = ContextCompat.getColor(context, R.color.icon_secondary)
        rightFirstMenu?.iconImage?.setColorFilter(iconColor)
        rightSecondMenu?.iconImage?.setColorFilter(iconColor)
        rightThirdMenu?.iconImage?.setColorFilter(iconColor)
        rightFourthMenu?.iconImage?.setColorFilter(iconColor)
        removeStylesMenu?.iconImage?.setColorFilter(iconColor)
        boldMenu?.iconImage?.setColorFilter(iconColor)
        italicMenu?.iconImage?.setColorFilter(iconColor)
        headingMenu?.iconImage?.setColorFilter(iconColor)
        strikeThroughMenu?.iconImage?.setColorFilter(iconColor)
        underlineMenu?.iconImage?.setColorFilter(iconColor)
        codeMenu?.iconImage?.setColorFilter(iconColor)
        directionMenu?.iconImage?.setColorFilter(iconColor)

        // Offset the inner edit text's id by this component's id
        try {
            editText?.id = (orDefault(editText?.id) + id)
        } catch (e: Exception) {
        }

        // Tapping anywhere on the bordered area opens the keyboard on the inner edit text. A later
        // setEditTextOnClickListener call replaces this behaviour.
        detailParent?.setOnClickListener {
            editText?.openKeyboard()
        }

        setEditTextHintBackgroundType(
            BackgroundType.values()[typedArray.getInt(
                R.styleable.EditTextWithActionsComponent_EDTWA_backgroundType,
                0
            )]
        )
        setEditTextInputType(
            EditTextInputType.values()[typedArray.getInt(
                R.styleable.EditTextWithActionsComponent_EDTWA_inputType,
                0
            )]
        )
        // The listeners are attached before the attribute state is applied. The setText done by
        // setEditTextHint does not touch the content, so the watcher first runs on the first real
        // edit.
        setupEditTextListeners()
        setEditTextState(
            EditTextStateType.values()[typedArray.getInt(
                R.styleable.EditTextWithActionsComponent_EDTWA_state,
                0
            )]
        )
        // A size value of 0, which is also the default, gives 16dp of top padding and a 16dp
        // spacer. Any other value gives 13dp for both. The layout params are assigned back to
        // themselves so the spacer height change triggers a new layout.
        if (typedArray.getInt(R.styleable.EditTextWithActionsComponent_EDTWA_size, 0) == 0) {
            detailParent?.setPadding(0, 16.dp(), 0, 0)
            dataSpace?.layoutParams?.height = 16.dp()
            dataSpace?.layoutParams = dataSpace?.layoutParams
        } else {
            detailParent?.setPadding(0, 13.dp(), 0, 0)
            dataSpace?.layoutParams?.height = 13.dp()
            dataSpace?.layoutParams = dataSpace?.layoutParams
        }
        // Without the attribute, both the edit text hint and the label keep whatever the layout
        // file gave them.
        if (typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_hintText)) {
            setEditTextHint(
                orDefault(
                    typedArray.getString(R.styleable.EditTextWithActionsComponent_EDTWA_hintText)
                )
            )
        }
        if (typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithActionsComponent_EDTWA_rightIcon))
        } else {
            rightIcon?.gone()
        }
        // In cleaner mode the left icon always starts hidden with the close image, and the text
        // watcher shows it once text exists. Any leftIcon attribute is ignored in this mode.
        showLeftIconAsCleaner = typedArray.getBoolean(R.styleable.EditTextWithActionsComponent_EDTWA_showLeftIconAsCleaner, false)
        if (showLeftIconAsCleaner) {
            leftIcon?.gone()
            leftIcon?.setImageResource(R.drawable.close_16)
        } else if ((typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_leftIcon))) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithActionsComponent_EDTWA_leftIcon))
        } else {
            leftIcon?.gone()
        }
        // With no description attribute, the description is cleared and hidden instead of keeping
        // layout text.
        if (typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_descText)) {
            setEditTextDesc(
                orDefault(typedArray.getString(R.styleable.EditTextWithActionsComponent_EDTWA_descText)), true
            )
        } else {
            setEditTextDesc("",  false)
        }
        // Focusable defaults to true and select-all-on-focus defaults to false when the attributes
        // are absent.
        setEditTextFocusable(typedArray.getBoolean(R.styleable.EditTextWithActionsComponent_EDTWA_isFocusable, true))
        setEditTextSelectAllOnFocus(typedArray.getBoolean(R.styleable.EditTextWithActionsComponent_EDTWA_selectAllOnFocus, false))
        // Each dimension is applied only when its attribute is present, so the fallback values
        // passed to getDimension are never used. getDimension has already converted the value to
        // pixels.
        if ((typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_minHeight))) {
            setEditTextMinHeight(typedArray.getDimension(R.styleable.EditTextWithActionsComponent_EDTWA_minHeight, 0f.dp()))
        }
        if ((typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_height))) {
            setEditTextHeight(typedArray.getDimension(R.styleable.EditTextWithActionsComponent_EDTWA_height, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()))
        }
        if (typedArray.hasValue(R.styleable.EditTextWithActionsComponent_EDTWA_maxLength)) {
            // Reached only when maxLength is set, so the fallback of 10 never applies.
            setupEditTextMaxLength(typedArray.getInt(R.styleable.EditTextWithActionsComponent_EDTWA_maxLength, 10))
        }

        // This strips styling from the edit text, then logs the resulting markdown and an HTML
        // fragment built from the plain text.
        removeStylesMenu?.setOnClickListener {
            editText?.removeStyliseText()
            Log.d("Tag", "RenderedText:: ${editText?.getMD()}")
            Log.d("Tag", "RenderedText::2 ${HtmlConverter.textToHtmlFragment(editText?.getText().toString())}")
        }

        // Each style button passes its own TextStyle to the edit text's triggerStyle. What happens
        // to the selection is decided inside MarkdownEditTextComponent.
        boldMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.BOLD)
        }
        italicMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.ITALIC)
        }
        headingMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.HEADING)
        }
        strikeThroughMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.STRIKE)
        }
        underlineMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.UNDERLINE)
        }
        codeMenu?.setOnClickListener {
            editText?.triggerStyle(MarkdownEditTextComponent.TextStyle.CODE)
        }

        // The cleaner clears the text, and the resulting change runs the text watcher, which hides
        // this icon and fades out the hint.
        if (showLeftIconAsCleaner) {
            leftIcon?.setOnClickListener {
                editText?.setText("")
            }
        }

        // The scroll is posted so it runs after the first layout, when the toolbar's width is
        // known. The toolbar starts scrolled fully to its right end.
        horizontalScrollView?.post { horizontalScrollView?.fullScroll(View.FOCUS_RIGHT) }

        // All attribute reads come before this point, because reading a recycled TypedArray is not
        // allowed.
        typedArray.recycle()
    }
}
