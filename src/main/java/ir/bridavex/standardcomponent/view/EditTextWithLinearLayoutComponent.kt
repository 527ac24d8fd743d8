/*
 * Builds a bordered input box whose content is a LinearLayoutComponent of child views rather than
 * a text field, with a floating hint, a main hint, a description and two optional icons, all
 * configured from XML attributes. setupView inflates the layout, stores the found views in
 * nullable fields and applies background type, hint visibility, state, hint text, icons and
 * description before recycling the attributes. The public setters restyle the same views later.
 * setEditTextState and setEditTextEnable both write the alpha of parent, so whichever runs last
 * decides it.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class EditTextWithLinearLayoutComponent @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    // Getter renamed on the JVM so it does not clash with View.getParent()
    @get:JvmName("getParent_2")
    var parent: RelativeLayoutComponent? = null

    var detailParent: RelativeLayoutComponent? = null

    var linearLayout: LinearLayoutComponent? = null

    var rightIcon: AppCompatImageView? = null

    var leftIcon: AppCompatImageView? = null

    var mainHintText: TextView? = null

    var hintText: TextView? = null

    var descText: TextView? = null

    // Last value passed to setEditTextState; nothing in this class reads it back.
    var itemState: EditTextStateType = EditTextStateType.INITIAL
    // Last value passed to setEditTextHintBackgroundType; only recorded here.
    var backgroundType: BackgroundType = BackgroundType.SURFACE
    // Only recorded by setEditTextEnable; the visible effect comes from the alpha change.
    var editTextIsEnable = true

    init {
        setupView(context, attrs)
    }

    // Dims the whole parent to 0.35 when disabled. A later setEditTextState call overwrites this
    // alpha, for example INITIAL sets it back to 1.
    fun setEditTextEnable(enable: Boolean) {
        editTextIsEnable = enable

        if (editTextIsEnable) {
            parent?.alpha = 1f
        } else {
            parent?.alpha = 0.35f
        }
    }

    // Both hint views get the same text because checkLinearLayoutChildrenSize shows only one of
    // them at a time.
    fun setEditTextHint(hintStr: String) {
        hintText?.text = hintStr
        mainHintText?.text = hintStr
    }


    // When showIcon is false the icon argument is ignored and the view is removed from layout with
    // gone.
    fun setEditTextRightIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            rightIcon?.visible()
            rightIcon?.setImageResource(icon)
        } else {
            rightIcon?.gone()
        }
    }

    fun setEditTextLeftIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else {
            leftIcon?.gone()
        }
    }

    // Each branch redraws detailParent as a new 8dp-rounded, transparent drawable with a 1.5dp
    // stroke, and only the colour set changes between states. DISABLE uses the same colours as
    // INITIAL and differs only by alpha 0.5. Any other state value updates itemState but leaves
    // the views as they are.
    fun setEditTextState(state: EditTextStateType) {
        itemState = state
        when (state) {
            EditTextStateType.INITIAL -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0,
                    topLeft = 8f.dp(),
                    bottomLeft = 8f.dp(),
                    topRight = 8f.dp(),
                    bottomRight = 8f.dp(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1.5f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.DISABLE -> {
                parent?.alpha = 0.5f
                detailParent?.background = customDrawable(
                    0,
                    topLeft = 8f.dp(),
                    bottomLeft = 8f.dp(),
                    topRight = 8f.dp(),
                    bottomRight = 8f.dp(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1.5f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.SUCCESS -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0,
                    topLeft = 8f.dp(),
                    bottomLeft = 8f.dp(),
                    topRight = 8f.dp(),
                    bottomRight = 8f.dp(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_success),
                    strokeWidth = 1.5f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_success))
            }

            EditTextStateType.DANGER -> {
                parent?.alpha = 1f
                detailParent?.background = customDrawable(
                    0,
                    topLeft = 8f.dp(),
                    bottomLeft = 8f.dp(),
                    topRight = 8f.dp(),
                    bottomRight = 8f.dp(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_danger),
                    strokeWidth = 1.5f.dp()
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            }

            else -> {}
        }
    }

    // Gives the floating hint a solid, square-cornered fill. SURFACE uses surface_primary, and
    // every other type uses card_primary.
    fun setEditTextHintBackgroundType(itemBackgroundType: BackgroundType) {
        backgroundType = itemBackgroundType
        if (itemBackgroundType == BackgroundType.SURFACE) {
            hintText?.background =
                customDrawable(ContextCompat.getColor(context, R.color.surface_primary), 0f, 0f, 0f, 0f)
        } else {
            hintText?.background =
                customDrawable(ContextCompat.getColor(context, R.color.card_primary), 0f, 0f, 0f, 0f)
        }
    }

    // Installs the same callback on both the bordered box and the inner layout, so a tap on either
    // reaches it. A null callback leaves any existing listeners untouched.
    fun setEditTextOnClickListener(callback: (() -> Unit)? = null) {
        callback?.let { onClick ->
            detailParent?.setOnClickListener {
                onClick()
            }

            linearLayout?.setOnClickListener {
                onClick()
            }
        }
    }

    // An empty inner layout shows mainHintText and hides hintText as INVISIBLE, which keeps its
    // layout space, with 150 ms fades. A null linearLayout gives childCount null, which is not 0,
    // so the floating hint is shown. Within this class it runs only from setupView, so later child
    // changes show up only when it is called again.
    fun checkLinearLayoutChildrenSize() {
        try {
            if (linearLayout?.childCount == 0) {
                hintText?.fadeOut(150L, View.INVISIBLE)
                mainHintText?.fadeIn(150L)
            } else {
                hintText?.fadeIn(150L)
                mainHintText?.fadeOut(150L, View.INVISIBLE)
            }
        } catch (e: Exception) {
            hintText?.fadeOut(150L, View.INVISIBLE)
            mainHintText?.fadeIn(150L)
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view: View =
            inflate(context, R.layout.component_edit_text_with_linear_layout, this)
        // Must be recycled at the end, after every attribute read below.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EditTextWithLinearLayoutComponent
            )

        parent = view.findViewById(R.id.EDTWLL_parent)
        detailParent = view.findViewById(R.id.EDTWLL_detailParent)

        hintText = view.findViewById(R.id.EDTWLL_hintText)
        mainHintText = view.findViewById(R.id.EDTWLL_mainHintText)
        descText = view.findViewById(R.id.EDTWLL_descText)
        rightIcon = view.findViewById(R.id.EDTWLL_rightIcon)
        leftIcon = view.findViewById(R.id.EDTWLL_leftIcon)

        linearLayout = view.findViewById(R.id.EDTWLL_linearLayout)
        try {
            // Adds this component's own id, already set from XML by the FrameLayout constructor,
            // to the inflated id. Instances with different ids therefore give their inner layouts
            // different ids. Any exception leaves the inflated id unchanged.
            linearLayout?.id = linearLayout?.id.orDefault() + id
        } catch (_: Exception) {
        }
        // The attribute integer is used as an index into BackgroundType.values(), so it must be a
        // valid ordinal. The default 0 picks the first declared constant.
        setEditTextHintBackgroundType(
            BackgroundType.values()[typedArray.getInt(
                R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_backgroundType,
                0
            )]
        )
        // Runs before any children can be added, so at inflation time this normally shows the main
        // hint.
        checkLinearLayoutChildrenSize()
        // Same ordinal lookup as the background type, applied after the views are found so the
        // state colours reach them.
        setEditTextState(
            EditTextStateType.values()[typedArray.getInt(
                R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_state,
                0
            )]
        )

        // Without the attribute, both hints keep the text from the layout file.
        if (typedArray.hasValue(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_hintText)) {
            setEditTextHint(typedArray.getString(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_hintText).orDefault())
        }
        // Icons and description are shown only when their attribute exists, and otherwise set to
        // gone so they take no space.
        if (typedArray.hasValue(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_rightIcon))
        } else {
            rightIcon?.gone()
        }

        if (typedArray.hasValue(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_leftIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_leftIcon))
        } else {
            leftIcon?.gone()
        }

        if (typedArray.hasValue(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_descText)) {
            descText?.visible()
            descText?.text = typedArray.getString(R.styleable.EditTextWithLinearLayoutComponent_EDTWLL_descText)
        } else {
            descText?.gone()
        }

        typedArray.recycle()
    }
}
