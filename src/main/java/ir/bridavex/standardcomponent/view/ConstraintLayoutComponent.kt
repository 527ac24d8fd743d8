/*
 * Turns a ConstraintLayout into a screen container that can lay either a loading panel or one of
 * two banners over its own content. Each overlay is built the first time it is asked for and added
 * as a child tied to all four parent edges. Later calls only show or hide it again.
 * showLoadingParent and showBannerParent each hide the other's overlay before showing their own,
 * so at most one kind is visible after a show call. The hide path of each never calls the other,
 * which keeps the two from calling each other in a loop. The loading panel can also be requested
 * from XML through COL_showLoading.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.getStatusBarHeight
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ConstraintLayoutComponent : ConstraintLayout {
    /**
     * Set once in the constructor, and every overlay created by this class is added to it.
     */
    lateinit var rootParent: ConstraintLayout
    /**
     * Null until the first showLoadingParent(true); after that it is reused and never removed, and
     * progressBar shares that lifetime.
     */
    var loadingParent: RelativeLayout? = null
    var progressBar: ProgressBarComponent? = null
    /**
     * The two banners are created separately by showBannerParent, so either, both or neither may
     * exist.
     */
    var alertBanner: AlertBannerComponent? = null
    var textBanner: TextBannerComponent? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // A view has no parent while it is being constructed, so rootView is this view itself and
        // the cast succeeds; overlays therefore become direct children of this layout.
        rootParent = rootView as ConstraintLayout
        setupView(context, attrs)
    }

    constructor(context: Context) : this(context, null)

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayoutComponent)

        // force left-to-right layout
        rootParent.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Defaults to false, so a layout without the attribute creates no loading panel at
        // inflation.
        val showLoading = arr.getBoolean(R.styleable.ConstraintLayoutComponent_COL_showLoading, false)
        if (showLoading) {
            showLoadingParent(showLoading)
        }
        arr.recycle()
    }

    /**
     * FUN show loading parent
     */
    fun showLoadingParent(
        show: Boolean = true,
        showAnim: Boolean = false,
        hasAppbarMargin: Boolean = false,
        marginTop: Int = 0,
        customBackground: Drawable? = null
    ) {
        if (show) {//set visibility to false for banner_parent
            showBannerParent(false)
            // This block runs only on the first show, so hasAppbarMargin, marginTop and
            // customBackground passed on later calls are ignored.
            if (loadingParent == null) {
                loadingParent = RelativeLayout(context)
                progressBar = ProgressBarComponent(context)

                // Zero width and height mean match-constraint in ConstraintLayout, so with all
                // four edges tied to the parent the panel covers the whole layout below its top
                // margin.
                val layoutParams = LayoutParams(0, 0).apply {
                    leftToLeft = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID

                    if (hasAppbarMargin) {
                        // When hasAppbarMargin is true, marginTop is not used at all.
                        topMargin = 56.dp() + getStatusBarHeight(context)
                    } else {
                        topMargin = marginTop
                    }
                }

                loadingParent?.layoutParams = layoutParams
                if (customBackground != null) {
                    loadingParent?.background = customBackground
                } else
                    loadingParent?.setBackgroundColor(ContextCompat.getColor(context, R.color.surface_primary))
                // A positive translationZ draws the panel above children left at zero Z, such as
                // the inflated content, whatever order the children were added in.
                loadingParent?.translationZ = 1f

                val progressBarLayoutParams = RelativeLayout.LayoutParams(32.dp(), 32.dp())
                // RelativeLayout.TRUE turns the rule on, so the 32dp spinner sits
                // centred.
                progressBarLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                progressBar?.layoutParams = progressBarLayoutParams
                loadingParent?.addView(progressBar)
                rootParent.addView(loadingParent)
            }
            // Visibility is set on every show call, including the first, so a panel hidden earlier
            // shows again when it is reused.
            if (showAnim) {
                loadingParent?.let { it.fadeIn(250) }
            } else {
                loadingParent?.let { it.visible() }
            }
        } else {
            // Hiding before the panel exists does nothing, and no panel is created.
            if (loadingParent != null) {
                if (showAnim) {
                    loadingParent?.let { it.fadeOut(250) }
                } else {
                    loadingParent?.let { it.gone() }
                }
            }
        }
    }

    /**
     * FUN set visibility to false for loading_parent
     *
     * set visibility to true for banner_parent
     * */
    fun showBannerParent(
        show: Boolean = true,
        bannerDesc: String? = context.getString(R.string.str_there_is_a_problem_in_get_data),
        bannerIllustration: Int = R.drawable.illustration_empty,
        showTextBanner: Boolean = false,
        marginHorizontal: Int = 0,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        bannerShowButton: Boolean = false,
        bannerButtonTitle: String? = null,
        buttonCallback: (() -> Unit)? = null
    ) {
        if (show) {//set visibility to false for loading_parent
            showLoadingParent(false)
            // showTextBanner picks which banner is shown, and the other one is hidden if it
            // exists.
            if (showTextBanner) {
                // As with the loading panel, the margins take effect only on the call that creates
                // this banner.
                if (textBanner == null) {
                    textBanner = TextBannerComponent(context)

                    val layoutParams = LayoutParams(0, 0).apply {
                        leftToLeft = LayoutParams.PARENT_ID
                        rightToRight = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        leftMargin = marginHorizontal
                        rightMargin = marginHorizontal
                        topMargin = marginTop
                        bottomMargin = marginBottom
                    }
                    textBanner?.layoutParams = layoutParams
                    // Banners are raised with translationZ too, so they draw over the content.
                    textBanner?.translationZ = 10f.dp()

                    rootParent.addView(textBanner)
                }
                // bannerDesc already has this string as its default, but an explicit null also
                // falls back to it here.
                textBanner?.setupItemTitle(
                    bannerDesc
                        ?: context.getString(R.string.str_there_is_a_problem_in_get_data)
                )

                //hide alert_banner and show text_banner
                alertBanner?.let { it.gone() }
                textBanner?.let { it.visible() }
            } else {//set visibility to true for alert_banner

                // Only this branch uses bannerIllustration, the button title, the button flag and
                // the callback; the text banner ignores them.
                if (alertBanner == null) {
                    alertBanner = AlertBannerComponent(context)

                    val layoutParams = LayoutParams(0, 0).apply {
                        leftToLeft = LayoutParams.PARENT_ID
                        rightToRight = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        leftMargin = marginHorizontal
                        rightMargin = marginHorizontal
                        topMargin = marginTop
                        bottomMargin = marginBottom
                    }
                    alertBanner?.layoutParams = layoutParams
                    alertBanner?.translationZ = 10f.dp()

                    rootParent.addView(alertBanner)
                }
                alertBanner?.setupAlertDesc(
                    bannerDesc
                        ?: context.getString(R.string.str_there_is_a_problem_in_get_data)
                )

                alertBanner?.setupAlertIllustration(bannerIllustration)

                alertBanner?.setupAlertButton(
                    buttonTitle = bannerButtonTitle.orDefault(),
                    showButton = bannerShowButton
                )

                // A null callback leaves in place any click listener set by an earlier call.
                if (buttonCallback != null)
                    alertBanner?.button?.setOnClickListener {
                        buttonCallback.invoke()
                    }

                alertBanner?.let { it.visible() }
                textBanner?.let { it.gone() }
            }
        } else {
            // Hiding affects only the banners; the loading panel keeps whatever visibility it had.
            alertBanner?.let { it.gone() }
            textBanner?.let { it.gone() }
        }
    }
}
