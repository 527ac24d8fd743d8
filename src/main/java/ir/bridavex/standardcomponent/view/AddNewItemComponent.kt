/*
 * Builds an "add item" row by inflating a layout into this FrameLayout, binding its title and icon
 * views, and giving the inner LinearLayoutComponent a transparent rounded background with a dashed
 * border and a ripple. XML attributes set the starting title and icon, and the public setters
 * change them afterwards. Every view reference is nullable, so each setter does nothing if the
 * layout lacks that id.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class AddNewItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var parent: LinearLayoutComponent? = null

    var iconImage: AppCompatImageView? = null

    var titleText: TextView? = null

    init {
        setupView(context, attrs)
    }

    /**
     * The listener is attached to the inner layout rather than to this view, and each call
     * replaces the previous callback.
     */
    fun setOnClickCallback(callback: () -> Unit){
        parent?.setOnClickListener {
            callback()
        }
    }

    /**
     * A null title leaves the current text unchanged instead of clearing it.
     */
    fun setItemTitle(title: String?){
        if (title != null) {
            titleText?.text = title
        }
    }

    fun setItemIcon(@DrawableRes icon: Int?, showIcon: Boolean){
        // Visibility follows showIcon even when icon is null, so (null, true) shows whatever image
        // is already set.
        iconImage?.let { visibleOrGone(it, showIcon) }
        if (icon != null) {
            iconImage?.setImageResource(icon)
        }
    }



    private fun setupView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.component_add_new_item, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddNewItemComponent)

        parent = view.findViewById(R.id.ANI_parent)
        iconImage = view.findViewById(R.id.ANI_iconImage)
        titleText = view.findViewById(R.id.ANI_titleText)

        // All four corners are rounded by 8dp, and the 1dp stroke is dashed 5dp on, 5dp off.
        parent?.background = customDrawable(
            backgroundColor = Color.TRANSPARENT,
            topLeft = 8f.dp,
            topRight = 8f.dp,
            bottomLeft = 8f.dp,
            bottomRight = 8f.dp,
            stroke = true,
            strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
            strokeWidth = 1f.dp,
            dashGap = 5f.dp,
            dashWidth = 5f.dp,
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        if (typedArray.hasValue(R.styleable.AddNewItemComponent_ANI_titleText)) {
            titleText?.text = typedArray.getString(R.styleable.AddNewItemComponent_ANI_titleText).orDefault()
        }

        // Without ANI_icon the icon is gone and takes no space until setItemIcon shows it.
        if (typedArray.hasValue(R.styleable.AddNewItemComponent_ANI_icon)) {
            iconImage?.visible()
            iconImage?.setImageDrawable(typedArray.getDrawable(R.styleable.AddNewItemComponent_ANI_icon))
        } else {
            iconImage?.gone()
        }

        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        typedArray.recycle()
    }

}
