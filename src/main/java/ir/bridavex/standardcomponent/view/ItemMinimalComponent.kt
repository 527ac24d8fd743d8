/*
 * Builds a compact icon-and-title item by inflating its layout into this FrameLayout at
 * construction and then styling it from XML attributes. The init block runs setupView, which
 * caches the children in the public fields, fills the title and icon, then calls setupBackground
 * and setupBadge. Callers may call those two methods again later, and both reach the children only
 * through the cached fields.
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
import ir.bridavex.standardcomponent.constants.BadgeType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

class ItemMinimalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * These fields are filled by setupView, and each one stays null if the layout has no view with
     * the matching id.
     */
    var parent : RelativeLayoutComponent? = null
    var badgeView : BadgeComponent? = null
    var detailParent : RelativeLayoutComponent? = null
    var mainIcon : AppCompatImageView? = null
    var titleText : TextView? = null

    /**
     * A neutral icon gets a bg_neutral_primary fill and a white tint. Otherwise it gets a
     * bg_on_header_primary fill with extra arguments (true, border_secondary, dp(1F)) and an
     * icon_primary tint. setColorFilter tints the image drawable, not the background.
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
     * This overload matches the String one except for badgeNumber's type. Because every parameter
     * has a default, a bare setupBadge() is ambiguous and will not compile, so a typed badgeNumber
     * must be passed.
     */
    fun setupBadge(
        badgeType : BadgeType = BadgeType.DOT,
        badgeNumber : Int = 1,
        showBadge : Boolean = true,
        showBadgeLoading : Boolean = false
    ) {
        if (showBadge) {
            badgeView?.visible()
            // A DOT badge uses the SUCCESS color and ignores badgeNumber and showBadgeLoading, so
            // setupBadge(BadgeType.DOT, 5) shows no number.
            if (badgeType == BadgeType.DOT) {
                badgeView?.setItemBadgeColorAndType(
                    itemBadgeType = badgeType,
                    itemColorType = ColorType.SUCCESS
                )
                // The cast requires MarginLayoutParams. Assigning the params back afterwards makes
                // the view lay out again with the new margins.
                val params = badgeView?.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = (-2).dp()
                params.topMargin = (-2).dp()
                badgeView?.layoutParams = params
            } else {
                // Any other type uses the NEUTRAL color, the loading flag and the number, and sits
                // at larger negative offsets (-8 against -2).
                badgeView?.setItemBadgeColorAndType(
                    badgeType,
                    ColorType.NEUTRAL
                )
                badgeView?.showItemLoading(showBadgeLoading)
                badgeView?.setBadgeNumber(badgeNumber)
                val params = badgeView?.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = (-8).dp()
                params.topMargin = (-8).dp()
                badgeView?.layoutParams = params
            }
        } else {
            badgeView?.gone()
        }
    }
    fun setupBadge(
        badgeType : BadgeType = BadgeType.DOT,
        badgeNumber : String = "1",
        showBadge : Boolean = true,
        showBadgeLoading : Boolean = false
    ) {
        if (showBadge) {
            badgeView?.visible()
            if (badgeType == BadgeType.DOT) {
                badgeView?.setItemBadgeColorAndType(
                    itemBadgeType = badgeType,
                    itemColorType = ColorType.SUCCESS
                )
                val params = badgeView?.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = (-2).dp()
                params.topMargin = (-2).dp()
                badgeView?.layoutParams = params
            } else {
                badgeView?.setItemBadgeColorAndType(
                    badgeType,
                    ColorType.NEUTRAL
                )
                badgeView?.showItemLoading(showBadgeLoading)
                badgeView?.setBadgeNumber(badgeNumber)
                val params = badgeView?.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = (-8).dp()
                params.topMargin = (-8).dp()
                badgeView?.layoutParams = params
            }
        } else {
            badgeView?.gone()
        }
    }
    
    private fun setupView(
        context : Context,
        attrs : AttributeSet? = null
    ) {
        // With this view as the root, the layout is attached here and the root itself is returned,
        // so the lookups below search the inflated children.
        val mainView = View.inflate(
            context,
            R.layout.component_item_minimal,
            this
        )
        // The TypedArray is recycled only after the last read below, and reading it after recycle
        // throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemMinimalComponent)

        /** find views and fill their attrs */
        parent = mainView.findViewById(R.id.ITMI_parent)
        badgeView = mainView.findViewById(R.id.ITMI_badgeView)
        detailParent = mainView.findViewById(R.id.ITMI_detailParent)
        mainIcon = mainView.findViewById(R.id.ITMI_mainIcon)
        titleText = mainView.findViewById(R.id.ITMI_titleText)

        // The title and icon are set only when the attribute is present; otherwise the inflated
        // layout's own values stay.
        if (array.hasValue(R.styleable.ItemMinimalComponent_ITMI_titleText))
            titleText?.text = array.getString(R.styleable.ItemMinimalComponent_ITMI_titleText)
        if (array.hasValue(R.styleable.ItemMinimalComponent_ITMI_icon))
            mainIcon?.setImageDrawable(array.getDrawable(R.styleable.ItemMinimalComponent_ITMI_icon))
        if (array.getBoolean(R.styleable.ItemMinimalComponent_ITMI_showBadge, false))
            badgeView?.visible()
        else
            badgeView?.gone()
        setupBackground(array.getBoolean(R.styleable.ItemMinimalComponent_ITMI_neutralColor, false))
        // badgeType is read as an index into BadgeType.values(): the default 0 picks the first
        // constant, and an integer out of range throws. showBadge is applied again here, so
        // setupBadge has the final say on visibility.
        setupBadge(
            badgeType = BadgeType.values()[array.getInt(R.styleable.ItemMinimalComponent_ITMI_badgeType, 0)],
            badgeNumber = "1",
            showBadge = array.getBoolean(R.styleable.ItemMinimalComponent_ITMI_showBadge, false)
        )
        array.recycle()
    }
    /**
     * Kotlin runs property initializers and init blocks in declaration order. The null
     * initializers above therefore run first, and moving this block above them would wipe the
     * views found here.
     */
    init {
        setupView(context, attrs)
    }
}
