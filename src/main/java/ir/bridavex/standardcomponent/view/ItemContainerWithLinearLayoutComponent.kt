/*
 * A bordered container with a header title, a LinearLayout for content and an empty-state text,
 * inflated and bound in setupView during construction. The title comes from the ICWLL_title
 * attribute or from setItemTitle. showEmptyState switches between the layout and the empty text.
 * Unlike the list-based container, it keeps no record of the state and has no loading indicator.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ItemContainerWithLinearLayoutComponent @JvmOverloads constructor(context: Context, attributeset: AttributeSet? = null) : FrameLayout(context, attributeset) {

    var parent: ConstraintLayoutComponent? = null
    var topParent: ConstraintLayoutComponent? = null
    var topParentTitle: TextView? = null
    var topParentLeftIcon: AppCompatImageView? = null
    var linearLayout: LinearLayoutComponent? = null
    var emptyText: TextView? = null

    init {
        setupView(context, attributeset)
    }

     /**
      * Does nothing if the title view was not found in the layout.
      */
     fun setItemTitle(titleStr: String) = with(topParentTitle) {
        this?.text = titleStr
    }

     /**
      * Only one of the content layout and the empty text is made visible at a time. The choice is
      * not stored anywhere.
      */
     fun showEmptyState(show: Boolean) {
        if (show) {
            linearLayout?.invisible()
            emptyText?.visible()
        } else {
            linearLayout?.visible()
            emptyText?.invisible()
        }
    }

    private fun setupView(context: Context, attributeset: AttributeSet? = null) {
        inflate(context, R.layout.component_item_with_linear_layout_container, this)
        val attributes = context.obtainStyledAttributes(attributeset, R.styleable.ItemContainerWithLinearLayoutComponent)
        parent = findViewById(R.id.ICWLL_parent)
        topParent = findViewById(R.id.ICWLL_topParent)
        topParentTitle = findViewById(R.id.ICWLL_topParentTitle)
        topParentLeftIcon = findViewById(R.id.ICWLL_topParentLeftIcon)
        linearLayout = findViewById(R.id.ICWLL_linearLayout)
        emptyText = findViewById(R.id.ICWLL_emptyText)

        // Offset the inner layout id by this component's id so several instances don't share it
        try {
            // For example, a layout id of 100 inside a component with id 5 becomes 105. Any
            // exception is ignored and the id is kept.
            linearLayout?.id = (linearLayout?.id?.plus(id)).orDefault()
        } catch (_: Exception) {}

        // Rounded 8dp corners with a 1dp dashed border (4dp dashes, 4dp gaps) in the secondary
        // border colour, plus a ripple for touch feedback.
        parent?.background = customDrawable(
            backgroundColor = 0,
            topLeft = 8f.dp(), topRight = 8f.dp(), bottomLeft = 8f.dp(), bottomRight = 8f.dp(),
            stroke = true,
            strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
            strokeWidth = 1f.dp(),
            dashWidth = 4f.dp(),
            dashGap = 4f.dp(),
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        if (attributes.hasValue(R.styleable.ItemContainerWithLinearLayoutComponent_ICWLL_title)) {
            setItemTitle(attributes.getString(R.styleable.ItemContainerWithLinearLayoutComponent_ICWLL_title).orDefault())
        }

        // Recycled last, after the title attribute has been read.
        attributes.recycle()
    }
}
