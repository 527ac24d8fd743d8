/*
 * Builds a rounded, outlined tag from an inflated layout with a container, two optional icons and
 * a title. The constructor caches the child views, fills the title and icons from XML attributes,
 * reads a color type, and then calls setupBackground to style the container and tint the children.
 * Later setters change the text or icons, and the color setters store their values and rerun
 * setupBackground.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class ThirdTagComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * These child views are found in setupView and stay null if the layout lacks the matching id,
     * which is why every use goes through a safe call.
     */
    var parent: LinearLayoutComponent? = null
    var leftIcon: AppCompatImageView? = null
    var rightIcon: AppCompatImageView? = null
    var titleText: TextView? = null

    var colorSelectorColorType = ColorSelectorColorType.COLOR_TYPE
    var customColor : Int? = null

    var colorType: ColorType = ColorType.PRIMARY

    init {
        setupView(context, attrs)
    }

    fun setTagTitle(title: String) {
        titleText?.text = title
    }

    /**
     * Visibility is applied before the image, so with showIcon false the resource is still set on
     * the hidden view and shows if the view is later made visible.
     */
    fun setTagRightIcon(icon: Int, showIcon: Boolean = true) {
        rightIcon?.visibleOrGone(showIcon)
        rightIcon?.setImageResource(icon)
    }

    fun setTagLeftIcon(icon: Int, showIcon: Boolean = true) {
        leftIcon?.visibleOrGone(showIcon)
        leftIcon?.setImageResource(icon)
    }

    fun setTagColorType(tagColorType: ColorType) {
        colorType = tagColorType
        setupBackground()
    }

    /**
     * All three color fields are overwritten at once, so omitted arguments reset customColor to
     * null and colorType to PRIMARY rather than keeping earlier values.
     */
    fun setupTagItemColor(itemColorSelectorColorType : ColorSelectorColorType,
                          itemCustomColor : Int? = null, itemColorType: ColorType = ColorType.PRIMARY) {
        colorSelectorColorType = itemColorSelectorColorType
        customColor = itemCustomColor
        colorType = itemColorType
        setupBackground()
    }

    /**
     * Gives the container a background with 8dp corners, a 1dp border and a ripple, then tints the
     * title and both icons, all from color resources resolved through the current context.
     */
    private fun setupBackground() {
        parent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context,R.color.card_secondary),
            topLeft = 8f.dp(),
            topRight = 8f.dp(),
            bottomRight = 8f.dp(),
            bottomLeft = 8f.dp(),
            stroke = true,
            strokeColor = ContextCompat.getColor(context,R.color.border_secondary),
            strokeWidth = 1f.dp(),
            rippleColor = ContextCompat.getColor(context,R.color.ripple_primary)
        )
        titleText?.setTextColor(ContextCompat.getColor(context,R.color.text_primary))
        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))

    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val rootView = inflate(context, R.layout.component_third_tag, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThirdTagComponent)
        parent = rootView.findViewById(R.id.TAG_parent)
        leftIcon = rootView.findViewById(R.id.TAG_leftIcon)
        rightIcon = rootView.findViewById(R.id.TAG_rightIcon)
        titleText = rootView.findViewById(R.id.TAG_titleText)
        // A missing title attribute yields null, which goes through orDefault before it reaches
        // the TextView.
        titleText?.text = typedArray.getString(R.styleable.ThirdTagComponent_THTAG_titleText).orDefault()
        if (typedArray.hasValue(R.styleable.ThirdTagComponent_THTAG_leftIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.ThirdTagComponent_THTAG_leftIcon))
        } else {
            leftIcon?.gone()
        }
        if (typedArray.hasValue(R.styleable.ThirdTagComponent_THTAG_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.ThirdTagComponent_THTAG_rightIcon))
        } else {
            rightIcon?.gone()
        }
        // The attribute's integer is used as a position in ColorType.values() and defaults to 0,
        // the first constant; a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        colorType = ColorType.values()[typedArray.getInt(R.styleable.ThirdTagComponent_TAG_colorType, 0)]
        setupBackground()
        typedArray.recycle()
    }


}
