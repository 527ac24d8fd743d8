/*
 * Builds an icon, title and data-text item by inflating its layout into this FrameLayout at
 * construction, then filling the title and icon and styling the icon background from XML
 * attributes. setupView runs once from init and caches the children in the public fields.
 * setupBackground and setItemDataText can then be called at any time and act only through those
 * fields.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

class ItemMinimalWithDataComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * These fields are filled by setupView, and each one stays null if its id is missing from the
     * layout.
     */
    var parent : RelativeLayoutComponent? = null
    var detailParent : RelativeLayoutComponent? = null
    var mainIcon : AppCompatImageView? = null
    var titleText : TextView? = null
    var dataText : TextView? = null

    /**
     * This has the same two icon styles as ItemMinimalComponent's setupBackground. A neutral icon
     * gets a white tint on a bg_neutral_primary fill; otherwise it gets an icon_primary tint on a
     * bg_on_header_primary fill with border arguments.
     */
    fun setupBackground(
        isNeutralColor : Boolean
    ) {
        if (isNeutralColor) {
            mainIcon?.background = customDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.bg_neutral_primary
                ),
                dp(12F),
                dp(12F),
                dp(12F),
                dp(12F)
            )
            mainIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
        } else {
            mainIcon?.background = customDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.bg_on_header_primary
                ),
                dp(12F),
                dp(12F),
                dp(12F),
                dp(12F),
                true,
                ContextCompat.getColor(
                    context,
                    R.color.border_secondary
                ),
                dp(1F)
            )
            mainIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
        }
    }
    /**
     * The data text is never set from attributes, so it only changes through this method, and it
     * does nothing while dataText is null.
     */
    fun setItemDataText(
        dataStr : String
    ) {
        dataText?.text = dataStr
    }
    
    private fun setupView(
        context : Context,
        attrs : AttributeSet? = null
    ) {
        val mainView = View.inflate(
            context,
            R.layout.component_item_minimal_with_data,
            this
        )
        // The TypedArray is read from here to the end of the method and must be recycled only
        // after its last read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemMinimalWithDataComponent)

        /** find views and fill their attrs */
        parent = mainView.findViewById(R.id.ITMWD_parent)
        detailParent = mainView.findViewById(R.id.ITMWD_detailParent)
        mainIcon = mainView.findViewById(R.id.ITMWD_mainIcon)
        titleText = mainView.findViewById(R.id.ITMWD_titleText)
        dataText = mainView.findViewById(R.id.ITMWD_dataText)

        // The title and icon are applied only when their attributes are present, which keeps the
        // layout's defaults otherwise.
        if (array.hasValue(R.styleable.ItemMinimalWithDataComponent_ITMWD_titleText))
            titleText?.text = array.getString(R.styleable.ItemMinimalWithDataComponent_ITMWD_titleText)
        if (array.hasValue(R.styleable.ItemMinimalWithDataComponent_ITMWD_icon))
            mainIcon?.setImageDrawable(array.getDrawable(R.styleable.ItemMinimalWithDataComponent_ITMWD_icon))
        setupBackground(array.getBoolean(R.styleable.ItemMinimalWithDataComponent_ITMWD_neutralColor, false))
        array.recycle()
    }
    /**
     * This block sits after the property declarations so their null initializers run first and do
     * not overwrite the views that setupView found.
     */
    init {
        setupView(context, attrs)
    }
}
