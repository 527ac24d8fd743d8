/*
 * Builds a full-width list row with optional left and right icons, a title, a description and a
 * divider, inflating its layout into itself and configuring it from XML attributes. From init,
 * setupView finds the children and then applies icon visibility, the danger or normal colors,
 * multi-line mode, the texts, the divider and the selection, in that order. Selection and divider
 * are linked. selectItem swaps the row background and hides the divider while the row is selected,
 * and showDivider remembers the requested divider state so that deselecting restores it.
 */
package ir.bridavex.standardcomponent.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class ItemTwoLineFullWidthComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * These references stay null until setupView fills them. They sit above the init block, so
     * their null initializers run first.
     */
    var parent: RelativeLayoutComponent? = null
    var detailParent: RelativeLayoutComponent? = null
    var rightIcon: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null
    var titleText: TextView? = null
    var descText: TextView? = null
    var divider: DividerComponent? = null

    /**
     * Holds the last divider state stored with saveState true, which selectItem(false) reads. It
     * starts false, but setupView overwrites it from the showDivider attribute, which defaults to
     * true.
     */
    var showDivider: Boolean = false

    init {
        setupView(context, attrs)
    }

    /**
     * Example: with showDivider true, selectItem(true) sets a rounded card_secondary background
     * and hides the divider without changing showDivider. A later selectItem(false) sets a
     * transparent (color 0) background with the same 12dp corners and ripple, and shows the
     * divider again.
     */
    fun selectItem(selected: Boolean) {
        if (selected) {
            detailParent?.background = customDrawable(
                ContextCompat.getColor(context, R.color.card_secondary),
                12f.dp(),
                12f.dp(),
                12f.dp(),
                12f.dp(),
                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
            )
            showItemDivider(show = false, saveState = false)
        } else {
            detailParent?.background = customDrawable(
                0,
                12f.dp(),
                12f.dp(),
                12f.dp(),
                12f.dp(),
                rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
            )
            showItemDivider(show = showDivider)
        }
    }

    /**
     * The text is assigned even when show is false, so a hidden title keeps it.
     */
    fun setItemTitle(title: String = "", show: Boolean = true) {
        titleText?.visibleOrGone(show)
        titleText?.text = title
    }

    fun setItemDesc(desc: String = "", show: Boolean = true) {
        descText?.visibleOrGone(show)
        descText?.text = desc
    }

    /**
     * A null tint resets the filter to icon_tertiary, which also replaces a danger-mode tint set
     * in setupView.
     */
    fun setItemRightIcon(icon: Int = 0, tint: Int? = null, show: Boolean = true) {
        rightIcon?.visibleOrGone(show)
        rightIcon?.setImageResource(icon)
        if (tint == null)
            rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
        else
            rightIcon?.setColorFilter(tint)
    }

    /**
     * Follows the same rules as setItemRightIcon, for the left icon.
     */
    fun setItemLeftIcon(icon: Int = 0, tint: Int? = null, show: Boolean = true) {
        leftIcon?.visibleOrGone(show)
        leftIcon?.setImageResource(icon)
        if (tint == null)
            leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
        else
            leftIcon?.setColorFilter(tint)
    }

    /**
     * invisible keeps the divider's space, so the row height does not change. saveState false lets
     * selectItem hide the divider without losing the stored preference.
     */
    fun showItemDivider(show: Boolean, saveState: Boolean = true) {
        if (saveState) this.showDivider = show
        if (show) divider?.visible() else divider?.invisible()
    }

    /**
     * Switches the description between wrapping and single-line display by setting both inputType
     * and isSingleLine.
     */
    fun setupItemMultiLineText(isMultiLine: Boolean) {
        if (isMultiLine) {
            descText?.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            descText?.isSingleLine = false
        } else {
            descText?.inputType = InputType.TYPE_CLASS_TEXT
            descText?.isSingleLine = true
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view = View.inflate(context, R.layout.component_item_two_line_full_width, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ItemTwoLineFullWidthComponent)

        parent = view.findViewById(R.id.ITLFW_parent)
        detailParent = view.findViewById(R.id.ITLFW_detailParent)
        rightIcon = view.findViewById(R.id.ITLFW_rightIcon)
        leftIcon = view.findViewById(R.id.ITLFW_leftIcon)
        titleText = view.findViewById(R.id.ITLFW_titleText)
        descText = view.findViewById(R.id.ITLFW_descText)
        divider = view.findViewById(R.id.ITLFW_divider)

        // set right icon if requested and exists
        if (typedArray.hasValue(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_rightIcon)) {
            // Only the right icon takes a drawable from attributes. The left icon below is only
            // shown or hidden here.
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_rightIcon))
        } else rightIcon?.gone()

        // left icon is visible by default if you don't want show it you should define its visibility
        if (typedArray.getBoolean(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_showLeftIcon, true))
            leftIcon?.visible()
        else
            leftIcon?.gone()

        // if danger mode set the view in danger associated styles
        // else set it in normal styles
        if (typedArray.getBoolean(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_isDangerMode, false)) {
            rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
            descText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
        } else {
            rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
            leftIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
            titleText?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        }


        // check that desc supports multi line or not
        setupItemMultiLineText(
            typedArray.getBoolean(
                R.styleable.ItemTwoLineFullWidthComponent_ITLFW_multiLineDesc,
                false
            )
        )

        // set title if requested and exists or set gone
        if (typedArray.hasValue(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_title)) {
            titleText?.visible()
            titleText?.text =
                typedArray.getString(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_title)
        } else titleText?.gone()

        // set desc if requested and exists or set gone
        if (typedArray.hasValue(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_desc)) {
            descText?.visible()
            descText?.text =
                typedArray.getString(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_desc)
        } else descText?.gone()

        // show or hide divider
        showItemDivider(
            typedArray.getBoolean(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_showDivider, true)
        )

        // check that is item selected of no
        selectItem(
            typedArray.getBoolean(R.styleable.ItemTwoLineFullWidthComponent_ITLFW_selected, false)
        )

        // This is recycled last because every attribute read above needs the array.
        typedArray.recycle()
    }


}
