/*
 * A selectable list row that inflates component_item_two_line into itself and configures a parent
 * container, two icons, a left divider, title and description text and a badge from
 * ItemTwoLineSelector XML attributes. The init block runs setupView once, which looks up the child
 * views, stores them in the public fields and applies the attributes. The public setters then
 * change the same views at run time, and the description toggle also resizes the title, so the XML
 * path and setItemDescText share one sizing rule.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ItemTwoLineSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Filled by setupView from the inflated layout; each stays null if its id is not found, which
     * is why every use goes through a safe call.
     */
    var parent: RelativeLayoutComponent? = null
    var leftIcon: AppCompatImageView? = null
    var rightIcon: AppCompatImageView? = null
    var leftDivider: View? = null
    var titleText: TextView? = null
    var descText: TextView? = null
    var badgeView: BadgeComponent? = null
    /**
     * Overwritten in setupView by the XML value, so SURFACE only holds until init runs.
     */
    var backgroundType: BackgroundType = BackgroundType.SURFACE

    init {
        setupView(context, attrs)
    }

    //region utility
    fun setItemTitleText(titleStr: String) {
        titleText?.text = titleStr
    }

    /**
     * The title size follows the description: 11sp when it is shown and 12sp when it is hidden,
     * the same rule setupView applies to the XML attribute. With showDesc false, descStr is
     * ignored.
     */
    fun setItemDescText(descStr: String, showDesc: Boolean = true) {
        if (showDesc) {
            descText?.visible()
            descText?.text = descStr
            titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        } else {
            descText?.gone()
            titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    /**
     * icon is a drawable resource id; when showRightIcon is false it is not applied, so the
     * previous image stays and returns on a later call that shows the icon.
     */
    fun setItemRightIcon(icon: Int, showRightIcon: Boolean = true) {
        if (showRightIcon) {
            rightIcon?.visible()
            rightIcon?.setImageResource(icon)
        } else
            rightIcon?.gone()
    }

    fun setItemLeftIcon(icon: Int, showLeftIcon: Boolean = true) {
        if (showLeftIcon) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else
            leftIcon?.gone()
    }

    fun showItemLeftDivider(showLeftDivider: Boolean) {
        if (showLeftDivider) {
            leftDivider?.visible()
        } else
            leftDivider?.gone()
    }

    fun showBadgeView(showBadge: Boolean) {
        if (showBadge) {
            badgeView?.visible()
        } else
            badgeView?.gone()
    }
    //endregion

    //region setup view
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as root attaches the layout to the component, so the ids below
        // resolve inside it; attr is held open until the recycle call at the end.
        val root = inflate(context, R.layout.component_item_two_line, this)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ItemTwoLineSelector)
        parent = root.findViewById(R.id.ITLS_parent)
        leftIcon = root.findViewById(R.id.ITLS_leftIcon)
        rightIcon = root.findViewById(R.id.ITLS_rightIcon)
        leftDivider = root.findViewById(R.id.ITLS_leftDivider)
        titleText = root.findViewById(R.id.ITLS_titleText)
        descText = root.findViewById(R.id.ITLS_descText)
        badgeView = root.findViewById(R.id.ITLS_badgeView)

        //region parent layout
        backgroundType = BackgroundType.values()[attr.getInt(
            R.styleable.ItemTwoLineSelector_ITLS_backgroundType,
            0
        )]
        // The stored integer indexes BackgroundType.values() by declaration order, so with no
        // attribute, 0 selects the first declared constant. SURFACE and CARD differ only in colour
        // (surface_secondary vs card_secondary) and share the four 8dp values and ripple_primary;
        // any other type keeps the layout's own background.
        when (backgroundType) {
            BackgroundType.SURFACE -> {
                parent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.surface_secondary),
                    8f.dp(), 8f.dp(), 8f.dp(), 8f.dp(), rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                )
            }

            BackgroundType.CARD -> {
                parent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.card_secondary),
                    8f.dp(), 8f.dp(), 8f.dp(), 8f.dp(), rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                )
            }

            else -> {}
        }
        // The divider always gets its border_secondary drawable with 2dp values, even when the
        // showLeftDivider attribute later hides it.
        leftDivider?.background = customDrawable(
            ContextCompat.getColor(context, R.color.border_secondary), 2f.dp(), 2f.dp(), 2f.dp(), 2f.dp()
        )
        //endregion

        // Show Text title
        if (attr.hasValue(R.styleable.ItemTwoLineSelector_ITLS_titleText)) {
            // Without the attribute the title keeps the layout's text; orDefault is applied to the
            // nullable result of getString.
            titleText?.text =
                attr.getString(R.styleable.ItemTwoLineSelector_ITLS_titleText).orDefault()
        }
        //region Show text description
        if (attr.hasValue(R.styleable.ItemTwoLineSelector_ITLS_descText)) {
            // Example: an XML item with only ITLS_titleText hides the description and renders the
            // title at 12sp; adding ITLS_descText drops it to 11sp.
            descText?.visible()
            descText?.text =
                attr.getString(R.styleable.ItemTwoLineSelector_ITLS_descText).orDefault()
            titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        } else {
            descText?.gone()
            titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        //endregion

        //region Show Right Icon
        if (attr.getBoolean(R.styleable.ItemTwoLineSelector_ITLS_showRightIcon, true)) {
            // Icons default to shown; when shown without a drawable attribute, the image from the
            // layout is kept rather than cleared.
            rightIcon?.visible()
            if (attr.hasValue(R.styleable.ItemTwoLineSelector_ITLS_rightIcon))
                rightIcon?.setImageDrawable(
                    attr.getDrawable(
                        R.styleable.ItemTwoLineSelector_ITLS_rightIcon
                    )
                )
        } else
            rightIcon?.gone()
        //endregion

        //region Show Left Icon
        if (attr.getBoolean(R.styleable.ItemTwoLineSelector_ITLS_showLeftIcon, true)) {
            leftIcon?.visible()
            if (attr.hasValue(R.styleable.ItemTwoLineSelector_ITLS_leftIcon))
                leftIcon?.setImageDrawable(
                    attr.getDrawable(
                        R.styleable.ItemTwoLineSelector_ITLS_leftIcon
                    )
                )
        } else
            leftIcon?.gone()
        //endregion

        //region Show Left Divider
        if (attr.getBoolean(R.styleable.ItemTwoLineSelector_ITLS_showLeftDivider, false)) {
            // The divider and badge default to hidden, the opposite of the icons, so they appear
            // only when their boolean is set to true.
            leftDivider?.visible()
        } else
            leftDivider?.gone()
        //endregion

        //region Show badge View
        if (attr.getBoolean(R.styleable.ItemTwoLineSelector_ITLS_showBadge, false)) {
            badgeView?.visible()
        } else
            badgeView?.gone()
        //endregion
        attr.recycle()
    }
    //endregion
}
