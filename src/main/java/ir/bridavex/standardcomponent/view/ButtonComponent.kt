/*
 * Builds a configurable button view by inflating R.layout.component_button into itself, reading
 * type, color, size, icons, title and enabled state from XML attributes, then styling the inner
 * views. setupBackground is the single styling routine. It first sets padding, icon, spacer and
 * text sizes from sizeType, with LINK buttons keeping zero padding. It then picks background, tint
 * and text colors from colorSelectorColorType, buttonType and either colorType or customColor. The
 * public setters either store new state and rerun setupBackground, or change one or two children
 * directly. Every child reference is nullable and is filled by findViewById in setupView, which
 * has to finish before any styling can reach the children.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ButtonType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.SizeType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.textColorBasedOnBackgroundColor
import ir.bridavex.standardcomponent.utils.visible

class ButtonComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Chooses which source setupBackground colors from. COLOR_TYPE uses the fixed palette picked
     * by colorType. CUSTOM_COLOR uses customColor, falling back to bg_neutral_primary. setupView
     * never reads it from XML, so an inflated button starts on COLOR_TYPE. Assigning it directly
     * has no visible effect until setupBackground runs again, which happens inside
     * setButtonColorType.
     */
    var colorSelectorColorType: ColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE
    /**
     * Palette entry consulted only when colorSelectorColorType is COLOR_TYPE; under CUSTOM_COLOR
     * it is ignored. The PRIMARY initializer is replaced in setupView by the constant at the
     * BU_color index.
     */
    var colorType: ColorType = ColorType.PRIMARY
    /**
     * Drives both phases of setupBackground. LINK zeroes the parent padding in the sizing phase,
     * while every other type gets size-dependent padding. In the color phase, this value chooses
     * filled, stroked or background-less styling. setButtonButtonType is the setter that stores it
     * and restyles.
     */
    var buttonType: ButtonType = ButtonType.CONTAINED
    /**
     * Read only by the sizing phase of setupBackground. No setter in this class both stores it and
     * restyles. After assigning it directly, a call to setButtonColorType or setButtonButtonType
     * is needed before the new padding, icon and text sizes appear. The BASE initializer is
     * replaced from the BU_size attribute in setupView.
     */
    var sizeType: SizeType = SizeType.BASE
    // Renamed getter so it does not collide with View.getParent()
    @get:JvmName("getParent_2")
    var parent: RelativeLayoutComponent? = null
    /**
     * Container whose visibility showButtonLoading trades against loadingProgressBar. It stays
     * null if the layout lacks R.id.BU_detailParent, in which case loading toggles only the
     * progress bar.
     */
    var detailParent: LinearLayoutComponent? = null
    /**
     * Every child reference is nullable and used through ?., so a missing view id in the layout
     * makes each styling step silently skip that child instead of throwing. The color filter set
     * on it in setupBackground is kept by the ImageView, so a drawable assigned later through
     * setLeftIcon is tinted the same way.
     */
    var leftIcon: AppCompatImageView? = null
    /**
     * Spacer whose width setupBackground sets to 4.dp() for X_SMALL and 8.dp() for other sizes.
     * setLeftSpace can override it, but only until the next restyle.
     */
    var leftSpace: Space? = null
    /**
     * Mirrors leftIcon: it gets the same size, tint and visibility handling, applied through
     * rightIcon's own setters.
     */
    var rightIcon: AppCompatImageView? = null
    /**
     * Mirrors leftSpace: setupBackground and setRightSpace write its width, and its height is
     * never changed here.
     */
    var rightSpace: Space? = null
    /**
     * Label whose text size comes from sizeType in SP units and whose color comes from the color
     * phase of setupBackground. Its text is set from BU_titleText in setupView and later through
     * setButtonTitle.
     */
    var titleText: TextView? = null
    /**
     * Progress bar sized like the icons (16 or 20 by sizeType) and colored through
     * setProgressBarColor with the same tint as the icons.
     */
    var loadingProgressBar: ProgressBarComponent? = null
    /**
     * Holds the last argument passed to showButtonLoading and is false before the first call.
     * Writing the field directly changes no view.
     */
    var showLoading: Boolean = false
    /**
     * ARGB color int used only under CUSTOM_COLOR. When it is null, setupBackground substitutes
     * bg_neutral_primary. setButtonColorType overwrites it on every call, including with its
     * default null.
     */
    var customColor: Int? = null
    var iconOnly: Boolean = false
    /**
     * Holds the last value given to setButtonEnable: the BU_enable attribute at inflation time,
     * defaulting to true. Writing the field directly does not change the parent's alpha.
     */
    var buttonIsEnable: Boolean = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Every field above is
     * therefore initialized before setupView overwrites buttonType, colorType, sizeType and the
     * view references. A property declared below this block would have its initializer run
     * afterwards and undo what setupView assigned.
     */
    init {
        // Everything needed for a styled button happens here, during construction, so a view
        // inflated from XML is fully styled before it is first measured.
        setupView(context, attrs)
    }

    /**
     * Restyles the whole button from the current state fields and can be rerun any number of
     * times. The first phase sets padding on parent plus sizes for the progress bar, both icons,
     * the title text and both spacers, all from sizeType. The second phase sets parent's
     * background and the tints of the progress bar, icons and title. Both phases overwrite values
     * rather than adding to them. As a result, any earlier setLeftSpace or setRightSpace width is
     * replaced on each run.
     */
    private fun setupBackground() {
        // LINK is split out because it keeps zero padding on parent. Its icon and spacer sizes
        // match the non-LINK table. Its text sizes also match except X_LARGE, where LINK uses 16sp
        // and the other types use 14sp.
        if (buttonType == ButtonType.LINK) {
            // Padding goes to the inner parent view, so the zero here removes the inset around the
            // content while leaving this frame's own padding unchanged.
            parent?.setPadding(0, 0, 0, 0)
            // Each size branch below writes the same six children. Only the numbers differ: icon
            // and progress bar side, text SP and spacer width.
            when (sizeType) {
                // X_SMALL link values: progress bar and both icons 16.dp() square, title 12sp, and
                // spacers 4.dp() wide. X_SMALL is the only size with 4.dp() spacers.
                SizeType.X_SMALL -> {
                    // The params object is changed inside apply and then assigned back in also.
                    // Assigning through setLayoutParams makes the view request a new layout;
                    // changing the fields alone would not, so a restyle after the first layout
                    // pass would show stale sizes. If layoutParams is null, the ?. chain skips
                    // both steps.
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        // The object written back is the same one that apply modified. Writing it
                        // back only serves to trigger the relayout that setLayoutParams performs.
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    // COMPLEX_UNIT_SP makes the size follow the user's font scale setting. The
                    // text may therefore grow beyond the 16 or 20 icon height, since the text view
                    // itself gets no size here.
                    titleText?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    // Only width is set on the spacers. Their height stays whatever the layout
                    // declares, so a spacer adds horizontal gap between icon and title without
                    // changing the button's height.
                    leftSpace?.layoutParams?.apply {
                        width = 4.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 4.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                // SMALL link differs from X_SMALL link only in spacer width, 8.dp() instead of
                // 4.dp(). Icons stay at 16 and text at 12sp.
                SizeType.SMALL -> {
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                // BASE link keeps 16.dp() icons and spacers of 8.dp() but raises the title to
                // 14sp, giving the same text size as LARGE.
                SizeType.BASE -> {
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                // LARGE link is the first size with 20.dp() icons and progress bar; the text stays
                // at 14sp and spacers at 8.dp().
                SizeType.LARGE -> {
                    loadingProgressBar?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                // X_LARGE link keeps the LARGE icon size of 20.dp() but raises the title to 16sp,
                // which the non-LINK X_LARGE branch does not do.
                SizeType.X_LARGE -> {
                    loadingProgressBar?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        // 16sp appears only here; the matching non-LINK X_LARGE branch sets 14sp.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
            }
        } else {
            // Non-LINK types take the same per-size element sizes plus padding on parent, given as
            // left, top, right, bottom. Worked example for a CONTAINED SMALL button: padding
            // 8.dp(), 7.dp(), 8.dp(), 7.dp(); 16.dp() icons; 12sp text; and 8.dp() spacers on each
            // side of the title.
            when (sizeType) {
                SizeType.X_SMALL -> {
                    // X_SMALL padding is 4.dp() horizontally and 3.dp() vertically, the smallest
                    // inset in the table.
                    parent?.setPadding(4.dp(), 3.dp(), 4.dp(), 3.dp())
                    // The progress bar takes the same square size as the icons. Swapping
                    // detailParent for it in showButtonLoading therefore shows content of about
                    // the same height.
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    // Same 12sp as the X_SMALL link branch; only the padding set above separates
                    // the two.
                    titleText?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 4.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 4.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                SizeType.SMALL -> {
                    // SMALL padding is 8.dp() horizontally and 7.dp() vertically.
                    parent?.setPadding(8.dp(), 7.dp(), 8.dp(), 7.dp())
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        // SMALL shares 12sp with X_SMALL; the two sizes differ in padding and
                        // spacer width, not text size.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                SizeType.BASE -> {
                    // BASE, the field default before XML is read, uses 18.dp() horizontal and
                    // 9.dp() vertical padding.
                    parent?.setPadding(18.dp(), 9.dp(), 18.dp(), 9.dp())
                    loadingProgressBar?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 16.dp()
                        height = 16.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        // BASE moves the title to 14sp while keeping 16.dp() icons.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                SizeType.LARGE -> {
                    // LARGE padding is 20.dp() horizontally and 13.dp() vertically.
                    parent?.setPadding(20.dp(), 13.dp(), 20.dp(), 13.dp())
                    loadingProgressBar?.layoutParams?.apply {
                        // From LARGE up, the progress bar and icons are 20.dp() square rather than
                        // 16.dp().
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        // LARGE keeps the 14sp title of BASE; its extra height comes from the
                        // padding and the larger icons.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
                SizeType.X_LARGE -> {
                    // X_LARGE padding is 24.dp() horizontally and 16.dp() vertically, the largest
                    // in the table.
                    parent?.setPadding(24.dp(), 16.dp(), 24.dp(), 16.dp())
                    loadingProgressBar?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        loadingProgressBar?.layoutParams = it
                    }
                    leftIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        leftIcon?.layoutParams = it
                    }
                    rightIcon?.layoutParams?.apply {
                        width = 20.dp()
                        height = 20.dp()
                    }?.also {
                        rightIcon?.layoutParams = it
                    }
                    titleText?.apply {
                        // Non-LINK X_LARGE stays at 14sp, while the LINK branch above uses 16sp
                        // for the same size.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    leftSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        leftSpace?.layoutParams = it
                    }
                    rightSpace?.layoutParams?.apply {
                        width = 8.dp()
                    }?.also {
                        rightSpace?.layoutParams = it
                    }
                }
            }
        }
        // The color phase runs after sizing but touches different properties: parent's background,
        // and the tints of the progress bar, icons and title. Swapping the two phases would not
        // change the result.
        when (colorSelectorColorType) {
            // Palette mode selects by buttonType and then by colorType. Each leaf sets five
            // targets: parent background, progress bar color, left icon filter, right icon filter
            // and title color. Every background comes from customDrawable with 8f.dp() on all four
            // corners and ripple_primary as ripple color.
            ColorSelectorColorType.COLOR_TYPE -> {
                when (buttonType) {
                    // Filled style: the background color is the palette's bg_*_primary resource,
                    // or card_secondary for ALTERNATIVE. The content is white or black for most
                    // entries, and icon_primary or text_primary for GRAY and ALTERNATIVE.
                    ButtonType.CONTAINED -> {
                        when (colorType) {
                            // PRIMARY filled: bg_primary_primary background with white icons,
                            // spinner and text.
                            ColorType.PRIMARY -> {
                                // The background drawable is rebuilt on each call rather than
                                // reused, so every restyle assigns a new drawable to parent.
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                // The spinner gets the same color as the icons and title. While
                                // loading, its color then matches what the hidden content showed.
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                // ImageView.setColorFilter with a color int tints the drawable's
                                // visible pixels in that single color, so multicolored icon
                                // drawables come out in one flat color.
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                // The text color resource is resolved through
                                // ContextCompat.getColor against the view's context, so the theme
                                // in that context decides the final value.
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                            // SUCCESS filled: bg_success_primary background with white content,
                            // the same pattern as PRIMARY.
                            ColorType.SUCCESS -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                            // DANGER filled: bg_danger_primary background with white content.
                            ColorType.DANGER -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                            // WARNING filled is one of the two palette entries with black content
                            // on its bg_warning_primary background; LIGHT is the other.
                            ColorType.WARNING -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                // Black is used here for the spinner, both icons and the title
                                // alike.
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                            }
                            // DARK filled: bg_dark_primary background with white content.
                            ColorType.DARK -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                            // LIGHT filled pairs bg_light_primary with black content, like
                            // WARNING.
                            ColorType.LIGHT -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                            }
                            // NEUTRAL filled: bg_neutral_primary background with white content.
                            // Under CUSTOM_COLOR with a null customColor, the same resource serves
                            // as the background.
                            ColorType.NEUTRAL -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                            // GRAY filled uses two content resources: icon_primary for the spinner
                            // and icons, and text_primary for the title, on a bg_gray_primary
                            // background.
                            ColorType.GRAY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_gray_primary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                // The title takes text_primary while the icons above take
                                // icon_primary, so icon and label colors can differ for GRAY.
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                            // ALTERNATIVE filled draws card_secondary instead of a bg_* resource.
                            // Its content uses icon_primary and text_primary.
                            ColorType.ALTERNATIVE -> {
                                parent?.background = customDrawable(
                                    backgroundColor = ContextCompat.getColor(
                                        context,
                                        R.color.card_secondary
                                    ),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                        }
                    }
                    // Outlined style passes backgroundColor 0, which is the ARGB int with zero
                    // alpha. It adds stroke = true with a 1f.dp() stroke in the palette color. For
                    // most entries the content takes the stroke color; WARNING, GRAY and
                    // ALTERNATIVE instead use icon_primary and text_primary.
                    ButtonType.OUTLINED -> {
                        when (colorType) {
                            // PRIMARY outlined: bg_primary_primary is used for both the stroke and
                            // all content.
                            ColorType.PRIMARY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                // Outlined content reuses the bg_*_primary resource for the
                                // spinner, so the spinner matches the border.
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                            }
                            // SUCCESS outlined: bg_success_primary for the stroke and content.
                            ColorType.SUCCESS -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                            }
                            // DANGER outlined: bg_danger_primary for the stroke and content.
                            ColorType.DANGER -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                            }
                            // WARNING outlined keeps the bg_warning_primary stroke but draws the
                            // spinner and icons with icon_primary and the title with text_primary,
                            // not the warning color.
                            ColorType.WARNING -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                            // DARK outlined: bg_dark_primary for the stroke and content.
                            ColorType.DARK -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                            }
                            // LIGHT outlined uses bg_light_primary for the stroke and content
                            // alike.
                            ColorType.LIGHT -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                            }
                            // NEUTRAL outlined: bg_neutral_primary for the stroke and content.
                            ColorType.NEUTRAL -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                            }
                            // GRAY outlined: the stroke uses bg_gray_primary, and the content uses
                            // icon_primary and text_primary.
                            ColorType.GRAY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.bg_gray_primary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                            // ALTERNATIVE outlined strokes with border_secondary, the only
                            // outlined entry whose border does not come from a bg_* resource. Its
                            // content uses icon_primary and text_primary.
                            ColorType.ALTERNATIVE -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    stroke = true,
                                    strokeColor = ContextCompat.getColor(
                                        context,
                                        R.color.border_secondary
                                    ),
                                    strokeWidth = 1f.dp(),
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                        }
                    }
                    // Text style: the drawable gets backgroundColor 0, no stroke and the
                    // ripple_primary ripple, so color appears only on the content. WARNING
                    // switches to bg_warning_tertiary. GRAY switches to icon_secondary and
                    // text_secondary.
                    ButtonType.TEXT -> {
                        when (colorType) {
                            // PRIMARY text style: bg_primary_primary content over a background of
                            // color 0.
                            ColorType.PRIMARY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                            }
                            // SUCCESS text style: bg_success_primary content.
                            ColorType.SUCCESS -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                            }
                            // DANGER text style: bg_danger_primary content.
                            ColorType.DANGER -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                            }
                            // WARNING text style uses bg_warning_tertiary for the content, not the
                            // bg_warning_primary used by the filled and outlined warning styles.
                            ColorType.WARNING -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                            }
                            // DARK text style: bg_dark_primary content.
                            ColorType.DARK -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                            }
                            // LIGHT text style: bg_light_primary content.
                            ColorType.LIGHT -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                            }
                            // NEUTRAL text style: bg_neutral_primary content.
                            ColorType.NEUTRAL -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                            }
                            // GRAY text style uses the secondary pair, icon_secondary and
                            // text_secondary. The filled and outlined GRAY styles use the primary
                            // pair.
                            ColorType.GRAY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_secondary
                                    )
                                )
                            }
                            // ALTERNATIVE text style: icon_primary and text_primary content with
                            // no fill or stroke.
                            ColorType.ALTERNATIVE -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                        }
                    }
                    // LINK colors match the TEXT branch entry for entry, including the
                    // bg_warning_tertiary and secondary-pair exceptions. A LINK button differs
                    // from a TEXT button only through the zero padding and the 16sp X_LARGE title
                    // set in the sizing phase.
                    ButtonType.LINK -> {
                        when (colorType) {
                            // PRIMARY link: bg_primary_primary content, same as TEXT.
                            ColorType.PRIMARY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_primary_primary
                                    )
                                )
                            }
                            // SUCCESS link: bg_success_primary content, same as TEXT.
                            ColorType.SUCCESS -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_success_primary
                                    )
                                )
                            }
                            // DANGER link: bg_danger_primary content, same as TEXT.
                            ColorType.DANGER -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_danger_primary
                                    )
                                )
                            }
                            // WARNING link uses bg_warning_tertiary for content, as in the TEXT
                            // branch.
                            ColorType.WARNING -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_warning_tertiary
                                    )
                                )
                            }
                            // DARK link: bg_dark_primary content.
                            ColorType.DARK -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_dark_primary
                                    )
                                )
                            }
                            // LIGHT link: bg_light_primary content.
                            ColorType.LIGHT -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_light_primary
                                    )
                                )
                            }
                            // NEUTRAL link: bg_neutral_primary content.
                            ColorType.NEUTRAL -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bg_neutral_primary
                                    )
                                )
                            }
                            // GRAY link uses icon_secondary and text_secondary, matching GRAY in
                            // the TEXT branch.
                            ColorType.GRAY -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_secondary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_secondary
                                    )
                                )
                            }
                            // ALTERNATIVE link: icon_primary and text_primary content.
                            ColorType.ALTERNATIVE -> {
                                parent?.background = customDrawable(
                                    backgroundColor = 0,
                                    topLeft = 8f.dp(),
                                    topRight = 8f.dp(),
                                    bottomRight = 8f.dp(),
                                    bottomLeft = 8f.dp(),
                                    rippleColor = ContextCompat.getColor(
                                        context,
                                        R.color.ripple_primary
                                    )
                                )
                                loadingProgressBar?.setProgressBarColor(
                                    color = ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                leftIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                rightIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.icon_primary
                                    )
                                )
                                titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_primary
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Custom mode ignores colorType and reads customColor, though only CONTAINED and
            // OUTLINED use it at all. Example: a CONTAINED button with customColor null gets
            // bg_neutral_primary as its background. Its content gets whatever
            // textColorBasedOnBackgroundColor returns for that color.
            ColorSelectorColorType.CUSTOM_COLOR -> {
                // The fallback is resolved once per restyle and reused by each `customColor ?:
                // defaultColor` below, so a null customColor behaves exactly like passing
                // bg_neutral_primary.
                val defaultColor = ContextCompat.getColor(context, R.color.bg_neutral_primary)
                when (buttonType) {
                    ButtonType.CONTAINED -> {
                        // Custom filled style: the background uses the custom or fallback color
                        // with the same 8f.dp() corners and ripple_primary ripple as the palette
                        // styles.
                        parent?.background = customDrawable(
                            backgroundColor = customColor ?: defaultColor,
                            topLeft = 8f.dp(),
                            topRight = 8f.dp(),
                            bottomRight = 8f.dp(),
                            bottomLeft = 8f.dp(),
                            rippleColor = ContextCompat.getColor(
                                context,
                                R.color.ripple_primary
                            )
                        )
                        // Content color is computed from the background color by
                        // textColorBasedOnBackgroundColor instead of being fixed. The same
                        // arguments are passed for the spinner, both icons and the title, so they
                        // share whatever color it returns.
                        loadingProgressBar?.setProgressBarColor(
                            color = textColorBasedOnBackgroundColor(
                                backgroundColor = customColor ?: defaultColor,
                                context = context
                            )
                        )
                        leftIcon?.setColorFilter(
                            textColorBasedOnBackgroundColor(
                                backgroundColor = customColor ?: defaultColor,
                                context = context
                            )
                        )
                        rightIcon?.setColorFilter(
                            textColorBasedOnBackgroundColor(
                                backgroundColor = customColor ?: defaultColor,
                                context = context
                            )
                        )
                        titleText?.setTextColor(
                            textColorBasedOnBackgroundColor(
                                backgroundColor = customColor ?: defaultColor,
                                context = context
                            )
                        )
                    }
                    // Custom outlined style puts customColor only into the 1f.dp() stroke. The
                    // spinner and icons use icon_primary and the title uses text_primary, whatever
                    // the custom color is.
                    ButtonType.OUTLINED -> {
                        parent?.background = customDrawable(
                            backgroundColor = 0,
                            stroke = true,
                            strokeColor = customColor ?: defaultColor,
                            strokeWidth = 1f.dp(),
                            topLeft = 8f.dp(),
                            topRight = 8f.dp(),
                            bottomRight = 8f.dp(),
                            bottomLeft = 8f.dp(),
                            rippleColor = ContextCompat.getColor(
                                context,
                                R.color.ripple_primary
                            )
                        )
                        loadingProgressBar?.setProgressBarColor(
                            color = ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        leftIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        rightIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        titleText?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_primary
                            )
                        )
                    }
                    // Custom text style never reads customColor. A TEXT button in CUSTOM_COLOR
                    // mode shows icon_primary and text_primary content over a background of color
                    // 0, whatever customColor holds.
                    ButtonType.TEXT -> {
                        parent?.background = customDrawable(
                            backgroundColor = 0,
                            topLeft = 8f.dp(),
                            topRight = 8f.dp(),
                            bottomRight = 8f.dp(),
                            bottomLeft = 8f.dp(),
                            rippleColor = ContextCompat.getColor(
                                context,
                                R.color.ripple_primary
                            )
                        )
                        loadingProgressBar?.setProgressBarColor(
                            color = ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        leftIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        rightIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        titleText?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_primary
                            )
                        )
                    }
                    // Custom link style is identical to custom text style and likewise never reads
                    // customColor.
                    ButtonType.LINK -> {
                        parent?.background = customDrawable(
                            backgroundColor = 0,
                            topLeft = 8f.dp(),
                            topRight = 8f.dp(),
                            bottomRight = 8f.dp(),
                            bottomLeft = 8f.dp(),
                            rippleColor = ContextCompat.getColor(
                                context,
                                R.color.ripple_primary
                            )
                        )
                        loadingProgressBar?.setProgressBarColor(
                            color = ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        leftIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        rightIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_primary
                            )
                        )
                        titleText?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_primary
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Swaps the content container and the progress bar, calling invisible() on one and visible()
     * on the other in both directions. It writes no sizes, so the button's padding and element
     * sizes stay as setupBackground set them. showLoading records the argument even when both
     * views are null.
     */
    fun showButtonLoading(show: Boolean) {
        showLoading = show
        if (show) {
            // Content is switched off before the spinner is switched on; both happen in the same
            // frame, so the order has no visible effect.
            detailParent?.invisible()
            loadingProgressBar?.visible()
        } else {
            detailParent?.visible()
            loadingProgressBar?.invisible()
        }
    }

    /**
     * Only parent's alpha reflects the state: 1f when enabled, 0.35f when not. The method calls no
     * setEnabled or setClickable, and nothing else in this class reads buttonIsEnable.
     */
    fun setButtonEnable(enable: Boolean) {
        buttonIsEnable = enable
        if (enable) {
            parent?.alpha = 1f
        } else {
            // The 0.35f alpha dims the background, icons, title and spinner together, because they
            // all sit inside parent.
            parent?.alpha = 0.35f
        }
    }

    /**
     * Sets the full color selection in one call. Each parameter has a default, so a call with no
     * arguments resets to COLOR_TYPE, PRIMARY and a null customColor. Example:
     * setButtonColorType(ColorSelectorColorType.CUSTOM_COLOR, someColor) uses someColor, and
     * colorType falls back to PRIMARY, unused while CUSTOM_COLOR is active.
     */
    fun setButtonColorType(
        itemColorSelectorColorType: ColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE,
        itemCustomColor: Int? = null,
        itemColorType: ColorType = ColorType.PRIMARY
    ) {
        colorSelectorColorType = itemColorSelectorColorType
        // Written even when null, so a call that omits itemCustomColor clears any earlier custom
        // color.
        customColor = itemCustomColor
        colorType = itemColorType
        // Reruns both phases, so sizing is reapplied as well. This is the step that applies a
        // sizeType changed directly, and it also resets any width set through setLeftSpace or
        // setRightSpace.
        setupBackground()
    }

    /**
     * Switching to or from LINK changes padding as well as colors, because setupBackground reruns
     * its sizing phase from the new type.
     */
    fun setButtonButtonType(customButtonType: ButtonType) {
        buttonType = customButtonType
        setupBackground()
    }

    /**
     * Changes only the text; text size and color stay as the last setupBackground left them.
     */
    fun setButtonTitle(title: String) {
        titleText?.text = title
    }

    /**
     * The drawable is shown by calling visible() after it is set. No method in this class removes
     * an icon again; only setupView calls gone(), when an attribute is absent.
     */
    fun setLeftIcon(icon: Drawable) {
        // The color filter already set by setupBackground stays on the ImageView, so the new
        // drawable appears in the button's current tint.
        leftIcon?.setImageDrawable(icon)
        leftIcon?.visible()
    }

    /**
     * The Int overload treats its argument as a drawable resource id passed to setImageResource,
     * not as a color.
     */
    fun setLeftIcon(icon: Int) {
        leftIcon?.setImageResource(icon)
        leftIcon?.visible()
    }

    /**
     * Right-side counterpart of the Drawable overload of setLeftIcon, with the same tint and
     * visibility behavior.
     */
    fun setRightIcon(icon: Drawable) {
        rightIcon?.setImageDrawable(icon)
        rightIcon?.visible()
    }

    /**
     * Right-side counterpart of the resource-id overload of setLeftIcon.
     */
    fun setRightIcon(icon: Int) {
        rightIcon?.setImageResource(icon)
        rightIcon?.visible()
    }

    /**
     * The argument goes through dp() before it becomes the width. The write-back in also is there
     * so the spacer relayouts. The width holds only until the next setupBackground, which resets
     * it to 4.dp() or 8.dp() by size.
     */
    fun setLeftSpace(space: Int) {
        leftSpace?.layoutParams?.apply {
            width = space.dp()
        }?.also {
            leftSpace?.layoutParams = it
        }
    }

    /**
     * Same handling as setLeftSpace, applied to rightSpace.
     */
    fun setRightSpace(space: Int) {
        rightSpace?.layoutParams?.apply {
            width = space.dp()
        }?.also {
            rightSpace?.layoutParams = it
        }
    }

    /**
     * The steps must run in this order. First inflate the layout and read the enum attributes.
     * Then look up the child views, set icons and title, and style through setupBackground.
     * setButtonEnable comes next, and the TypedArray is recycled last. Styling earlier would find
     * null children and silently skip every ?. call.
     */
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // With this frame as root, View.inflate attaches the layout's views to it and returns the
        // root, so view is this frame and the findViewById calls below search the inflated
        // children.
        val view = View.inflate(context, R.layout.component_button, this)
        // obtainStyledAttributes accepts a null attrs for a button created in code; each read
        // below then returns its supplied default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonComponent)
        // The stored int is used as an index into values(), so it must lie between 0 and the
        // constant count minus one. When the attribute is absent, getInt returns 0 and the first
        // declared constant is chosen; the field initializer's value is overwritten either way.
        buttonType = ButtonType.values()[typedArray.getInt(R.styleable.ButtonComponent_BU_type, 0)]
        colorType = ColorType.values()[typedArray.getInt(R.styleable.ButtonComponent_BU_color, 0)]
        sizeType = SizeType.values()[typedArray.getInt(R.styleable.ButtonComponent_BU_size, 0)]

        // The view references are assigned here, after the enum fields and before any styling
        // call. setupBackground, showButtonLoading and setButtonEnable all go through these
        // references.
        parent = view.findViewById(R.id.BU_parent)
        detailParent = view.findViewById(R.id.BU_detailParent)
        leftIcon = view.findViewById(R.id.BU_leftIcon)
        leftSpace = view.findViewById(R.id.BU_leftSpace)
        rightIcon = view.findViewById(R.id.BU_rightIcon)
        rightSpace = view.findViewById(R.id.BU_rightSpace)
        titleText = view.findViewById(R.id.BU_titleText)
        loadingProgressBar = view.findViewById(R.id.BU_loadingProgressBar)
        // hasValue decides visibility: an icon shows only when its attribute is present, and
        // otherwise gone() is called on it. That gone() is the only path in this class that
        // removes an icon.
        if (typedArray.hasValue(R.styleable.ButtonComponent_BU_leftIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.ButtonComponent_BU_leftIcon))
        } else {
            leftIcon?.gone()
        }
        if (typedArray.hasValue(R.styleable.ButtonComponent_BU_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.ButtonComponent_BU_rightIcon))
        } else {
            rightIcon?.gone()
        }

        // getString returns null when BU_titleText is absent; orDefault() is applied to the result
        // before it is assigned as the title text.
        titleText?.text = typedArray.getString(R.styleable.ButtonComponent_BU_titleText).orDefault()
        // Styling runs only now that every child reference is assigned and the enum fields hold
        // the XML values.
        setupBackground()
        // BU_enable defaults to true, so a button without the attribute gets alpha 1f and
        // buttonIsEnable true.
        setButtonEnable(typedArray.getBoolean(R.styleable.ButtonComponent_BU_enable, true))
        // After recycle the TypedArray must not be read, which is why every attribute read comes
        // before this line.
        typedArray.recycle()
    }
}
