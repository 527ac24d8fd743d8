/*
 * Wraps a RelativeLayout that can cover its content with a full-size loading overlay holding a
 * centred progress bar, or with an error banner in one of two styles. Each overlay view is built
 * lazily on its first show and afterwards only switched between visible and gone.
 * showLoadingParent and showBannerParent hide each other before showing. Their hide branches never
 * call back, so the pair cannot recurse.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getStatusBarHeight
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class RelativeLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var loadingParent: RelativeLayout? = null
    var alertBanner: AlertBannerComponent? = null
    var progressBar: ProgressBarComponent? = null
    var textBanner: TextBannerComponent? = null
    /**
     * Parent that receives every overlay view; init sets it from rootView, which is this layout
     * itself because a view under construction has no parent yet.
     */
    var rootParent: RelativeLayout

    init {
        rootParent = rootView as RelativeLayout
        setupView(context, attrs)
    }

    fun showLoadingParent(
        show: Boolean = true,
        showAnim: Boolean = false,
        hasAppbarMargin: Boolean = false,
        marginTop: Int = 0,
        customBackground: Drawable? = null
    ) {
        if (show) {
            showBannerParent(show = false)
            // The overlay is created only once, so hasAppbarMargin, marginTop and customBackground
            // take effect only on the first call that shows it; later calls reuse the existing
            // view with its first settings.
            if (loadingParent == null) {
                loadingParent = RelativeLayout(context)
                progressBar = ProgressBarComponent(context)

                loadingParent?.apply {
                    layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                        addRule(ALIGN_PARENT_LEFT)
                        addRule(ALIGN_PARENT_RIGHT)
                        addRule(ALIGN_PARENT_TOP)
                        addRule(ALIGN_PARENT_BOTTOM)

                        if (hasAppbarMargin)
                            // With the app-bar option the overlay starts below dp(56) plus
                            // getStatusBarHeight; otherwise marginTop is used as given, and the
                            // default 0 covers the whole layout.
                            topMargin = dp(56) + context.getStatusBarHeight()
                        else
                            topMargin = marginTop
                    }
                    if (customBackground != null) {
                        background = customBackground
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.surface_primary))
                    }
                    // Z of 1 draws the overlay above ordinary children at Z 0 but below the
                    // banners, which use dp(10f).
                    translationZ = 1f
                }
                progressBar?.layoutParams = LayoutParams(dp(32), dp(32)).apply {
                    addRule(CENTER_IN_PARENT)
                }
                loadingParent?.addView(progressBar)
                rootParent.addView(loadingParent)
            }
            if (showAnim) {
                loadingParent?.fadeIn(350)
            } else {
                loadingParent?.visible()
            }
        } else {
            // Hiding mirrors showing, with fadeOut(350) or gone; if the overlay was never built,
            // the safe calls do nothing.
            if (showAnim) {
                loadingParent?.fadeOut(350)
            } else {
                loadingParent?.gone()
            }
        }
    }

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
        if (show) {
            // showTextBanner picks the text-only banner, otherwise the alert banner with
            // illustration and optional button; both paths hide the loading overlay first and the
            // other banner style afterwards.
            if (showTextBanner) {
                showLoadingParent(false)

                // Margins are applied only when the banner is first created; later calls keep the
                // margins from that first call.
                if (textBanner == null) {
                    textBanner = TextBannerComponent(context)

                    textBanner?.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                        leftMargin = marginHorizontal
                        rightMargin = marginHorizontal
                        topMargin = marginTop
                        bottomMargin = marginBottom
                    }
                    textBanner?.translationZ = dp(10f)
                    rootParent.addView(textBanner)
                }
                // A null bannerDesc falls back to the same default problem message as the
                // parameter default.
                textBanner?.setupItemTitle(bannerDesc ?: context.getString(R.string.str_there_is_a_problem_in_get_data))

                alertBanner?.gone()
                textBanner?.visible()
            } else {
                showLoadingParent(false)

                if (alertBanner == null) {
                    alertBanner = AlertBannerComponent(context)
                    alertBanner?.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                        leftMargin = marginHorizontal
                        rightMargin = marginHorizontal
                        topMargin = marginTop
                        bottomMargin = marginBottom
                    }
                    alertBanner?.translationZ = dp(10f)
                    rootParent.addView(alertBanner)
                }
                alertBanner?.setupAlertDesc(bannerDesc ?: context.getString(R.string.str_there_is_a_problem_in_get_data))
                alertBanner?.setupAlertIllustration(bannerIllustration)
                alertBanner?.setupAlertButton(bannerButtonTitle.orDefault(), null, null, bannerShowButton)
                // The listener is replaced only when a callback is given; passing null leaves any
                // listener from an earlier call in place.
                if (buttonCallback != null) {
                    alertBanner?.button?.setOnClickListener { buttonCallback() }
                }

                alertBanner?.visible()
                textBanner?.gone()
            }
        } else {
            // Hiding covers both banner styles; views never created are skipped by the safe calls.
            alertBanner?.gone()
            textBanner?.gone()
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutComponent)

        // Layout direction is forced to left-to-right whatever the device locale.
        rootParent.layoutDirection = LAYOUT_DIRECTION_LTR

        // REL_showLoading defaults to false; when true, the overlay is built and shown during
        // inflation with default arguments: no animation, no top margin and the surface_primary
        // background.
        if (typedArray.getBoolean(R.styleable.RelativeLayoutComponent_REL_showLoading, false))
            showLoadingParent(true)

        typedArray.recycle()
    }
}
