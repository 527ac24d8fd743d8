/*
 * Inflates a bottom navigation item layout into this FrameLayout, binds its child views and
 * applies XML attributes for the title, icon, badge and selected state. setupView runs once from
 * init. It looks up the children by id and gives the icon container a rounded background. It then
 * sends the boolean attributes through the same public showItemBadge and setItemSelected methods
 * that callers use later, so XML and code give the same look. Every child reference is nullable
 * and reached by safe calls, so a setter does nothing if its view was not found.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class BottomNavigationItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    var parent: RelativeLayoutComponent? = null
    var detailParent: RelativeLayoutComponent? = null
    var mainIcon: AppCompatImageView? = null
    var mainIconParent: ConstraintLayoutComponent? = null
    var titleText: TextView? = null
    var badgeView: BadgeComponent? = null
    /**
     * Records the last value passed to setItemSelected; nothing here reads it back to recolour the
     * views.
     */
    var itemBnSelected: Boolean = false

    init {
        setupView(context, attrs)
    }

    fun showItemBadge(showBadge: Boolean) {
        if (showBadge) badgeView?.visible() else badgeView?.gone()
    }

    /**
     * Selected items get the primary icon and text colours, others the tertiary ones; the icon is
     * tinted through a colour filter rather than by swapping the image.
     */
    fun setItemSelected(isSelected: Boolean) {
        itemBnSelected = isSelected

        if (isSelected) {
            mainIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
            titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        } else {
            mainIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
            titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
        }
    }

    fun setItemTitle(titleStr: String) {
        titleText?.text = titleStr
    }

    /**
     * Takes a drawable resource id; the Drawable overload below is for images built in code.
     */
    fun setItemIcon(icon: Int) {
        mainIcon?.setImageResource(icon)
    }

    fun setItemIcon(icon: Drawable) {
        mainIcon?.setImageDrawable(icon)
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        // Using this as the root attaches the inflated views under this FrameLayout, so the
        // findViewById calls below search that tree.
        val view = View.inflate(context, R.layout.component_bottom_navigation_item, this)

        val styleAttr = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationItemComponent)

        parent = view.findViewById(R.id.BNI_parent)
        detailParent = view.findViewById(R.id.BNI_detailParent)
        mainIcon = view.findViewById(R.id.BNI_mainIcon)
        mainIconParent = view.findViewById(R.id.BNI_mainIconParent)
        titleText = view.findViewById(R.id.BNI_titleText)
        badgeView = view.findViewById(R.id.BNI_badgeView)

        // Equal 12dp radii on all four corners give the icon container evenly rounded corners
        // filled with ripple_primary.
        mainIconParent?.background = customDrawable(backgroundColor = ContextCompat.getColor(context, R.color.ripple_primary),
            topLeft = 12f.dp, topRight = 12f.dp,
            bottomRight = 12f.dp, bottomLeft = 12f.dp)

        // The hasValue guard leaves the layout's own title when the attribute is absent; a null
        // from getString is passed through orDefault.
        if (styleAttr.hasValue(R.styleable.BottomNavigationItemComponent_BNI_titleText)) {
            titleText?.text = styleAttr.getString(R.styleable.BottomNavigationItemComponent_BNI_titleText).orDefault()
        }

        if (styleAttr.hasValue(R.styleable.BottomNavigationItemComponent_BNI_itemIcon)) {
            mainIcon?.setImageDrawable(styleAttr.getDrawable(R.styleable.BottomNavigationItemComponent_BNI_itemIcon))
        }

        // Both flags default to false, so an item declared without them shows no badge and uses
        // the tertiary colours.
        showItemBadge(styleAttr.getBoolean(R.styleable.BottomNavigationItemComponent_BNI_showBadge, false))

        setItemSelected(styleAttr.getBoolean(R.styleable.BottomNavigationItemComponent_BNI_selected, false))

        // Must come after every read of styleAttr, since the array cannot be used once recycled.
        styleAttr.recycle()
    }
}
