/*
 * Builds a settings-style row from an inflated layout: a rounded background, a title and a switch.
 * Construction runs setupView once. It finds the child views, applies the styled attributes for
 * the starting checked state and the title, and makes a tap anywhere on the row flip the switch.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

class SwitchItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The getter is renamed because a Kotlin property called parent would otherwise compile to
     * getParent(), which clashes with View.getParent().
     */
    @get:JvmName("getParent_2")
    var parent: RelativeLayoutComponent? = null
    var switchItem: SwitchComponent? = null
    var titleText: TextView? = null

    init {
        setupView(context, attrs)
    }

    /**
     * Does nothing if the title view was not found in the layout.
     */
    fun setItemTitle(titleStr: String) {
        titleText?.text = titleStr
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val includedLayout = inflate(context, R.layout.component_switch_item, this)
        val att = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemComponent)
        parent = includedLayout.findViewById(R.id.SWIT_parent)
        switchItem = includedLayout.findViewById(R.id.SWIT_switchItem)
        titleText = includedLayout.findViewById(R.id.SWIT_titleText)

        // Offset the inner switch id by this component's id so several instances don't share it
        try {
            switchItem?.let { it.id = (it.id + id).orDefault() }
        } catch (e: Exception) {
        }

        if (parent != null)
            parent?.background = customDrawable(
                backgroundColor = ContextCompat.getColor(context, R.color.surface_secondary),
                topRight = 16f.dp(),
                topLeft = 16f.dp(),
                bottomRight = 16f.dp(),
                bottomLeft = 16f.dp(),
                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
            )

        if (switchItem != null)
            // A missing SWIT_isChecked attribute starts the switch unchecked.
            switchItem?.setSwitchCheck(att.getBoolean(R.styleable.SwitchItemComponent_SWIT_isChecked, false))

        // The hasValue check keeps the layout's own title when the attribute is absent.
        if (att.hasValue(R.styleable.SwitchItemComponent_SWIT_titleText))
            titleText?.text = att.getString(R.styleable.SwitchItemComponent_SWIT_titleText)

        // The listener sits on the whole row, not just the switch, and sets the opposite of the
        // current state on each tap.
        parent?.setOnClickListener {
            switchItem?.let {
                it.setSwitchCheck(!it.isChecked.orDefault())
            }
        }

        // Must come after every attribute read, since a recycled TypedArray can no longer be read.
        att.recycle()
    }
}
