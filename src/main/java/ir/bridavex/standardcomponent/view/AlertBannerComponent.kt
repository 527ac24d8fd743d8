/*
 * Shows a banner made of an illustration, a description and an optional ButtonComponent over a
 * surface or card colour. setupView inflates the layout, reads backgroundType from XML and applies
 * the background, then fills in each part. The button is shown only when ALB_showButton is true.
 * Each setupAlert function updates one part later and takes a flag that sets it to gone when
 * false.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class AlertBannerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var parent: LinearLayoutComponent? = null

    var illustrationImage: AppCompatImageView? = null
    var descText: TextView? = null
    var button: ButtonComponent? = null

    /**
     * Replaced in setupView by the XML value; changing it later has no visible effect until
     * setupBackgroundColor runs again.
     */
    var backgroundType: BackgroundType = BackgroundType.SURFACE

    init {
        setupView(context, attrs)
    }


    //region Util Functions
    fun setupAlertIllustration(@DrawableRes illustration: Int, showIllustration: Boolean = true) {
        // The image is still set when the view is hidden, so it appears as soon as the view is
        // shown.
        illustrationImage?.let { visibleOrGone(it, showIllustration) }
        illustrationImage?.setImageResource(illustration)
    }

    fun setupAlertDesc(descString: String, showDesc: Boolean = true) {
        descText?.let { visibleOrGone(it, showDesc) }
        descText?.text = descString
    }

    /**
     * Icons are applied only when non-null, so omitting one keeps any icon the button already has.
     */
    fun setupAlertButton(
        buttonTitle: String,
        @DrawableRes leftIcon: Int? = null,
        @DrawableRes rightIcon: Int? = null,
        showButton: Boolean = true
    ) {
        button?.let { visibleOrGone(it, showButton) }
        button?.setButtonTitle(buttonTitle)

        leftIcon?.let { button?.setLeftIcon(it) }
        rightIcon?.let { button?.setRightIcon(it) }
    }

    fun setupBackgroundColor(){
        when(backgroundType){
            BackgroundType.SURFACE -> {
                parent?.setBackgroundColor(ContextCompat.getColor(context, R.color.surface_primary))
            }
            BackgroundType.CARD -> {
                parent?.setBackgroundColor(ContextCompat.getColor(context, R.color.card_primary))
            }
        }
    }
    // endregion


    private fun setupView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.component_alert_banner, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertBannerComponent)

        parent = view.findViewById(R.id.ALB_parent)

        illustrationImage = view.findViewById(R.id.ALB_illustrationImage)
        descText = view.findViewById(R.id.ALB_descText)
        button = view.findViewById(R.id.ALB_button)

        // The attribute's integer is an index into BackgroundType.values() in declaration order;
        // 0, used when the attribute is absent, picks the first constant, and an index past the
        // last constant throws.
        backgroundType = BackgroundType.values()[typedArray.getInt(R.styleable.AlertBannerComponent_ALB_backgroundType, 0)]

        // Must come after parent is bound and backgroundType is read; otherwise the colour call is
        // skipped or uses the default type.
        setupBackgroundColor()

        // When no illustration attribute is given, the image defined in the layout is kept.
        if (typedArray.hasValue(R.styleable.AlertBannerComponent_ALB_illustration)){
            illustrationImage?.setImageDrawable(typedArray.getDrawable(R.styleable.AlertBannerComponent_ALB_illustration))
        }

        if (typedArray.hasValue(R.styleable.AlertBannerComponent_ALB_descText)){
            descText?.text = typedArray.getString(R.styleable.AlertBannerComponent_ALB_descText).orDefault()
        }

        // The button defaults to hidden, and its text and icon attributes are read only when it is
        // shown.
        if (typedArray.getBoolean(R.styleable.AlertBannerComponent_ALB_showButton, false)){
            button?.visible()

            if (typedArray.hasValue(R.styleable.AlertBannerComponent_ALB_buttonText)){
                button?.setButtonTitle(typedArray.getString(R.styleable.AlertBannerComponent_ALB_buttonText).orDefault())
            }

            if (typedArray.hasValue(R.styleable.AlertBannerComponent_ALB_buttonLeftIcon)){
                val icon = typedArray.getDrawable(R.styleable.AlertBannerComponent_ALB_buttonLeftIcon)
                // A null drawable leaves the button's existing left icon.
                if (icon != null) button?.setLeftIcon(icon)
            }

            if (typedArray.hasValue(R.styleable.AlertBannerComponent_ALB_buttonRightIcon)){
                val icon = typedArray.getDrawable(R.styleable.AlertBannerComponent_ALB_buttonRightIcon)
                if (icon != null) button?.setRightIcon(icon)
            }

        }else{
            button?.gone()
        }

        typedArray.recycle()
    }
}
