/*
 * Wraps an EditTextWithItemComponent and an IconOnlyButtonComponent from an inflated layout, and
 * forwards hint text and hint background type from its own XML attributes or setters to the inner
 * edit text.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.orDefault

class FilteredItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var backgroundType: BackgroundType = BackgroundType.SURFACE
    var leftIcon: IconOnlyButtonComponent? = null
    var itemEditText: EditTextWithItemComponent? = null

    init {
        setupView(context, attrs)
    }

    /**
     * Stores the type and forwards it; setupView calls this only after itemEditText has been
     * found, so the forward reaches the view.
     */
    fun setupItemHintBackground(customBackgroundType: BackgroundType) {
        backgroundType = customBackgroundType
        itemEditText?.setEditTextHintBackgroundType(backgroundType)
    }

    fun setItemHint(hintText: String) {
        itemEditText?.setEditTextHint(hintText)
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view: View = inflate(context, R.layout.component_filtered_item, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FilteredItemComponent)

        itemEditText = view.findViewById(R.id.FII_itemEditText)
        leftIcon = view.findViewById(R.id.FII_leftIcon)

        // Without the attribute, the inner component keeps its own hint.
        if (typeArray.hasValue(R.styleable.FilteredItemComponent_FII_hintText)) {
            itemEditText?.setEditTextHint(typeArray.getString(R.styleable.FilteredItemComponent_FII_hintText).orDefault())
        }

        // The attribute is used as a BackgroundType ordinal with default 0, the first declared
        // constant, so it must be a valid index.
        setupItemHintBackground(BackgroundType.values()[typeArray.getInt(R.styleable.FilteredItemComponent_FII_backgroundType, 0)])

        typeArray.recycle()
    }
}
