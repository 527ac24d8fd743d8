/*
 * Inflates a footer with a primary button and an optional cancel button, and arranges them by
 * moving a ConstraintLayout guideline. showCancelButton is the one place that switches between the
 * two arrangements by setting the guideline position and the primary button's left margin.
 * setupView binds the views, applies button titles from XML and then calls showCancelButton, whose
 * attribute defaults to true.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class BottomSheetFooterButtonsComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs){

    var guideLine1: Guideline? = null
    var primaryButton: ButtonComponent? = null
    var cancelButton: ButtonComponent? = null

    init {
        setupView(context, attrs)
    }

    fun showCancelButton(show: Boolean) {
        if (show) {
            cancelButton?.visible()
            // Params are changed and then reassigned because assigning layoutParams requests a new
            // layout, which editing the fields alone does not. The non-null casts throw if
            // guideLine1 or primaryButton was not found.
            val params = guideLine1?.layoutParams as ConstraintLayout.LayoutParams
            // Puts the guideline at about one third of the parent's width, for example 120px
            // across a 360px-wide footer.
            params.guidePercent = 0.333f
            guideLine1?.layoutParams = params

            val btnParams = primaryButton?.layoutParams as ViewGroup.MarginLayoutParams
            // The 4dp left margin is used only while the cancel button shows and is reset to 0 in
            // the other branch.
            btnParams.leftMargin = 4.dp
            primaryButton?.layoutParams = btnParams
        } else {
            cancelButton?.gone()
            val params = guideLine1?.layoutParams as ConstraintLayout.LayoutParams
            // A percent of 0 pins the guideline to the start edge, so the gone cancel button takes
            // no width.
            params.guidePercent = 0.0f
            guideLine1?.layoutParams = params

            val btnParams = primaryButton?.layoutParams as ViewGroup.MarginLayoutParams
            btnParams.leftMargin = 0
            primaryButton?.layoutParams = btnParams
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.component_bottom_sheet_footer_buttons, this)

        val styleAttr = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetFooterButtonsComponent)

        guideLine1 = view.findViewById(R.id.BSFB_guideLine1)
        primaryButton = view.findViewById(R.id.BSFB_primaryButton)
        cancelButton = view.findViewById(R.id.BSFB_cancelButton)

        if (styleAttr.hasValue(R.styleable.BottomSheetFooterButtonsComponent_BSFB_primaryButtonText)) {
            primaryButton?.setButtonTitle(styleAttr.getString(R.styleable.BottomSheetFooterButtonsComponent_BSFB_primaryButtonText).orDefault())
        }

        if (styleAttr.hasValue(R.styleable.BottomSheetFooterButtonsComponent_BSFB_cancelButtonText)) {
            cancelButton?.setButtonTitle(styleAttr.getString(R.styleable.BottomSheetFooterButtonsComponent_BSFB_cancelButtonText).orDefault())
        }

        // Runs after the views are bound because it reads guideLine1 and primaryButton; the
        // default true means the cancel button shows unless the XML turns it off.
        showCancelButton(styleAttr.getBoolean(R.styleable.BottomSheetFooterButtonsComponent_BSFB_showCancelButton, true))

        styleAttr.recycle()
    }
}
