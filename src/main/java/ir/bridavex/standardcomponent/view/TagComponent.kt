/*
 * Builds a rounded, colored tag from an inflated layout that holds a container, a title and two
 * optional icons. During construction it reads the title, icons and color type from XML
 * attributes. setupBackground is the only place colors are applied: it reads
 * colorSelectorColorType, colorType and customColor, paints the container's background and tints
 * the title and both icons to match. The public setters update those fields first and then call
 * setupBackground, so setting a field directly has no visible effect until one of them runs.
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
import ir.bridavex.standardcomponent.utils.textColorBasedOnBackgroundColor
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class TagComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Receives the rounded background; setupBackground paints this container, not the tag view
     * itself, and skips painting while it is null.
     */
    var parent: LinearLayoutComponent? = null
    var leftIcon: AppCompatImageView? = null
    var titleText: TextView? = null
    var rightIcon: AppCompatImageView? = null
    /**
     * Read only when colorSelectorColorType is CUSTOM_COLOR; if it is null in that mode,
     * setupBackground changes nothing and the previous colors stay.
     */
    var customColor: Int? = null
    /**
     * Chooses between the palette entry in colorType and the raw customColor; XML never sets it,
     * so it stays COLOR_TYPE unless setupTagItemColor changes it.
     */
    var colorSelectorColorType: ColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE
    var colorType: ColorType = ColorType.PRIMARY

    fun setTagTitle(title: String) {
        titleText?.text = title
    }

    /**
     * Visibility is set before the image, so passing showIcon = false still loads the image and a
     * later visible() call shows it without setting it again.
     */
    fun setTagRightIcon(icon: Int, showIcon: Boolean = true) {
        rightIcon?.visibleOrGone(showIcon)
        rightIcon?.setImageResource(icon)
    }

    fun setTagLeftIcon(icon: Int, showIcon: Boolean = true) {
        leftIcon?.visibleOrGone(showIcon)
        leftIcon?.setImageResource(icon)
    }

    /**
     * This block must stay below the property declarations, because initializers and init blocks
     * run in textual order; if it moved above them, the null and PRIMARY initializers would
     * overwrite what setupView assigns.
     */
    init {
        setupView(context, attrs)
    }

    /**
     * Only colorType changes, so while the mode is CUSTOM_COLOR the repaint still uses customColor
     * and the new type shows no effect.
     */
    fun setTagColorType(tagColorType: ColorType) {
        colorType = tagColorType
        setupBackground()
    }

    /**
     * All three fields are replaced on each call; leaving out itemCustomColor clears any earlier
     * custom color, and leaving out itemColorType resets the type to PRIMARY.
     */
    fun setupTagItemColor(itemColorSelectorColorType: ColorSelectorColorType, itemCustomColor: Int? = null, itemColorType: ColorType = ColorType.PRIMARY) {
        colorSelectorColorType = itemColorSelectorColorType
        customColor = itemCustomColor
        colorType = itemColorType
        setupBackground()
    }

    /**
     * Each branch draws the same shape, with all four corners at 8dp and one shared ripple color,
     * and differs only in fill and foreground. White foreground is used on PRIMARY, SUCCESS,
     * DANGER, NEUTRAL and DARK, black on WARNING and LIGHT, and the text_primary and icon_primary
     * colors on GRAY. Unmatched cases fall into the empty else branches and leave the earlier
     * colors unchanged.
     */
    private fun setupBackground() {
        when (colorSelectorColorType) {
            ColorSelectorColorType.COLOR_TYPE -> {
                when (colorType) {
                    ColorType.PRIMARY -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_primary_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }

                    ColorType.SUCCESS -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_success_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }

                    ColorType.DANGER -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_danger_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }

                    ColorType.WARNING -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_warning_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    }

                    ColorType.NEUTRAL -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_neutral_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }

                    ColorType.GRAY -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_gray_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        // GRAY is the only case where the title and the icons use different color
                        // resources.
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
                    }

                    ColorType.DARK -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_dark_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }

                    ColorType.LIGHT -> {
                        parent?.background =
                            customDrawable(
                                ContextCompat.getColor(context, R.color.bg_light_primary),
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                8f.dp,
                                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                            )
                        titleText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                        leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
                        rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    }

                    else -> {}
                }
            }

            // Unlike the palette branches, the foreground color here is computed from the
            // background: the same custom color is passed to textColorBasedOnBackgroundColor, so
            // the title and icons follow whatever fill the caller chose.
            ColorSelectorColorType.CUSTOM_COLOR -> {
                customColor?.let {
                    parent?.background =
                        customDrawable(
                            it.orDefault(),
                            8f.dp,
                            8f.dp,
                            8f.dp,
                            8f.dp,
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                    titleText?.setTextColor(customColor.orDefault().textColorBasedOnBackgroundColor(context))
                    leftIcon?.setColorFilter(customColor.orDefault().textColorBasedOnBackgroundColor(context))
                    rightIcon?.setColorFilter(customColor.orDefault().textColorBasedOnBackgroundColor(context))
                }
            }

            else -> {}
        }
    }

    /**
     * Must run before any setter that depends on the child views, because those setters silently
     * do nothing while the view references are still null.
     */
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Passing this as the root attaches the inflated layout as a child, and the returned view
        // is the tag itself, so the lookups below search its new children.
        val view = inflate(context, R.layout.component_tag, this)
        // Attributes are resolved against the TagComponent styleable; a null attrs still yields an
        // array, where every hasValue call is false and the defaults apply.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagComponent)

        parent = view.findViewById(R.id.TAG_parent)
        leftIcon = view.findViewById(R.id.TAG_leftIcon)
        rightIcon = view.findViewById(R.id.TAG_rightIcon)
        titleText = view.findViewById(R.id.TAG_titleText)

        // getString returns null when the attribute is absent, and orDefault supplies the value
        // used in that case.
        titleText?.text = typedArray.getString(R.styleable.TagComponent_TAG_titleText).orDefault()
        // An icon is shown only when its attribute is present; otherwise it is gone, so it takes
        // no space in the layout and the title can use that room.
        if (typedArray.hasValue(R.styleable.TagComponent_TAG_leftIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.TagComponent_TAG_leftIcon))
        } else {
            leftIcon?.gone()
        }
        if (typedArray.hasValue(R.styleable.TagComponent_TAG_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.TagComponent_TAG_rightIcon))
        } else {
            rightIcon?.gone()
        }

        // The stored integer is used directly as an index into ColorType.values(), so the XML enum
        // values must follow the declaration order. The default 0 picks the first constant, a
        // value of 2 picks the third, and a value at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException.
        colorType = ColorType.values()[typedArray.getInt(R.styleable.TagComponent_TAG_colorType, 0)]
        // No attribute sets the selector mode, so this first paint always goes through the
        // COLOR_TYPE branch.
        setupBackground()

        // Recycling comes last because the reads above still need the array; the array must not be
        // used after this call.
        typedArray.recycle()
    }

}
