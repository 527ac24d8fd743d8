/*
 * Builds a rounded list item from an inflated layout with a right icon, a title, a description and
 * a left icon, filled from XML attributes or the setters. The colour type decides only the tint of
 * the right icon. setupView reads it from the attributes, and setupItemColor stores a new value
 * and re-applies the tint through setupBackground.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

class SecondItemTwoLineWithBgComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Each view field is looked up from the inflated layout by id and stays null if that id is
     * absent, in which case the setters do nothing.
     */
    var parent: RelativeLayoutComponent? = null
    var rightIcon: AppCompatImageView? = null
    var titleText: TextViewComponent? = null
    var descText: TextViewComponent? = null
    var leftIcon: AppCompatImageView? = null
    var colorType: ColorType = ColorType.PRIMARY

    init {
        setupView(context, attrs)
    }

    fun setItemTitleText(titleStr: String) {
        titleText?.setText(titleStr)
    }

    fun setItemDescText(descStr: String) {
        descText?.setText(descStr)
    }

    fun setItemRightIcon(icon: Int) {
        rightIcon?.setImageResource(icon)
    }

    fun setupItemColor(colorType: ColorType) {
        this.colorType = colorType

        setupBackground()
    }

    /**
     * Only tints rightIcon; the rounded background of parent is set once in setupView and does not
     * change with the colour type.
     */
    private fun setupBackground() {
        when (colorType) {
            ColorType.PRIMARY -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.blue_400))
            }

            ColorType.SUCCESS -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.green_400))
            }

            ColorType.DANGER -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.red_400))
            }

            ColorType.WARNING -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.yellow_300))
            }

            ColorType.GRAY -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.gray_400))
            }

            ColorType.LIGHT -> {
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            else -> {
                // Any ColorType constant not listed above gets the same yellow tint as WARNING.
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.yellow_300))
            }
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Inflates with this as the root, so the layout's views become children of this
        // FrameLayout.
        val view = inflate(context, R.layout.component_second_item_two_line_with_bg, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecondItemTwoLineWithBgComponent)

        parent = view.findViewById(R.id.SITL_parent)
        rightIcon = view.findViewById(R.id.SITL_rightIcon)
        titleText = view.findViewById(R.id.SITL_titleText)
        descText = view.findViewById(R.id.SITL_descText)
        leftIcon = view.findViewById(R.id.SITL_leftIcon)

        // Passes the neutral background colour, 8dp for each corner and a ripple colour to
        // customDrawable for the item container.
        parent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.bg_neutral_primary),
            topLeft = dp(8f),
            topRight = dp(8f),
            bottomRight = dp(8f),
            bottomLeft = dp(8f),
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
        )

        // Each text and icon attribute is applied only when present, so the layout's own values
        // remain otherwise.
        if (typedArray.hasValue(R.styleable.SecondItemTwoLineWithBgComponent_SITL_titleText))
            titleText?.text = typedArray.getString(R.styleable.SecondItemTwoLineWithBgComponent_SITL_titleText).orDefault()
        if (typedArray.hasValue(R.styleable.SecondItemTwoLineWithBgComponent_SITL_descText))
            descText?.text = typedArray.getString(R.styleable.SecondItemTwoLineWithBgComponent_SITL_descText).orDefault()
        if (typedArray.hasValue(R.styleable.SecondItemTwoLineWithBgComponent_SITL_rightIcon))
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.SecondItemTwoLineWithBgComponent_SITL_rightIcon))

        // The attribute value indexes ColorType.values(), so attribute values must follow the enum
        // declaration order; a missing attribute gives 0, the first constant.
        colorType = ColorType.values()[typedArray.getInt(R.styleable.SecondItemTwoLineWithBgComponent_SITL_colorType, 0)]

        // The tint is applied after any icon drawable from the attributes has been set, and
        // recycle comes last because the typed array is not read after it.
        setupBackground()

        typedArray.recycle()
    }
}
