/*
 * Provides a data binding adapter that builds a view's background from XML attributes for fill
 * colour, corner radii, border and ripple. It passes them to customDrawable, converting every size
 * through dp. It chooses either one radius for all corners or separate corner radii, and adds a
 * stroke only when a border width is given.
 */
package ir.bridavex.standardcomponent.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * With requireAll = false, the adapter runs when any one of these attributes is set. Unset
 * attributes arrive as their type's default (0, 0f or null).
 */
@BindingAdapter(value = ["bind:customBackgroundColor","bind:radius","bind:topLeftRadius","bind:topRightRadius","bind:bottomLeftRadius","bind:bottomRightRadius","bind:borderColor","bind:borderWidth","bind:borderDashWidth","bind:borderGapWidth","bind:rippleColor"],
    requireAll = false)
fun setBackground(view: View, backgroundColor: Int, radius: Float=-1f,
                  topLeftRadius: Float,topRightRadius: Float,bottomLeftRadius: Float,bottomRightRadius: Float,
                  borderColor: Int,borderWidth: Float,borderDashWidth: Float,borderGapWidth: Float,
                  rippleColor: Int? = null){

    // A uniform radius is used only when all four corner radii are 0, which includes the case
    // where none is set. Any nonzero corner switches to per-corner mode, where radius is ignored
    // and unset corners stay square. Example: topLeftRadius=8 alone gives dp(8) top-left and dp(0)
    // elsewhere.
    if(topRightRadius==0f && topLeftRadius==0f && bottomRightRadius==0f && bottomLeftRadius==0f){
        // The stroke, with its dash width and gap, is passed only for a positive border width;
        // otherwise borderColor and the dash values are not used.
        if(borderWidth>0f){
            view.background= customDrawable(
                backgroundColor = backgroundColor,
                topLeft = dp(radius),
                topRight = dp(radius),
                bottomLeft = dp(radius),
                bottomRight = dp(radius),
                stroke = true,
                strokeColor = borderColor,
                strokeWidth = dp(borderWidth),
                dashWidth = dp(borderDashWidth),
                dashGap = dp(borderGapWidth),
                rippleColor = rippleColor
            )
        }else{
            view.background= customDrawable(
                backgroundColor = backgroundColor,
                topLeft = dp(radius),
                topRight = dp(radius),
                bottomLeft = dp(radius),
                bottomRight = dp(radius),
                rippleColor = rippleColor)
        }
    }else{
        // Same border rule as the uniform-radius branch, applied to the per-corner radii.
        if (borderWidth>0) {
            view.background = customDrawable(
                backgroundColor = backgroundColor,
                topLeft = dp(topLeftRadius),
                topRight = dp(topRightRadius),
                bottomLeft = dp(bottomLeftRadius),
                bottomRight = dp(bottomRightRadius),
                stroke = true,
                strokeColor = borderColor,
                strokeWidth = dp(borderWidth),
                dashWidth = dp(borderDashWidth),
                dashGap = dp(borderGapWidth),
                rippleColor = rippleColor
            )
        }else{
            view.background = customDrawable(
                backgroundColor = backgroundColor,
                topLeft = dp(topLeftRadius),
                topRight = dp(topRightRadius),
                bottomLeft = dp(bottomLeftRadius),
                bottomRight = dp(bottomRightRadius),
                rippleColor = rippleColor
            )
        }
    }
}
