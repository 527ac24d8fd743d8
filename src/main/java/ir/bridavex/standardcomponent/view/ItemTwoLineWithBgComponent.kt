/*
 * A card-style row that inflates component_item_two_line_with_bg into itself, gives its parent
 * container a fixed surface_secondary background with 8dp values and ripple_primary, and
 * configures two icons, a title and a description. setupView reads ItemTwoLineWithBgComponent
 * attributes and routes every value through the same public setters used at run time, so XML and
 * code share one rule. Each setter applies show first and changes content only for a non-null
 * value.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visibleOrGone

class ItemTwoLineWithBgComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var parent: ConstraintLayoutComponent? = null
    var rightIcon: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null
    var titleText: TextViewComponent? = null
    var descText: TextViewComponent? = null

    init {
        setupView(context, attrs)
    }

    //region utility functions

    /**
     * اگر دو آرگومان ورودی ارسال نشن، دیفالت component قراره نمایش داده بشه
     */
    fun setupItemRightIcon(@DrawableRes icon: Int? = null, show: Boolean = true) {
        // A null icon only toggles visibility and keeps the current image.
        rightIcon?.visibleOrGone(show)
        icon?.let {
            rightIcon?.setImageResource(icon.orDefault())
        }
    }

    fun setupItemRightIcon(iconDrawable: Drawable? = null, show: Boolean = true) {
        // This Drawable counterpart is the one setupView uses. A null drawable, such as a
        // getDrawable that resolves to nothing, keeps the current image while show still applies.
        rightIcon?.visibleOrGone(show)
        iconDrawable?.let {
            rightIcon?.setImageDrawable(iconDrawable)
        }
    }

    /**
     * اگر دو آرگومان ورودی ارسال نشن، دیفالت component قراره نمایش داده بشه
     */
    fun setupItemLeftIcon(@DrawableRes icon: Int? = null, show: Boolean = true) {
        leftIcon?.visibleOrGone(show)
        icon?.let {
            leftIcon?.setImageResource(icon.orDefault())
        }
    }

    fun setupItemLeftIcon(iconDrawable: Drawable? = null, show: Boolean = true) {
        leftIcon?.visibleOrGone(show)
        iconDrawable?.let {
            leftIcon?.setImageDrawable(iconDrawable)
        }
    }

    /**
     * اگر دو آرگومان ورودی ارسال نشن، دیفالت component قراره نمایش داده بشه
     */
    fun setItemTitleText(title: String? = null, show: Boolean = true) {
        // A null title keeps the existing text; for example, setItemTitleText(show = false) hides
        // the view without clearing it.
        titleText?.visibleOrGone(show)
        title?.let {
            titleText?.setText(title)
        }
    }

    /**
     * اگر دو آرگومان ورودی ارسال نشن، دیفالت component قراره نمایش داده بشه
     */
    fun setItemDescText(desc: String? = null, show: Boolean = true) {
        descText?.visibleOrGone(show)
        desc?.let {
            descText?.setText(desc)
        }
    }
    //endregion

    //region setup view
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // The setters called below depend on these fields being assigned first.
        val root = inflate(context, R.layout.component_item_two_line_with_bg, this)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ItemTwoLineWithBgComponent)

        parent = root.findViewById(R.id.ITLWB_parent)
        rightIcon = root.findViewById(R.id.ITLWB_rightIcon)
        leftIcon = root.findViewById(R.id.ITLWB_leftIcon)
        titleText = root.findViewById(R.id.ITLWB_titleText)
        descText = root.findViewById(R.id.ITLWB_descText)


        //region parent layout
        parent?.background = customDrawable(
            ContextCompat.getColor(context, R.color.surface_secondary), 8f.dp(),
            8f.dp(), 8f.dp(), 8f.dp(), rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )
        //endregion

        //region Show Right Icon
        if (attr.hasValue(R.styleable.ItemTwoLineWithBgComponent_ITLWB_rightIcon)) {
            // A present attribute passes only the drawable, so show defaults to true. When the
            // attribute is absent, the null is cast to Int? so that the resource-id overload is
            // chosen, since a bare null would match both overloads; the icon is then hidden.
            setupItemRightIcon(
                attr.getDrawable(R.styleable.ItemTwoLineWithBgComponent_ITLWB_rightIcon)
            )
        } else
            setupItemRightIcon(null as Int?, false)
        //endregion

        //region Show Left Icon
        if (attr.hasValue(R.styleable.ItemTwoLineWithBgComponent_ITLWB_leftIcon)) {
            setupItemLeftIcon(
                attr.getDrawable(R.styleable.ItemTwoLineWithBgComponent_ITLWB_leftIcon)
            )
        } else
            setupItemLeftIcon(null as Int?, false)
        //endregion

        //region Show title text
        if (attr.hasValue(R.styleable.ItemTwoLineWithBgComponent_ITLWB_titleText)) {
            // Unlike ItemTwoLineSelector, an absent title hides the title view instead of leaving
            // the layout's text visible; the description below follows the same rule.
            setItemTitleText(
                attr.getString(
                    R.styleable.ItemTwoLineWithBgComponent_ITLWB_titleText
                )
            )
        } else
            setItemTitleText(show = false)
        //endregion

        //region Show description text
        if (attr.hasValue(R.styleable.ItemTwoLineWithBgComponent_ITLWB_descText)) {
            setItemDescText(
                attr.getString(
                    R.styleable.ItemTwoLineWithBgComponent_ITLWB_descText
                )
            )
        } else
            setItemDescText(show = false)
        //endregion
        attr.recycle()
    }
    //endregion
}
