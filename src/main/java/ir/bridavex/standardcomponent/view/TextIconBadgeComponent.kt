/*
 * Builds a rounded badge that shows a title and a left icon, configured from XML attributes.
 * Construction inflates the badge layout into this frame, looks up its three child views, then
 * reads colour type, height, title and icon from the styled attributes before painting. Colours go
 * on the inner parent layout and the child views, not on this frame. Title, icon and height can be
 * changed later through the public setters, but the colour scheme is applied only during
 * construction.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

class TextIconBadgeComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inner layout found by id in the inflated tree; it carries both the background and the
     * height, so neither is applied if the lookup returns null.
     */
    var parent: LinearLayoutComponent? = null
    var titleText: TextView? = null
    var leftIcon: AppCompatImageView? = null
    /**
     * Starts as PRIMARY and is overwritten from TIB_colorType during construction; assigning it
     * afterwards repaints nothing, because setupBackground is private and called only from
     * setupView.
     */
    var colorType: ColorType = ColorType.PRIMARY
    var parentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        setupView(context, attrs)
    }

    fun setBadgeTitle(title: String) {
        titleText?.text = title
    }

    fun setBadgeIcon(icon: Int) {
        leftIcon?.setImageResource(icon)
    }

    /**
     * Every listed colour type gets the same shape: a fill with dp(8f) on all four corners and the
     * ripple_primary ripple. Only the fill colour changes, and the text and icon tints are picked
     * to contrast with it.
     */
    private fun setupBackground() {
        when (colorType) {
            ColorType.PRIMARY -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_primary_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            ColorType.SUCCESS -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_success_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            ColorType.DANGER -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_danger_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            ColorType.WARNING -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_warning_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                // Warning and light fills take black text and icon, unlike the white used on the
                // darker fills.
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
            }

            ColorType.GRAY -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_gray_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                // Gray is the only branch that uses the text_primary and icon_primary colours
                // instead of plain white or black.
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
            }

            ColorType.DARK -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_dark_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            ColorType.LIGHT -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_light_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
            }

            ColorType.NEUTRAL -> {
                parent?.background = customDrawable(
                    backgroundColor = ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    topLeft = dp(8f),
                    topRight = dp(8f),
                    bottomLeft = dp(8f),
                    bottomRight = dp(8f),
                    rippleColor = ContextCompat.getColor(context, R.color.ripple_primary),
                )
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            else -> {}
        }
    }

    /**
     * Stores the height, then writes it into the parent's existing layout params. If the parent
     * has no params yet, layoutParams is null and only parentHeight changes. For example, 96 makes
     * the parent 96 pixels tall, while WRAP_CONTENT (-2) lets it size to its content.
     */
    fun setupItemHeight(itemHeight: Int) {
        this.parentHeight = itemHeight
        val layoutParams = parent?.layoutParams
        layoutParams?.height = parentHeight
        // Reassigning the params, rather than only mutating their height, makes the view request a
        // new layout, so the new height is measured.
        parent?.layoutParams = layoutParams
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below search the inflated tree.
        val view = View.inflate(context, R.layout.component_text_icon_badge, this)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TextIconBadgeComponent)

        parent = view.findViewById(R.id.TIB_parent)
        titleText = view.findViewById(R.id.TIB_titleText)
        leftIcon = view.findViewById(R.id.TIB_leftIcon)

        // The attribute is read as an integer and used as an index into ColorType's declaration
        // order; when it is unset it falls back to 0, the first constant.
        this.colorType = ColorType.values()[
                typedArray.getInt(
                    R.styleable.TextIconBadgeComponent_TIB_colorType, 0
                )
        ]
        // getDimension returns pixels as a float, and toInt drops the fraction, so 40.5 becomes
        // 40. The WRAP_CONTENT fallback is never used, because the value is read only when it is
        // present.
        if (typedArray.hasValue(R.styleable.TextIconBadgeComponent_TIB_height)) setupItemHeight(
            typedArray.getDimension(
                R.styleable.TextIconBadgeComponent_TIB_height,
                ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
            ).toInt()
        )
        // Only a present attribute overwrites the title, so any text the inflated layout already
        // gives the view is kept when TIB_titleText is absent; the icon below follows the same
        // rule.
        if (typedArray.hasValue(R.styleable.TextIconBadgeComponent_TIB_titleText)) {
            titleText?.text =
                typedArray.getString(R.styleable.TextIconBadgeComponent_TIB_titleText).orDefault()
        }
        if (typedArray.hasValue(R.styleable.TextIconBadgeComponent_TIB_icon)) {
            leftIcon?.setImageDrawable(
                typedArray.getDrawable(
                    R.styleable.TextIconBadgeComponent_TIB_icon
                )
            )
        }
        // Runs after colorType is read and the child views are found, because painting reads all
        // of them; called earlier, it would use the PRIMARY default and null views.
        setupBackground()

        typedArray.recycle()
    }
}
