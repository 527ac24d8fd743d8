/*
 * Draws a divider from an inflated layout, setting the inner view's height and colour from a size
 * class. The constructor reads DIC_size from XML and turns it into a SizeType, and setupItemHeight
 * can change the size again at run time. Both paths change only the inner view's height and
 * background.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.SizeType
import ir.bridavex.standardcomponent.utils.dp

class DividerComponent : FrameLayout {

    /**
     * Stays BASE unless setupItemHeight runs.
     */
    var sizeType = SizeType.BASE

    var dividerView: View? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setupView(context, attrs)
    }

    constructor(context: Context) : this(context, null)

    fun setupItemHeight(customSizeType: SizeType) {
        sizeType = customSizeType
        // Stays null if dividerView was not found, and then every call below does nothing.
        var params: ViewGroup.LayoutParams? = null
        // X_SMALL, SMALL and BASE give the thin variant with border_secondary, while LARGE and
        // X_LARGE give the thick one with border_primary. Any other value changes nothing but is
        // still stored in sizeType.
        when (customSizeType) {
            SizeType.X_SMALL, SizeType.SMALL, SizeType.BASE -> {
                dividerView?.let {
                    params = it.layoutParams
                }
                params?.height = 1.dp()
                dividerView?.layoutParams = params
                dividerView?.setBackgroundColor(ContextCompat.getColor(context, R.color.border_secondary))
            }
            SizeType.LARGE, SizeType.X_LARGE -> {
                dividerView?.let {
                    params = it.layoutParams
                }
                params?.height = 8.dp()
                dividerView?.layoutParams = params
                dividerView?.setBackgroundColor(ContextCompat.getColor(context, R.color.border_primary))
            }
            else -> {}
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val v: View = inflate(context, R.layout.component_divider, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.DividerComponent)

        dividerView = v.findViewById(R.id.DIC_dividerView)

        val itemSize = arr.getInt(R.styleable.DividerComponent_DIC_size, 0)
        // An unset attribute reads as 0, so the default is SMALL. Values other than 0 and 1 keep
        // the layout's own height and leave sizeType at BASE.
        when (itemSize) {
            0 -> setupItemHeight(SizeType.SMALL)
            1 -> setupItemHeight(SizeType.LARGE)
        }
        arr.recycle()
    }
}
