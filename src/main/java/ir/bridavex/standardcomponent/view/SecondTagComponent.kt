/*
 * Builds a tag view from an inflated layout: a rounded card holding an optional left icon, a title
 * and a rounded right view whose fill color follows the color fields. Construction runs setupView
 * once, which binds the child views, applies the title and icon attributes from XML, then paints
 * the right view from the current color fields. After that, setTagTitle and setItemLeftIcon update
 * the bound children directly. setupTagItemColor replaces all three color fields together and
 * repaints through setupBackground. Every child access is null-safe, so a child missing from the
 * layout turns the matching call into a no-op.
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
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class SecondTagComponent(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * These references start null and are filled by setupView. They sit above the init block
     * because Kotlin runs property initializers and init blocks in source order, so moving them
     * below it would reset the bound views to null after setup.
     */
    var parent: ConstraintLayoutComponent? = null
    var leftIcon: AppCompatImageView? = null
    var titleText: TextView? = null
    var rightView: View? = null

    /**
     * Only setupBackground reads these three color fields. With these defaults, the first paint
     * during setup fills the right view with the primary color.
     */
    var colorSelectorColorType: ColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE
    var customColor: Int? = null
    var colorType: ColorType = ColorType.PRIMARY

    constructor(context: Context) : this(context, null)

    init {
        setupView(context, attrs)
    }

    /**
     * Set tag title
     * @param title tag title
     */
    fun setTagTitle(title: String) {
        titleText?.text = title
    }

    fun setupTagItemColor(
        itemColorSelectorColorType: ColorSelectorColorType,
        itemCustomColor: Int? = null,
        itemColorType: ColorType = ColorType.PRIMARY
    ) {
        // All three fields are overwritten on every call, so omitted arguments fall back to null
        // and PRIMARY rather than keeping earlier values. For example, switching from CUSTOM_COLOR
        // to COLOR_TYPE without passing itemColorType yields primary.
        colorSelectorColorType = itemColorSelectorColorType
        customColor = itemCustomColor
        colorType = itemColorType
        setupBackground()
    }

    /**
     * Set tag left icon
     * @param icon target icon
     * @param show show or hide tag left icon
     */
    fun setItemLeftIcon(
        icon: Int,
        show: Boolean
    ) {
        // When show is false the icon argument is ignored and setImageResource is not called, so a
        // later call with show true must pass the icon again.
        if (show) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else leftIcon?.gone()
    }

    /**
     * Set tag right view background
     */
    private fun setupBackground() {
        // Only rightView is repainted. Each branch builds a fresh drawable with the same dp(20f)
        // value on all four corners and differs only in fill color.
        when (colorSelectorColorType) {
            ColorSelectorColorType.COLOR_TYPE -> {
                // Six ColorType values are mapped here. Any other value, such as GRAY or NEUTRAL,
                // reaches the empty else and leaves the previous background untouched.
                when (colorType) {
                    ColorType.PRIMARY -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_primary_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    ColorType.SUCCESS -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_success_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    ColorType.WARNING -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_warning_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    ColorType.DANGER -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_danger_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    ColorType.DARK -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_dark_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    ColorType.LIGHT -> {
                        rightView?.background = customDrawable(
                            backgroundColor = ContextCompat.getColor(context, R.color.bg_light_primary),
                            topLeft = dp(20f),
                            topRight = dp(20f),
                            bottomLeft = dp(20f),
                            bottomRight = dp(20f)
                        )
                    }

                    else -> {}
                }
            }

            ColorSelectorColorType.CUSTOM_COLOR -> {
                // A null customColor skips the repaint, so selecting CUSTOM_COLOR without a color
                // keeps whatever background was drawn before.
                customColor?.let {
                    rightView?.background = customDrawable(
                        backgroundColor = it.orDefault(),
                        topLeft = dp(20f),
                        topRight = dp(20f),
                        bottomLeft = dp(20f),
                        bottomRight = dp(20f)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Init SecondTag component UI
     * @param context App context
     * @param attrs Attribute set
     */
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // init view layout id
        val viewLayout = inflate(context, R.layout.component_second_tag, this)

        // receive attr
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SecondTagComponent
        )

        // Init view component id
        parent = viewLayout.findViewById(R.id.SETAG_parent)
        leftIcon = viewLayout.findViewById(R.id.SETAG_leftIcon)
        titleText = viewLayout.findViewById(R.id.SETAG_titleText)
        rightView = viewLayout.findViewById(R.id.SETAG_rightView)

        // Init parent background
        parent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.card_secondary),
            topLeft = dp(8f),
            topRight = dp(8f),
            bottomLeft = dp(8f),
            bottomRight = dp(8f),
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        // set title
        if (typedArray.hasValue(R.styleable.SecondTagComponent_SETAG_titleText)) {
            // The title is applied only when the attribute is present; otherwise the title keeps
            // whatever text the inflated layout gives it.
            titleText?.text = typedArray.getString(R.styleable.SecondTagComponent_SETAG_titleText).orDefault()
        }

        // set left icon
        if (typedArray.hasValue(R.styleable.SecondTagComponent_SETAG_leftIcon)) {
            // Unlike setItemLeftIcon, the XML path sets a drawable rather than a resource id.
            // Without the attribute, the icon is hidden through gone().
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.SecondTagComponent_SETAG_leftIcon))
        } else {
            leftIcon?.gone()
        }

        // This must run after the views are bound, because setupBackground writes to rightView. At
        // this point the color fields still hold their declared defaults, since no attribute sets
        // them, so the right view starts as PRIMARY.
        setupBackground()

        // recycle styled attr
        typedArray.recycle()
    }
}
