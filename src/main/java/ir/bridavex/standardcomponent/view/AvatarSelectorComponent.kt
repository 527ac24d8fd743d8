/*
 * Draws a selectable avatar: a rounded image inside a parent layout whose border, rounded at 15dp
 * and drawn 2dp wide, shows whether the avatar is selected. The constructor inflates the layout,
 * rounds the image corners, reads backgroundType from XML and then draws the unselected border.
 * After that, callers switch the border through itemSelected, which builds a new background
 * drawable for the parent on every call.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

class AvatarSelectorComponent @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : FrameLayout(context, attrs){

    var parent: RelativeLayoutComponent? = null
    var avatarImage: ShapeableImageView? = null
    var avatarSelected: Boolean = false
    /**
     * Assigning this property does not redraw anything; the new color only appears after the next
     * itemSelected call.
     */
    var backgroundType: BackgroundType = BackgroundType.CARD

    init {
        // initialize
        setupView(context,attrs)
    }

    fun itemSelected(selected: Boolean){
        avatarSelected = selected
        if (avatarSelected == true){
            // Selected state keeps the same shape and stroke width as the unselected one; only the
            // stroke color changes, to the success border color.
            parent?.background = customDrawable(
                backgroundColor = Color.TRANSPARENT,
                topLeft = dp(15F),
                bottomLeft = dp(15F),
                bottomRight = dp(15F),
                topRight = dp(15F),
                stroke = true,
                strokeColor = ContextCompat.getColor(context, R.color.border_success),
                strokeWidth = dp(2F))
        }else{
            // Unselected state takes its stroke color from backgroundType: the surface primary
            // color for SURFACE, the card primary color for CARD.
            parent?.background = customDrawable(
                backgroundColor = Color.TRANSPARENT,
                topLeft = dp(15F),
                bottomLeft = dp(15F),
                bottomRight = dp(15F),
                topRight = dp(15F),
                stroke = true,
                strokeColor = when(backgroundType){
                    BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                    BackgroundType.CARD -> ContextCompat.getColor(context, R.color.card_primary)
                },
                strokeWidth = dp(2F))
        }
    }

    // set up views
    private fun setupView(context: Context, attrs: AttributeSet?) {
        val views = inflate(context, R.layout.component_avatar_selector, this)

        // read attributes from layout
        val attributes = context.obtainStyledAttributes(attrs,R.styleable.AvatarSelectorComponent)

        // initialize views
        parent = views.findViewById(R.id.AVS_parent)
        avatarImage = views.findViewById(R.id.AVS_avatarImage)
        // Rounds all four image corners to 12dp, a little under the 15dp radius of the parent's
        // border.
        avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
            ?.setTopLeftCorner(CornerFamily.ROUNDED,dp(12F))
            ?.setTopRightCorner(CornerFamily.ROUNDED,dp(12F))
            ?.setBottomLeftCorner(CornerFamily.ROUNDED,dp(12F))
            ?.setBottomRightCorner(CornerFamily.ROUNDED,dp(12F))
            ?.build()!!

        // set up views and attributes
        backgroundType = BackgroundType.entries[attributes.getInt(R.styleable.AvatarSelectorComponent_AVS_backgroundType,0)]
        // Must run after backgroundType is read so the first border uses the XML value; with no
        // attribute, index 0 picks the first BackgroundType entry.
        itemSelected(false)

        // Recycled last, once every attribute read is done.
        attributes.recycle()
    }
}
