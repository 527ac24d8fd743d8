/*
 * Shows a status badge in one of two forms: a round dot, or a number box that can swap its text
 * for a loading indicator. The constructor reads type, color, background and stroke settings from
 * XML, finds the child views, then paints the background and the text color. Each public setter
 * stores its value in the shared fields and calls setupBadgeBackground again, which picks the
 * visible child from badgeType and colors it from colorType, strokeColor and backgroundType. Only
 * the color-type setter also reruns setupNumberTextColor.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.constants.BadgeType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible

class BadgeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var numberText: TextView? = null
    var badgeParent: View? = null
    var badgeNumberParent: View? = null
    var loadingProgressBar: ProgressBarComponent? = null
    /**
     * Explicit stroke color; while null, the stroke falls back to the surface or card primary
     * color picked by backgroundType.
     */
    var strokeColor: Int? = null
    /**
     * When false, both badge forms are drawn without a stroke.
     */
    var showStroke = true

    // type and colors
    var numberBadge: Int = 1
        set(value) {
            // Keeps the field and the shown text in step, so numberBadge = 7 displays "7"; the
            // setBadgeNumber overloads change only the text and leave this field as it was.
            field = value
            numberText?.text = value.toString()
        }
    /**
     * badgeType, colorType and backgroundType are plain fields; assigning them directly does not
     * repaint, unlike the setter methods below.
     */
    var badgeType: BadgeType = BadgeType.DOT
    var colorType: ColorType = ColorType.PRIMARY
    var backgroundType: BackgroundType = BackgroundType.SURFACE

    init {
        // initialize
        setupView(context, attrs)
    }

    // this will set badge number
    fun setBadgeNumber(number: Int){
        numberText?.text = number.toString()
    }

    // this will set badge number
    fun setBadgeNumber(number: String){
        // The String overload lets a caller show any label, for example "99+", which the Int
        // overload cannot produce.
        numberText?.text = number
    }

    // this will show badge loading
    fun showItemLoading(showLoading: Boolean){
        // Loading hides the number with invisible rather than gone and shows the progress bar;
        // turning loading off removes the progress bar with gone and shows the number again.
        if (showLoading){
            loadingProgressBar?.visible()
            numberText?.invisible()
        }else{
            loadingProgressBar?.gone()
            numberText?.visible()
        }
    }

    // this will set badge item type
    fun setItemBadgeType(itemBadgeType: BadgeType){
        badgeType = itemBadgeType
        setupBadgeBackground()
    }

    // this will set badge item color type
    fun setItemBadgeColor(itemColorType: ColorType){
        colorType = itemColorType
        // Text and progress bar colors are recomputed here so they match the new color type.
        setupBadgeBackground()
        setupNumberTextColor()
    }

    // this will set badge item color and type
    fun setItemBadgeColorAndType(itemBadgeType: BadgeType, itemColorType: ColorType){
        // Rebuilds only the background; number text and progress bar colors stay as the last
        // setupNumberTextColor call left them.
        colorType = itemColorType
        badgeType = itemBadgeType
        setupBadgeBackground()
    }

    // this will set badge stroke color
    fun setBadgeStrokeColor(strokeColor: Int?, showItemStroke: Boolean = true){
        // Passing null returns the stroke to the backgroundType color; showItemStroke = false
        // drops the stroke whatever color is stored.
        this.strokeColor = strokeColor
        showStroke = showItemStroke
        setupBadgeBackground()
    }

    // set badge background based on selected type and color
    private fun setupBadgeBackground(){
        // DOT shows only badgeParent with 16dp corners and a 1.5dp stroke; every other BadgeType
        // shows badgeNumberParent with 6dp corners and a 2dp stroke.
        if (badgeType == BadgeType.DOT){
            badgeParent?.visible()
            badgeNumberParent?.gone()
            badgeParent?.background = customDrawable(
                backgroundColor = when(colorType){
                    ColorType.PRIMARY -> ContextCompat.getColor(context, R.color.icon_blue)
                    ColorType.SUCCESS -> ContextCompat.getColor(context, R.color.icon_success)
                    ColorType.DANGER -> ContextCompat.getColor(context, R.color.icon_danger)
                    ColorType.WARNING -> ContextCompat.getColor(context, R.color.icon_warning)
                    // GRAY maps to the secondary icon color; any ColorType not listed here gets
                    // the neutral icon color.
                    ColorType.GRAY -> ContextCompat.getColor(context, R.color.icon_secondary)
                    else -> ContextCompat.getColor(context, R.color.icon_neutral)
                },
                topLeft = dp(16f),
                bottomRight = dp(16f),
                topRight = dp(16f),
                bottomLeft = dp(16f),
                stroke = showStroke,
                strokeColor = strokeColor ?: when(backgroundType){
                    BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                    BackgroundType.CARD -> ContextCompat.getColor(context, R.color.card_primary)
                },
                strokeWidth = dp(1.5f)
            )
        }else{
            badgeParent?.gone()
            badgeNumberParent?.visible()
            badgeNumberParent?.background = customDrawable(
                backgroundColor = when(colorType){
                    ColorType.PRIMARY -> ContextCompat.getColor(context, R.color.icon_blue)
                    ColorType.SUCCESS -> ContextCompat.getColor(context, R.color.icon_success)
                    ColorType.DANGER -> ContextCompat.getColor(context, R.color.icon_danger)
                    ColorType.WARNING -> ContextCompat.getColor(context, R.color.icon_warning)
                    ColorType.GRAY -> ContextCompat.getColor(context, R.color.icon_secondary)
                    else -> ContextCompat.getColor(context, R.color.icon_neutral)
                },
                topLeft = dp(6f),
                bottomRight = dp(6f),
                topRight = dp(6f),
                bottomLeft = dp(6f),
                stroke = showStroke,
                strokeColor = strokeColor ?: when(backgroundType){
                    BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                    BackgroundType.CARD -> ContextCompat.getColor(context, R.color.card_primary)
                },
                strokeWidth = dp(2f)
            )
        }
    }

    // set badge text color
    private fun setupNumberTextColor(){
        // WARNING gets black text and a black progress bar, every other color type white; nothing
        // changes if the text view was not found.
        if (numberText != null){
            when(colorType){
                ColorType.WARNING -> {
                    numberText?.setTextColor(ContextCompat.getColor(context, R.color.black))
                    loadingProgressBar?.setProgressBarColor(ContextCompat.getColor(context, R.color.black))
                }
                else -> {
                    numberText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    loadingProgressBar?.setProgressBarColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
    }

    // set up views
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // read attributes from layout
        val attributes = context.obtainStyledAttributes(attrs,R.styleable.BadgeComponent)

        // initialize views
        val views = inflate(context, R.layout.component_badge_dot,this)

        // value assignments
        badgeParent = views.findViewById(R.id.BA_BadgeParent)
        // These lookups must finish before setupBadgeBackground and setupNumberTextColor run,
        // since both paint through these views.
        numberText = views.findViewById(R.id.BA_numberText)
        badgeNumberParent = views.findViewById(R.id.BA_BadgeNumberParent)
        loadingProgressBar = views.findViewById(R.id.BA_loadingProgressBar)

        // set up views and attributes
        badgeType = BadgeType.entries[attributes.getInt(R.styleable.BadgeComponent_BA_type,0)]
        showStroke = attributes.getBoolean(R.styleable.BadgeComponent_BA_showStroke,true)
        colorType = ColorType.entries[attributes.getInt(R.styleable.BadgeComponent_BA_colorType,0)]
        backgroundType = BackgroundType.entries[attributes.getInt(R.styleable.BadgeComponent_BA_backgroundType,0)]
        // Set only when the attribute is present, so an absent one leaves strokeColor null and the
        // backgroundType fallback applies.
        if (attributes.hasValue(R.styleable.BadgeComponent_BA_strokeColor)){
            strokeColor = attributes.getColor(R.styleable.BadgeComponent_BA_strokeColor, ContextCompat.getColor(context, R.color.surface_primary))
        }
        setupBadgeBackground()
        setupNumberTextColor()

        attributes.recycle()
    }
}
