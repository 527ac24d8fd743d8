/*
 * Builds a footer strip from an inflated layout that holds a divider, a button and a guideline,
 * and sets it up once from XML attributes while it is constructed. The init block runs setupView.
 * That method reads the styled attributes, fills the three public view fields, sets the button
 * title, the divider visibility and the guideline position, and then recycles the attribute array.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visibleOrGone

class FooterNavigatorComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var divider            : DividerComponent?  = null
    var button             : ButtonComponent?   = null
    var guideLine          : Guideline?         = null

    init {
        setupView(context, attrs)
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val mView = inflate(context, R.layout.component_footer_navigator, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FooterNavigatorComponent)

        this.divider = mView.findViewById(R.id.FON_divider)
        this.button = mView.findViewById(R.id.FON_button)
        guideLine = mView.findViewById(R.id.FON_guide1)

        this.button?.setButtonTitle(ta.getString(R.styleable.FooterNavigatorComponent_FON_buttonTitle).orDefault())

        // The divider is shown unless the attribute is set to false, because the default passed to
        // getBoolean is true.
        this.divider?.visibleOrGone(ta.getBoolean(R.styleable.FooterNavigatorComponent_FON_showDivider, true))

        // An unset type reads as 0. Type 0 moves the guideline to 50% of the parent and type 1
        // moves it to 100%. Any other value keeps the guide percent from the layout file.
        val navigatorType = ta.getInt(R.styleable.FooterNavigatorComponent_FON_type, 0)

        when (navigatorType) {
            0 -> {
                // This cast needs the guideline to be found and to carry ConstraintLayout params.
                // If guideLine is null, casting null to the non-null type throws.
                val param: ConstraintLayout.LayoutParams = guideLine?.layoutParams as ConstraintLayout.LayoutParams
                param.guidePercent = 0.5f
                guideLine?.layoutParams = param
            }
            1 -> {
                val param: ConstraintLayout.LayoutParams = guideLine?.layoutParams as ConstraintLayout.LayoutParams
                param.guidePercent = 1f
                guideLine?.layoutParams = param
            }
        }

        // Recycling comes last because every attribute read above has to happen before the array
        // goes back to the pool.
        ta.recycle()
    }

}
