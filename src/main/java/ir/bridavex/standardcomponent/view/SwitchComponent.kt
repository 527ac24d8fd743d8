/*
 * Builds an on/off switch from two stacked layouts, one for the checked state and one for the
 * unchecked state, with only one visible at a time. setupView inflates the layout and gives both
 * layouts and their anchor views rounded backgrounds. It then applies the isChecked and enable
 * attributes and wires a click on the root to flip the state. isChecked and isEnable mirror the
 * last values passed to setSwitchCheck and setSwitchEnable, and the change callback is registered
 * separately through setItemCheckChangeListener.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

class SwitchComponent : FrameLayout {

    var parent: RelativeLayoutComponent? = null
    var selectedParent: RelativeLayoutComponent? = null
    var unselectedParent: RelativeLayoutComponent? = null

    var selectedAnchorView: View? = null
    var unselectedAnchorView: View? = null

    var isChecked: Boolean = false
    var isEnable: Boolean = true
    var checkChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context, attrs)
    }

    /**
     * Shows one layout and hides the other, then records the state. The listener is called with
     * the new value only when one is set and affectOnCallback is true, so pass false to change the
     * state silently.
     */
    fun setSwitchCheck(selected: Boolean, affectOnCallback: Boolean = true) {
        if (selected) {
            selectedParent?.visible()
            unselectedParent?.gone()
        } else {
            selectedParent?.gone()
            unselectedParent?.visible()
        }
        isChecked = selected
        if (checkChangeListener != null && affectOnCallback)
            checkChangeListener?.invoke(isChecked)
    }

    /**
     * Disabling only dims the root to 35% opacity, and enabling restores full opacity.
     */
    fun setSwitchEnable(enable: Boolean) {
        if (enable) {
            parent?.alpha = 1F
        } else {
            parent?.alpha = .35F
        }
        isEnable = enable
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        View.inflate(context, R.layout.component_switch, this)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitchComponent)

        parent = findViewById(R.id.SWI_parent)

        selectedParent = findViewById(R.id.SWI_selectedParent)
        unselectedParent = findViewById(R.id.SWI_unselectedParent)

        selectedAnchorView = findViewById(R.id.SWI_selectedAnchorView)
        unselectedAnchorView = findViewById(R.id.SWI_unselectedAnchorView)

        // Every corner in the four backgrounds below uses a 1000 dp radius. The unchecked track
        // adds a 2 dp border_tertiary stroke, and its knob fills with that same color.
        selectedParent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.bg_primary_primary),
            topLeft = 1000F.dp(),
            topRight = 1000F.dp(),
            bottomLeft = 1000F.dp(),
            bottomRight = 1000F.dp(),
        )

        selectedAnchorView?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.white),
            topLeft = 1000F.dp(),
            topRight = 1000F.dp(),
            bottomLeft = 1000F.dp(),
            bottomRight = 1000F.dp(),
        )

        unselectedParent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.surface_secondary),
            topLeft = 1000F.dp(),
            topRight = 1000F.dp(),
            bottomLeft = 1000F.dp(),
            bottomRight = 1000F.dp(),
            stroke = true,
            strokeColor = ContextCompat.getColor(context, R.color.border_tertiary),
            strokeWidth = 2F.dp()
        )

        unselectedAnchorView?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.border_tertiary),
            topLeft = 1000F.dp(),
            topRight = 1000F.dp(),
            bottomLeft = 1000F.dp(),
            bottomRight = 1000F.dp(),
        )

        // No listener can be set yet while the constructor runs, so applying the initial state
        // from XML triggers no callback.
        setSwitchCheck(
            typedArray.getBoolean(
                R.styleable.SwitchComponent_SWI_isChecked,
                false
            )
        )

        setSwitchEnable(
            typedArray.getBoolean(
                R.styleable.SwitchComponent_SWI_enable,
                true
            )
        )

        // A tap passes the inverse of the current state with the callback enabled, so a checked
        // switch becomes unchecked and the listener receives false.
        parent?.setOnClickListener {
            setSwitchCheck(!isChecked)
        }

        typedArray.recycle()
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun setItemCheckChangeListener(callback: (Boolean) -> Unit) {
        checkChangeListener = callback
    }
}
