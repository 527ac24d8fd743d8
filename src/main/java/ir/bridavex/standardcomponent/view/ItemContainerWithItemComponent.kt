/*
 * A reusable list block: a header row with a title, a list, an empty-state text, a loading
 * indicator and a divider, all inflated from one layout and bound to fields in setupView during
 * construction. The title can come from the ICWI_title XML attribute or from setItemTitle.
 * showEmptyState and showItemLoading both switch which child is shown, and they share isEmpty:
 * turning loading off restores whichever of list or empty text was last chosen.
 * setItemOnClickListener puts the callback on the outer parent and forwards list clicks to it, so
 * the whole block answers taps with one callback.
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
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.performClickOnTap
import ir.bridavex.standardcomponent.utils.visible

class ItemContainerWithItemComponent @JvmOverloads constructor(context: Context, attributeset: AttributeSet? = null) : FrameLayout(context, attributeset) {

    var parent: ConstraintLayoutComponent? = null
    var topParent: ConstraintLayoutComponent? = null
    var topParentTitle: TextView? = null
    var topParentLeftIcon: AppCompatImageView? = null
    var recyclerView: RecyclerViewComponent? = null
    var emptyText: TextView? = null
    var loadingProgressBar: ProgressBarComponent? = null
    var divider: DividerComponent? = null

    /**
     * Last value passed to showEmptyState, read by showItemLoading(false) to decide what to show
     * again once loading ends.
     */
    var isEmpty = false

    init {
        setupView(context, attributeset)
    }


     /**
      * Does nothing if the title view was not found in the layout.
      */
     fun setItemTitle(titleStr: String) = with(topParentTitle) {
        this?.text = titleStr
    }

     fun showEmptyState(show: Boolean) {
        isEmpty = show
        if (show) {
            recyclerView?.invisible()
            emptyText?.visible()
        } else {
            recyclerView?.visible()
            emptyText?.invisible()
        }
    }

     /**
      * A null callback leaves any listeners set earlier in place. A non-null one replaces the
      * parent's listener, and list clicks call parent.performClick() so they reach the same
      * callback.
      */
     fun setItemOnClickListener(callback:(() -> Unit)? = null) {
        if (callback != null) {
            parent?.setOnClickListener {
                callback.invoke()
            }
            recyclerView?.setOnClickListener  {
                parent?.performClick()
            }
        }
    }

     /**
      * Loading hides both the list and the empty text. Ending it calls showEmptyState(isEmpty), so
      * if the last state was empty, the empty text comes back rather than the list.
      */
     fun showItemLoading(loading: Boolean) {
        if (loading) {
            recyclerView?.invisible()
            emptyText?.invisible()
            loadingProgressBar?.visible()
        } else {
            showEmptyState(isEmpty)
            loadingProgressBar?.invisible()
        }
    }

    private fun setupView(context: Context, attributeset: AttributeSet? = null) {
        inflate(context, R.layout.component_item_with_item_container, this)
        val attributes = context.obtainStyledAttributes(attributeset, R.styleable.ItemContainerWithItemComponent)
        parent = findViewById(R.id.ICWI_parent)
        topParent = findViewById(R.id.ICWI_topParent)
        topParentTitle = findViewById(R.id.ICWI_topParentTitle)
        topParentLeftIcon = findViewById(R.id.ICWI_topParentLeftIcon)
        recyclerView = findViewById(R.id.ICWI_recyclerView)
        emptyText = findViewById(R.id.ICWI_emptyText)
        loadingProgressBar = findViewById(R.id.ICWI_loadingProgressBar)
        divider = findViewById(R.id.ICWI_divider)

        // Offset the inner list id by this component's id so several instances don't share it
        try {
            // For example, a list id of 100 inside a component with id 5 becomes 105. Any
            // exception is ignored and the list keeps its id.
            recyclerView?.id = (recyclerView?.id?.plus(id)).orDefault()
        } catch (_: Exception) {}

        // A tap on the list is turned into a click, so the list's click listener fires. Touch
        // actions are not consumed.
        recyclerView?.performClickOnTap()

        parent?.background = customDrawable(
            backgroundColor = 0,
            bottomRight = 0f, bottomLeft = 0f, topRight = 0f, topLeft = 0f,
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        // The title is set only when the attribute is present, so the layout's own text stays
        // otherwise.
        if (attributes.hasValue(R.styleable.ItemContainerWithItemComponent_ICWI_title)) setItemTitle(attributes.getString(
            R.styleable.ItemContainerWithItemComponent_ICWI_title).orDefault())

        // The TypedArray must not be read after recycle, so this stays after the last attribute
        // lookup.
        attributes.recycle()
    }
}
