package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.getStatusBarHeight
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

/**
 * All child references are nullable and filled once in setupView from the inflated layout; every
 * public setter uses safe calls, so a missing child view makes that setter do nothing instead of
 * throwing.
 */
class AppBarLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Set view of component parent
    var parent: RelativeLayoutComponent? = null

    // Set view of component detail parent
    var detailParent: RelativeLayoutComponent? = null

    // Set view of component icon parent
    var iconParent: LinearLayoutComponent? = null

    // Set view of component button parent
    var buttonParent: RelativeLayoutComponent? = null

    // Set view of component title parent
    var titleParent: ConstraintLayoutComponent? = null

    // Set view of component back icon
    var backIcon: IconMenuComponent? = null

    // Set view of component primary title
    var primaryTitle: TextView? = null

    // Set view of component secondary title
    var secondaryTitle: TextView? = null

    // Set view of component first icon
    var firstIcon: IconMenuComponent? = null

    // Set view of component second icon
    var secondIcon: IconMenuComponent? = null

    // Set view of component third icon
    var thirdIcon: IconMenuComponent? = null

    // Set view of component divider
    var dividerView: DividerComponent? = null

    // Set view of component main button
    var mainButton: ButtonComponent? = null

    // Set view of component avatar
    var avatarComponent: AvatarComponent? = null

    // Set view of component detail search parent
    var detailSearchParent: RelativeLayoutComponent? = null

    // Set view of component search close icon
    var searchCloseIcon: IconMenuComponent? = null

    // Set view of component search first icon
    var searchFirstIcon: IconMenuComponent? = null

    // Set view of component search edit text
    var searchEditText: AppCompatEditText? = null

    // Scrollable view whose scroll position drives the divider alpha
    var scrollableView: View? = null
        set(value) {
            // Only a NestedScrollView gets a scroll listener; any other view is stored but never
            // updates the divider alpha, and assigning a new value does not detach the listener
            // from the previous one.
            field = value
            if (field is NestedScrollView)
                (field as NestedScrollView).setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    setAppBarDividerAlpha(this, scrollY)
                }
        }

    init {
        // Must run before any setter is used, because the child view references stay null until
        // setupView assigns them.
        setupView(context, attrs)
    }

    // This function is set the title for component
    fun setAppBarPrimaryTitle(titleStr: String? = null, show:Boolean = true) {
        // Hiding leaves the previous text in place, so showing again without a title keeps the old
        // text unless a new one is passed.
        if (show) {
            primaryTitle?.visible()
            primaryTitle?.text = titleStr
        } else primaryTitle?.gone()
    }

    // This function is set sub title for component
    fun setAppBarSecondaryTitle(titleStr: String? = null, show:Boolean = true) {
        if (show) {
            secondaryTitle?.visible()
            secondaryTitle?.text = titleStr
        } else secondaryTitle?.gone()
    }

    // This function is set first icon for component
    fun setAppBarFirstIcon(icon: Int? = null, showIcon: Boolean = true) {
        if (showIcon) {
            firstIcon?.visible()
            // A null icon keeps whatever icon was set before and only changes visibility.
            if (icon != null) firstIcon?.setIcon(icon)
        } else firstIcon?.gone()
    }

    // This function is set second icon for component
    fun setAppBarSecondIcon(icon: Int? = null, showIcon: Boolean = true) {
        if (showIcon) {
            secondIcon?.visible()
            if (icon != null) secondIcon?.setIcon(icon)
        } else secondIcon?.gone()
    }

    // This function is set third icon for component
    fun setAppBarThirdIcon(icon: Int? = null, showIcon: Boolean = true) {
        if (showIcon) {
            thirdIcon?.visible()
            if (icon != null) thirdIcon?.setIcon(icon)
        } else thirdIcon?.gone()
    }

    // This function is set component background
    fun setAppBarBackgroundColor(color: Int){
        parent?.setBackgroundColor(color)
    }

    // This function is set avatar in appBar layout
    fun setAppBarAvatarComponent(placeHolderIcon: Int? = null, avatarImageUrl: String? = null, show: Boolean = true){
        // Each part is applied only when given; visibility is applied last and always, so calling
        // with only show=false hides the avatar without touching its image.
        if (placeHolderIcon != null) avatarComponent?.placeholderIcon?.setImageResource(placeHolderIcon)
        if (avatarImageUrl != null) avatarComponent?.loadItemImage(avatarImageUrl.orDefault())
        avatarComponent?.visibleOrGone(show)
    }

    // Shows the search parent and hides the detail parent, or the other way round
    fun showSearchParent(show: Boolean, removeSearchText: Boolean = true){
        // Clearing happens before the visibility switch, so hiding search with the default
        // argument also discards the typed query.
        if (removeSearchText) searchEditText?.setText("")
        if (show) {
            // INVISIBLE rather than GONE keeps the detail row's space reserved, so the bar height
            // does not jump when search opens or closes.
            detailParent?.invisible()
            detailSearchParent?.visible()
            searchEditText?.openKeyboard()
        } else {
            detailParent?.visible()
            detailSearchParent?.invisible()
            searchEditText?.hideKeyboard()
        }
    }

    // This function is setup view for component
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Inflating with this as root attaches the layout as a child of this FrameLayout.
        val v = View.inflate(context, R.layout.component_appbar_layout, this)
        // The TypedArray is recycled at the end of this function; no attribute may be read after
        // that.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppBarLayoutComponent)

        parent = v.findViewById(R.id.APL_parent)
        detailParent = v.findViewById(R.id.APL_detailParent)
        iconParent = v.findViewById(R.id.APL_iconParent)
        buttonParent = v.findViewById(R.id.APL_buttonParent)
        titleParent = v.findViewById(R.id.APL_titleParent)
        backIcon = v.findViewById(R.id.APL_backIcon)
        primaryTitle = v.findViewById(R.id.APL_primaryTitle)
        secondaryTitle = v.findViewById(R.id.APL_secondaryTitle)
        firstIcon = v.findViewById(R.id.APL_firstIcon)
        secondIcon = v.findViewById(R.id.APL_secondIcon)
        thirdIcon = v.findViewById(R.id.APL_thirdIcon)
        dividerView = v.findViewById(R.id.APL_dividerView)
        mainButton = v.findViewById(R.id.APL_mainButton)
        avatarComponent = v.findViewById(R.id.APL_avatarComponent)
        detailSearchParent = v.findViewById(R.id.APL_detailSearchParent)
        searchCloseIcon = v.findViewById(R.id.APL_searchCloseIcon)
        searchFirstIcon = v.findViewById(R.id.APL_searchFirstIcon)
        searchEditText = v.findViewById(R.id.APL_searchEditText)

        // This try catch help to create unique id for edittext
        try { searchEditText?.id = (searchEditText?.id?.plus(id)).orDefault() } catch (e: Exception){}

        // Defaults to true, so the bar is padded below the status bar unless the XML turns it off.
        if (ta.getBoolean(R.styleable.AppBarLayoutComponent_APL_showInStatusBar, true))
            parent?.setPadding(0, context.getStatusBarHeight(), 0, 0)
        else parent?.setPadding(0, 0, 0,0)

        // Without the attribute the layout's own background stays; the fallback color is used only
        // if the value cannot be read as a color.
        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_backgroundColor))
            parent?.setBackgroundColor(ta.getColor(R.styleable.AppBarLayoutComponent_APL_backgroundColor, ContextCompat.getColor(context, R.color.surface_primary)))

        titleParent?.alpha = ta.getFloat(R.styleable.AppBarLayoutComponent_APL_titleAlpha, 1f)

        // Without the attribute the title view is gone, not empty, so it takes no space.
        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_primaryTitle)) setAppBarPrimaryTitle(ta.getText(R.styleable.AppBarLayoutComponent_APL_primaryTitle).toString().orDefault())
        else setAppBarPrimaryTitle(null, false)

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_secondaryTitle)) setAppBarSecondaryTitle(ta.getText(R.styleable.AppBarLayoutComponent_APL_secondaryTitle).toString().orDefault())
        else setAppBarSecondaryTitle(null, false)

        backIcon?.visibleOrGone(ta.getBoolean(R.styleable.AppBarLayoutComponent_APL_showBackIcon, true))
        avatarComponent?.visibleOrGone(ta.getBoolean(R.styleable.AppBarLayoutComponent_APL_showAvatar, false))

        // Icon visibility is decided by whether a drawable attribute exists; the drawable itself
        // is applied further down.
        firstIcon?.visibleOrGone(ta.hasValue(R.styleable.AppBarLayoutComponent_APL_firstIcon))
        secondIcon?.visibleOrGone(ta.hasValue(R.styleable.AppBarLayoutComponent_APL_secondIcon))
        thirdIcon?.visibleOrGone(ta.hasValue(R.styleable.AppBarLayoutComponent_APL_thirdIcon))

        searchCloseIcon?.visibleOrGone(ta.getBoolean(R.styleable.AppBarLayoutComponent_APL_showSearchCloseIcon , true))
        searchFirstIcon?.visibleOrGone(ta.hasValue(R.styleable.AppBarLayoutComponent_APL_searchFirstIcon))

        // This function is start on back icon click
        backIcon?.setOnClickListener { findNavController().popBackStack() }

        // This function is start on search close icon click
        searchCloseIcon?.setOnClickListener { showSearchParent(false, true) }

        // This when checks the appbar type;
        // type: 0 --> DETAIL
        // type: 1 --> BUTTON
        // type: 2 --> ALL
        // if nothing is selected for the type, the default type will be set to TYPE_DETAIL
        when (ta.getInt(R.styleable.AppBarLayoutComponent_APL_type, 0)) {
            // DETAIL is chosen.
            0 -> {
                iconParent?.visible()
                buttonParent?.gone()
            }
            // BUTTON is chosen.
            1 -> {
                iconParent?.gone()
                buttonParent?.visible()
            }
            // ALL is chosen
            2 -> {
                iconParent?.visible()
                buttonParent?.visible()
            }
        }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_backIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_backIcon)?.let { backIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_avatarPlaceHolder))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_avatarPlaceHolder)?.let { avatarComponent?.placeholderIcon?.setImageDrawable(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_firstIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_firstIcon)?.let { firstIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_secondIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_secondIcon)?.let { secondIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_thirdIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_thirdIcon)?.let { thirdIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_buttonText))
            mainButton?.setButtonTitle(ta.getString(R.styleable.AppBarLayoutComponent_APL_buttonText).orDefault())

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_buttonIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_buttonIcon)?.let { mainButton?.setRightIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_searchCloseIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_searchCloseIcon)?.let { searchCloseIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_searchFirstIcon))
            ta.getDrawable(R.styleable.AppBarLayoutComponent_APL_searchFirstIcon)?.let { searchFirstIcon?.setIcon(it) }

        if (ta.hasValue(R.styleable.AppBarLayoutComponent_APL_dividerAlpha))
            // When the attribute is absent, the divider keeps the alpha set in the layout until
            // scrolling changes it.
            dividerView?.alpha = ta.getFloat(R.styleable.AppBarLayoutComponent_APL_dividerAlpha, 0f)

        ta.recycle()
    }
}
