package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

/**
 * Custom view component representing a text banner with customizable attributes.
 *
 * @property parentLayout The parent constraint layout component.
 * @property titleText The text view component displaying the title.
 *
 * @constructor Creates a TextBannerComponent instance.
 * @param context The context in which the view is running.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class TextBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var parentLayout: ConstraintLayoutComponent? = null
    private var titleText: TextViewComponent? = null

    init {
        setupView(context, attrs)
    }

    /**
     * Sets the title text of the text banner.
     *
     * @param titleStr The text to display as the title.
     */
    fun setupItemTitle(titleStr: String) {
        // Overrides whatever title the XML attribute set during construction.
        titleText?.text = titleStr
    }

    /**
     * Sets up the view's attributes and initializes the layout components.
     *
     * @param context The context in which the view is running.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    private fun setupView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.component_text_banner, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerComponent)

        parentLayout = view.findViewById(R.id.TB_parent)
        titleText = view.findViewById(R.id.TB_titleText)

        // Setup layout background and border
        parentLayout?.background = customDrawable(
            backgroundColor = Color.TRANSPARENT,
            topRight = dp(12f),
            bottomRight = dp(12f),
            topLeft = dp(12f),
            bottomLeft = dp(12f),
            stroke = true,
            strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
            strokeWidth = dp(1f)
        )

        // Setup title text
        titleText?.text = typedArray.getString(R.styleable.TextBannerComponent_TB_title)

        // Recycled only after the last attribute read; reading from it afterwards is not allowed.
        typedArray.recycle()
    }

}
