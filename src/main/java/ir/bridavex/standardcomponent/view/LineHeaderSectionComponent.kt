/*
 * Builds a header row by inflating a layout into this FrameLayout and filling its title and left
 * button from XML attributes. Setup runs once from init, and the two fields keep the found child
 * views for later changes.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

class LineHeaderSectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var titleText: TextView? = null
    var leftButton: ButtonComponent? = null

    init {
        setupView(context, attrs)
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val root = View.inflate(context, R.layout.component_line_header_section, this)
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.LineHeaderSectionComponent)

        titleText = root.findViewById(R.id.LHES_titleText)
        leftButton = root.findViewById(R.id.LHES_leftButton)

        // hasValue is checked so that a title left out of the XML hides the text view instead of
        // showing it empty.
        if (styledAttrs.hasValue(R.styleable.LineHeaderSectionComponent_LHES_title)) {
            titleText?.let { it.visible() }
            titleText?.text =
                styledAttrs.getString(R.styleable.LineHeaderSectionComponent_LHES_title)
        } else {
            titleText?.let { it.gone() }
        }

        if (styledAttrs.hasValue(R.styleable.LineHeaderSectionComponent_LHES_leftButtonText)) {
            leftButton?.let { it.visible() }
            styledAttrs.getString(R.styleable.LineHeaderSectionComponent_LHES_leftButtonText)
                ?.let { leftButton?.setButtonTitle(it) }
            // The icon is read only inside the button-text branch, so an icon given without button
            // text is ignored along with the hidden button.
            if (styledAttrs.hasValue(R.styleable.LineHeaderSectionComponent_LHES_leftButtonIcon)) {
                styledAttrs.getDrawable(R.styleable.LineHeaderSectionComponent_LHES_leftButtonIcon)
                    ?.let { leftButton?.setLeftIcon(it) }
            }
        } else {
            leftButton?.let { it.gone() }
        }
        // Recycle runs after the last attribute read, since the typed array must not be used once
        // recycled.
        styledAttrs.recycle()
    }
}
