/*
 * Shows a header made of a title TextView and a description TextView from an inflated layout.
 * setupView sets the text, visibility, title size, description color and shared gravity from XML
 * attributes. The public setters later change the text or gravity at runtime and hide a view
 * whenever its show flag is false or its text is blank.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.visible

class TitleDescHeaderSectionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var descText: TextView? = null
    var titleText: TextView? = null

    init {
        setupView(context, attrs)
    }

    /**
     * Either a false showTitle or a trimmed title that isEmptyOrNull reports as empty hides the
     * view without touching its text, so the old text returns if the view is made visible again
     * without a new title.
     */
    fun setHeaderTitleText(title: String, showTitle: Boolean = true) {
        if (showTitle) {
            if (title.trim().isEmptyOrNull()) {
                titleText?.gone()
            } else {
                titleText?.visible()
                titleText?.setText(title)
            }
        } else {
            titleText?.gone()
        }
    }

    /**
     * Follows the same rules as setHeaderTitleText, applied to the description view.
     */
    fun setHeaderDescText(desc: String, showDesc: Boolean = true) {
        if (showDesc) {
            if (desc.trim().isEmptyOrNull()) {
                descText?.gone()
            } else {
                descText?.visible()
                descText?.setText(desc)
            }
        } else {
            descText?.gone()
        }
    }

    fun setupItemsGravity(gravity : Int) {
        titleText?.gravity = gravity
        descText?.gravity  = gravity
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val rootView = inflate(context, R.layout.component_title_desc_header_section, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleDescHeaderSectionComponent)
        titleText = rootView.findViewById(R.id.TDHS_titleText)
        descText = rootView.findViewById(R.id.TDHS_descText)
        if (typedArray.hasValue(R.styleable.TitleDescHeaderSectionComponent_TDHS_title)) {
            titleText?.visible()
            titleText?.text = typedArray.getString(R.styleable.TitleDescHeaderSectionComponent_TDHS_title)
        } else {
            titleText?.gone()
        }
        if (typedArray.hasValue(R.styleable.TitleDescHeaderSectionComponent_TDHS_desc)) {
            descText?.visible()
            descText?.text = typedArray.getString(R.styleable.TitleDescHeaderSectionComponent_TDHS_desc)
        } else {
            descText?.gone()
        }
        // Index 0, which is also the default, gives 14sp and 1 gives 16sp; any other value leaves
        // the size set in the layout.
        when (typedArray.getInt(R.styleable.TitleDescHeaderSectionComponent_TDHS_size, 0)) {
            0 -> titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            1 -> titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // The default 0 uses text_secondary; values other than 0 and 1 keep the layout's color.
        when (typedArray.getInt(R.styleable.TitleDescHeaderSectionComponent_TDHS_descColor, 0)) {
            0 -> descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            1 -> descText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }
        // The default 0 centers both texts, and 1 and 2 align right and left by absolute direction
        // rather than start/end, so RTL layouts do not flip them.
        when (typedArray.getInt(R.styleable.TitleDescHeaderSectionComponent_TDHS_itemsGravity, 0)) {
            0 -> setupItemsGravity(Gravity.CENTER)
            1 -> setupItemsGravity(Gravity.RIGHT)
            2 -> setupItemsGravity(Gravity.LEFT)
        }
        typedArray.recycle()
    }

}
