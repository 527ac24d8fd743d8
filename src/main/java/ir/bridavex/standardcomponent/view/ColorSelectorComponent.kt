/*
 * Draws a selectable color swatch that inflates component_color_selector and paints two nested
 * views: detailParent gets the swatch fill and parent gets an outer rounded background. The
 * constructor reads XML attributes into the public fields, and setupBackground turns those fields
 * into drawables and a check icon. setupItemColor and setupItemSelected let callers change the
 * same fields later, and each of them redraws right away. Setting a field directly does not redraw
 * until one of those methods runs.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.customGradientDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

class ColorSelectorComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The outer view that is found in the inflated layout; it gets a transparent background that
     * gains an outline when selected.
     */
    var parent: RelativeLayoutComponent? = null
    /**
     * The inner swatch whose fill shows the chosen color.
     */
    var detailParent: RelativeLayoutComponent? = null
    var iconImage: AppCompatImageView? = null
    /**
     * Only read when colorSelectorColorType is COLOR_TYPE; it picks one fixed color resource per
     * constant.
     */
    var colorType: ColorType = ColorType.PRIMARY
    /**
     * Only read during setupView, where true switches colorSelectorColorType to MULTI_COLOR; later
     * changes to it have no effect.
     */
    var isMultiColor: Boolean = false
    /**
     * Only used when colorSelectorColorType is CUSTOM_COLOR; if it is null in that mode,
     * setupBackground leaves the existing backgrounds untouched.
     */
    var customColor: Int? = null
    var colorSelectorColorType: ColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE

    /**
     * This block is declared after the property initializers, so the defaults above are already
     * set before setupView overwrites them from XML; moving it above the fields would let those
     * initializers undo the XML values.
     */
    init {
        setupView(context, attrs)
    }

    /**
     * All three fields are replaced together, so omitted arguments reset customColor to null and
     * colorType to PRIMARY instead of keeping earlier values; isMultiColor is not changed here.
     */
    fun setupItemColor(
        itemColorSelectorColorType: ColorSelectorColorType,
        itemCustomColor: Int? = null,
        itemColorType: ColorType = ColorType.PRIMARY,
    ) {
        this.colorSelectorColorType = itemColorSelectorColorType
        this.customColor = itemCustomColor
        this.colorType = itemColorType
        setupBackground()
    }

    /**
     * Uses View's own selected flag as the selection state, so it also affects the view's drawable
     * state, not only this component's drawing.
     */
    fun setupItemSelected(itemSelected: Boolean) {
        this.isSelected = itemSelected
        setupBackground()
    }

    private fun setupBackground() {
        // The mode decides where the fill color comes from; in every mode the selected state adds
        // an outline and the check icon, and clearing it removes both.
        when (colorSelectorColorType) {
            ColorSelectorColorType.COLOR_TYPE -> {
                // The ColorType branches differ only in the color resource. Any constant not
                // listed here falls to the empty else and leaves the previous backgrounds and icon
                // as they were.
                when (colorType) {
                    ColorType.PRIMARY -> {
                        // Inner swatch with 8dp corners, drawn inside the 10dp corners of the
                        // outer view.
                        detailParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.blue_700),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                        )
                        if (isSelected) {
                            // Passes 0 as the color, which as an ARGB int is fully transparent,
                            // plus the flag, the same color as the swatch and dp(2f), none of
                            // which the unselected version passes.
                            parent?.background = customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                true,
                                ContextCompat.getColor(context, R.color.blue_700),
                                dp(2f),
                            )
                            // check_16 marks the selected swatch.
                            iconImage?.setImageResource(R.drawable.check_16)
                        } else {
                            parent?.background =
                                customDrawable(
                                    0,
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                )
                            // Resource id 0 leaves the ImageView with no drawable, which hides the
                            // check mark.
                            iconImage?.setImageResource(0)
                        }
                    }
                    ColorType.SUCCESS -> {
                        detailParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.green_700),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                        )
                        if (isSelected) {
                            parent?.background = customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                true,
                                ContextCompat.getColor(context, R.color.green_700),
                                dp(2f),
                            )
                            iconImage?.setImageResource(R.drawable.check_16)
                        } else {
                            parent?.background =
                                customDrawable(
                                    0,
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                )
                            iconImage?.setImageResource(0)
                        }
                    }
                    ColorType.DANGER -> {
                        detailParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.red_700),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                        )
                        if (isSelected) {
                            parent?.background = customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                true,
                                ContextCompat.getColor(context, R.color.red_700),
                                dp(2f),
                            )
                            iconImage?.setImageResource(R.drawable.check_16)
                        } else {
                            parent?.background =
                                customDrawable(
                                    0,
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                )
                            iconImage?.setImageResource(0)
                        }
                    }
                    ColorType.WARNING -> {
                        detailParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.yellow_300),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                        )
                        if (isSelected) {
                            parent?.background = customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                true,
                                ContextCompat.getColor(context, R.color.yellow_300),
                                dp(2f),
                            )
                            iconImage?.setImageResource(R.drawable.check_16)
                        } else {
                            parent?.background =
                                customDrawable(
                                    0,
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                )
                            iconImage?.setImageResource(0)
                        }
                    }
                    ColorType.GRAY -> {
                        detailParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.gray_100),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                            dp(8f),
                        )
                        if (isSelected) {
                            parent?.background = customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                true,
                                ContextCompat.getColor(context, R.color.gray_100),
                                dp(2f),
                            )
                            iconImage?.setImageResource(R.drawable.check_16)
                        } else {
                            parent?.background =
                                customDrawable(
                                    0,
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                    dp(10f),
                                )
                            iconImage?.setImageResource(0)
                        }
                    }
                    else -> {}
                }
            }
            // Ignores colorType and customColor entirely.
            ColorSelectorColorType.MULTI_COLOR -> {
                // Uses a fixed three-color gradient drawn from bottom-left to top-right with the
                // same 8dp corners as the solid swatches.
                detailParent?.background = customGradientDrawable(
                    intArrayOf(-3662306, -8902755, -15051045),
                    GradientDrawable.Orientation.BL_TR,
                    dp(8f),
                    dp(8f),
                    dp(8f),
                    dp(8f),
                )
                if (isSelected) {
                    // A gradient has no single color for the outline, so this mode outlines the
                    // selection with border_secondary.
                    parent?.background = customDrawable(
                        0,
                        dp(10f),
                        dp(10f),
                        dp(10f),
                        dp(10f),
                        true,
                        ContextCompat.getColor(context, R.color.border_secondary),
                        dp(2f),
                    )
                    iconImage?.setImageResource(R.drawable.check_16)
                } else {
                    parent?.background =
                        customDrawable(
                            0,
                            dp(10f),
                            dp(10f),
                            dp(10f),
                            dp(10f),
                        )
                    iconImage?.setImageResource(0)
                }
            }
            // Draws the caller's ARGB value, for example one set by setupItemColor(CUSTOM_COLOR,
            // itemCustomColor = someArgb).
            ColorSelectorColorType.CUSTOM_COLOR -> {
                // With a null customColor, nothing in this branch runs, so the swatch, outline and
                // icon from the previous state remain.
                if (customColor != null) {
                    detailParent?.background = customDrawable(
                        customColor.orDefault(),
                        dp(8f),
                        dp(8f),
                        dp(8f),
                        dp(8f),
                    )
                    if (isSelected) {
                        parent?.background = customDrawable(
                            0,
                            dp(10f),
                            dp(10f),
                            dp(10f),
                            dp(10f),
                            true,
                            customColor.orDefault(),
                            dp(2f),
                        )
                        iconImage?.setImageResource(R.drawable.check_16)
                    } else {
                        parent?.background =
                            customDrawable(
                                0,
                                dp(10f),
                                dp(10f),
                                dp(10f),
                                dp(10f),
                            )
                        iconImage?.setImageResource(0)
                    }
                }
            }
        }
    }

    /**
     * Runs only from init, once per instance; it must find the child views before calling
     * setupBackground, since every drawing call there is null-safe and would otherwise do nothing.
     */
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // With this component as root, View.inflate attaches the layout and returns the root, so
        // findViewById below searches the inflated children.
        View.inflate(context, R.layout.component_color_selector, this).apply {
            context.obtainStyledAttributes(
                attrs, R.styleable.ColorSelectorComponent
            ).apply {
                // Qualified so it doesn't resolve to the inflated view's own parent
                this@ColorSelectorComponent.parent = findViewById(R.id.CSE_parent)
                // findViewById is not a TypedArray member, so this call resolves to the outer
                // receiver, not the attribute array.
                detailParent = findViewById(R.id.CSE_detailParent)
                iconImage = findViewById(R.id.CSE_iconImage)

                // The int attribute is used as an enum ordinal: a value of 2 selects the third
                // ColorType in declaration order, and a value outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                this@ColorSelectorComponent.colorType =
                    ColorType.values()[getInt(R.styleable.ColorSelectorComponent_CSE_colorType, 0)]
                this@ColorSelectorComponent.isMultiColor =
                    getBoolean(R.styleable.ColorSelectorComponent_CSE_multiColor, false)
                // Writes View's selected flag before setupBackground, so a swatch marked selected
                // in XML is drawn with its outline and check.
                this@ColorSelectorComponent.isSelected =
                    getBoolean(R.styleable.ColorSelectorComponent_CSE_selected, false)

                // The multi-color attribute takes priority over CSE_colorType only by changing the
                // mode; colorType is still stored but is not drawn in MULTI_COLOR mode.
                if (isMultiColor) {
                    colorSelectorColorType = ColorSelectorColorType.MULTI_COLOR
                }

                // Runs while the TypedArray is still open, but it only reads fields already copied
                // out of it.
                setupBackground()

                // Returned to the pool after every attribute has been read, as TypedArray
                // requires; reading from it after this point is not allowed.
                recycle()
            }
        }
    }
}
