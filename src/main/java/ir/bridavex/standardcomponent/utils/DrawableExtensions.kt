/*
 * Builds background drawables and picks colours for the library's views. The shape builders return
 * a new rounded rectangle on every call, filled with a colour or a gradient, and customDrawable
 * can also add a border and wrap the shape in a ripple. The colour helpers turn a colour into hex
 * text, or into black or white text that contrasts with it. Each JvmName form takes the receiver
 * as its first parameter, so Java callers can use these without extension syntax.
 */
package ir.bridavex.standardcomponent.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import ir.bridavex.standardcomponent.R
import kotlin.math.roundToInt

/**
 * A rounded rectangle filled with backgroundColor (radii in pixels), with an optional border
 * (dashed when dashWidth is set) and, when rippleColor is given, a ripple over it.
 */
fun customDrawable(
    backgroundColor: Int,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    stroke: Boolean = false,
    strokeColor: Int = 0,
    strokeWidth: Float = 0f,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    rippleColor: Int? = null
): Drawable {
    val shape = GradientDrawable()
    shape.shape = GradientDrawable.RECTANGLE
    // GradientDrawable wants eight values, an x and a y radius for each corner, in the order
    // top-left, top-right, bottom-right, bottom-left. That is why the bottom pair is swapped
    // against the parameter order. Example: (8, 8, 0, 0) rounds only the top corners.
    shape.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    shape.setColor(backgroundColor)
    // The width is rounded to whole pixels, so 1.5f becomes 2. A dashWidth of 0 draws a solid
    // line.
    if (stroke) shape.setStroke(strokeWidth.roundToInt(), strokeColor, dashWidth, dashGap)
    if (rippleColor == null) return shape
    val mask = GradientDrawable()
    // The mask has the same corners, so the ripple stays inside the rounded shape. Only the mask's
    // opaque area matters, which is why it is filled with white.
    mask.cornerRadii = shape.cornerRadii
    mask.setColor(Color.WHITE)
    return RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask)
}

/** A rounded rectangle filled with a gradient of colors along orientation. */
fun customGradientDrawable(
    colors: IntArray,
    orientation: GradientDrawable.Orientation,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
): Drawable = GradientDrawable(orientation, colors).apply {
    // The corners follow the same eight-value order as customDrawable, with the bottom pair
    // swapped.
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/** "#RRGGBB", or "#AARRGGBB" with the alpha. */
fun Int.toHexColor(withAlpha: Boolean = false): String =
    if (withAlpha) String.format("#%08X", this) else String.format("#%06X", this and 0xFFFFFF)

/**
 * Java-callable form with the same output. Example: 0x80FF0000 gives "#FF0000", or "#80FF0000"
 * with withAlpha, because without it the mask 0xFFFFFF drops the alpha byte.
 */
@JvmName("toHexColorOf")
fun toHexColor(color: Int, withAlpha: Boolean = false): String = color.toHexColor(withAlpha)

/** Black text on a light background, white on a dark one. */
fun Int.textColorBasedOnBackgroundColor(context: Context): Int =
    ContextCompat.getColor(context, if (ColorUtils.calculateLuminance(this) > 0.5) R.color.black else R.color.white)

/**
 * Luminance runs from 0 to 1, and above 0.5 counts as light. So pure yellow (about 0.93) gets
 * black text and pure blue (about 0.07) gets white.
 */
@JvmName("textColorBasedOnBackgroundColorOf")
fun textColorBasedOnBackgroundColor(backgroundColor: Int, context: Context): Int =
    backgroundColor.textColorBasedOnBackgroundColor(context)
