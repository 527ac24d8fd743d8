/*
 * Inflates a layout with a container, an icon and a progress bar into a FrameLayout, then styles
 * the three children from three enum settings: button type, color type and size type. setupView
 * reads those settings from XML attributes, finds the children, sets an optional icon and calls
 * setupBackground. setupBackground first sets the widths and heights from the type and size, then
 * sets a background drawable and one shared tint for the icon and progress bar from the type and
 * color. The nullable child fields and the enum fields are the state these methods share, so
 * styling must run after the children are looked up. setButtonColorType is the only public call
 * that re-runs styling; setButtonEnable and setButtonIcon each change only one thing.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ButtonType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.SizeType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

/**
 * Extends FrameLayout, so the inflated layout becomes this view's child. All sizing, coloring and
 * dimming is applied to the children found in setupView, not to the FrameLayout itself.
 */
class IconOnlyButtonComponent : FrameLayout {

    /**
     * Passes null attributes to the two-argument constructor, so views created in code take the
     * same setupView path. obtainStyledAttributes then reports no values, which gives index 0 for
     * all three enums, no icon, and enabled set to true.
     */
    constructor(context: Context) : this(context, null)
    /**
     * This is the form that layout inflation calls. Kotlin runs the property initializers below
     * after super returns and before this body, so the fields already hold their defaults (null
     * children, CONTAINED, PRIMARY, BASE) when setupView starts and overwrites them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context, attrs)
    }

    /**
     * The container receives the size, the background drawable and the disabled alpha. It stays
     * null only if the inflated layout has no view with the matching id, and then every ?. call on
     * it is skipped.
     */
    var iconOnlyParent: RelativeLayoutComponent? = null
    /**
     * The icon view is sized together with the container and tinted through
     * ImageView.setColorFilter. An ImageView keeps its color filter when its drawable changes, so
     * an icon swapped in later still shows the current tint.
     */
    var iconOnlyIcon: AppCompatImageView? = null
    /**
     * The progress bar gets the same size as the icon in every size case and the same color as the
     * icon in every color case. Nothing in this class changes its visibility.
     */
    var loadingProgressBar: ProgressBarComponent? = null

    /**
     * These are plain mutable fields. Assigning buttonType, colorType or sizeType directly does
     * not restyle the view, because setupBackground runs only from setupView and
     * setButtonColorType.
     */
    var buttonType = ButtonType.CONTAINED
    /**
     * This is the only one of the three enums with a setter that re-runs styling, namely
     * setButtonColorType.
     */
    var colorType = ColorType.PRIMARY
    /**
     * Chooses the sizes together with buttonType. setupView reads it from the IOBU_size attribute
     * as an index into SizeType.values().
     */
    var sizeType = SizeType.BASE

    /**
     * Applies the whole look in two independent passes: first widths and heights from buttonType
     * and sizeType, then the background, the progress bar color and the icon tint from buttonType
     * and colorType. Each pass fully overwrites the earlier values, so the result depends only on
     * the three enum fields and repeat calls are harmless. Colors are resolved with
     * ContextCompat.getColor against this view's context, and every branch passes the same
     * ripple_primary as rippleColor.
     */
    private fun setupBackground() {
        // Link buttons get no extra room around the icon
        if (buttonType == ButtonType.LINK) {
            // Here the container, icon and progress bar always receive identical values: 16.dp()
            // for X_SMALL and 24.dp() for every larger size. SMALL through X_LARGE therefore look
            // the same for link buttons.
            when (sizeType) {
                SizeType.X_SMALL -> {
                    // Each block reads the current LayoutParams, edits width and height, and
                    // assigns the same object back. The assignment goes through
                    // View.setLayoutParams, which requests a new layout; editing the fields alone
                    // would not.
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 16.dp()
                        it?.height = 16.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    // The icon gets the same box as the container. Width and height always receive
                    // the same value throughout this method.
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 16.dp()
                        it?.height = 16.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    // The progress bar mirrors the icon in every size case, so both occupy the
                    // same box.
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 16.dp()
                        it?.height = 16.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // SMALL already reaches 24.dp(), the value that every larger link size also uses.
                SizeType.SMALL -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                SizeType.BASE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // LARGE and X_LARGE repeat the SMALL values, so for links a size change above
                // SMALL has no visible effect unless these numbers are edited.
                SizeType.LARGE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                SizeType.X_LARGE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }
            }
        } else {
            // For every type other than LINK, the container grows by one step per size while the
            // icon and progress bar stay at 24.dp() from SMALL upward. Container sizes run 24, 32,
            // 40, 48 and 56 for X_SMALL through X_LARGE.
            when (sizeType) {
                // X_SMALL is the only case here where the icon drops to 16.dp(). The container is
                // 24.dp(), so it exceeds the icon by 24 − 16 = 8.
                SizeType.X_SMALL -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    // The icon is 16.dp(), inside a 24.dp() container.
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 16.dp()
                        it?.height = 16.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    // The progress bar follows the icon at 16.dp().
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 16.dp()
                        it?.height = 16.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // SMALL sets a 32.dp() container around a 24.dp() icon, a difference of 32 − 24 =
                // 8.
                SizeType.SMALL -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 32.dp()
                        it?.height = 32.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // BASE matches the field's initial value. Its container is 40 against an icon of
                // 24, a difference of 16.
                SizeType.BASE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 40.dp()
                        it?.height = 40.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // LARGE sets a container of 48 against an icon of 24, a difference of 24.
                SizeType.LARGE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 48.dp()
                        it?.height = 48.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }

                // X_LARGE sets a container of 56 against an icon of 24, a difference of 32. The
                // icon never grows past 24.dp() in this pass.
                SizeType.X_LARGE -> {
                    iconOnlyParent?.layoutParams.also {
                        it?.width = 56.dp()
                        it?.height = 56.dp()
                        iconOnlyParent?.layoutParams = it
                    }
                    iconOnlyIcon?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        iconOnlyIcon?.layoutParams = it
                    }
                    loadingProgressBar?.layoutParams.also {
                        it?.width = 24.dp()
                        it?.height = 24.dp()
                        loadingProgressBar?.layoutParams = it
                    }
                }
            }
        }

        // In this color pass, the progress bar and icon receive the same color in every branch.
        // Every call to customDrawable passes the same four 1000F.dp() values; the types differ
        // only in the fill argument and in whether extra positional arguments follow.
        when (buttonType) {
            // CONTAINED fills with the color type's own color and picks a contrasting tint. The
            // tint is white for PRIMARY, SUCCESS, DANGER, DARK and NEUTRAL, black for WARNING and
            // LIGHT, and icon_primary for GRAY and ALTERNATIVE.
            ButtonType.CONTAINED -> {
                when (colorType) {
                    ColorType.PRIMARY -> {
                        // The fill is bg_primary_primary. Only rippleColor is passed by name and
                        // the rest are positional, so reordering customDrawable's parameters would
                        // change what every call here means.
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_primary_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }

                    // SUCCESS, DANGER, DARK and NEUTRAL follow the PRIMARY pattern, each with its
                    // own bg_*_primary fill and a white tint.
                    ColorType.SUCCESS -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_success_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }

                    ColorType.DANGER -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_danger_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }

                    // WARNING switches the tint to black, and LIGHT below does the same.
                    ColorType.WARNING -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_warning_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.black)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.black)
                        )
                    }

                    ColorType.DARK -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_dark_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }

                    ColorType.LIGHT -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_light_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.black)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.black)
                        )
                    }

                    // GRAY tints with icon_primary rather than white or black.
                    ColorType.GRAY -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_gray_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    // ALTERNATIVE is the only CONTAINED case whose fill is not a bg_*_primary
                    // color; it uses card_secondary instead.
                    ColorType.ALTERNATIVE -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.card_secondary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    ColorType.NEUTRAL -> {
                        iconOnlyParent?.background = customDrawable(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary),
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }

                    else -> {}
                }
            }

            // OUTLINED keeps a transparent fill and adds three positional arguments after the four
            // 1000F.dp() values: true, a second color, and 1F.dp(). For most color types the
            // second color equals the icon tint.
            ButtonType.OUTLINED -> {
                when (colorType) {
                    // Here both the second color and the tint are bg_primary_primary.
                    ColorType.PRIMARY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_primary_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                    }

                    ColorType.SUCCESS -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_success_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                    }

                    ColorType.DANGER -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_danger_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                    }

                    // WARNING breaks that match: the second color is bg_warning_primary, while the
                    // icon and progress bar use icon_primary.
                    ColorType.WARNING -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_warning_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    // DARK, LIGHT and NEUTRAL follow PRIMARY, using the same bg_*_primary value
                    // for the second color and the tint.
                    ColorType.DARK -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_dark_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                    }

                    ColorType.LIGHT -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_light_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                    }

                    // GRAY likewise pairs bg_gray_primary as the second color with an icon_primary
                    // tint.
                    ColorType.GRAY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_gray_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    // ALTERNATIVE takes its second color from border_secondary, the only OUTLINED
                    // case outside the bg_*_primary family, and tints with icon_primary.
                    ColorType.ALTERNATIVE -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.border_secondary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    ColorType.NEUTRAL -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            true, ContextCompat.getColor(context, R.color.bg_neutral_primary),
                            1F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                    }

                    else -> {}
                }
            }

            // TEXT uses a transparent fill without the extra positional arguments, so only the
            // tint tells the color types apart. The tint is the color type's bg_*_primary value,
            // except WARNING (bg_warning_tertiary), GRAY (icon_secondary) and ALTERNATIVE
            // (icon_primary).
            ButtonType.TEXT -> {
                when (colorType) {
                    // Apart from the transparent fill, the only color passed to customDrawable
                    // here is rippleColor.
                    ColorType.PRIMARY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                    }

                    ColorType.SUCCESS -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                    }

                    ColorType.DANGER -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                    }

                    // WARNING uses the tertiary warning shade here, unlike in CONTAINED and
                    // OUTLINED.
                    ColorType.WARNING -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_warning_tertiary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_warning_tertiary)
                        )
                    }

                    ColorType.DARK -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                    }

                    ColorType.LIGHT -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                    }

                    // GRAY uses icon_secondary here, while CONTAINED and OUTLINED use
                    // icon_primary.
                    ColorType.GRAY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_secondary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_secondary)
                        )
                    }

                    ColorType.ALTERNATIVE -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    ColorType.NEUTRAL -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                    }

                    else -> {}
                }
            }

            // LINK repeats the TEXT color table branch for branch, so TEXT and LINK differ only in
            // the sizing pass above. A color change meant for both types must be made in both
            // blocks.
            ButtonType.LINK -> {
                when (colorType) {
                    ColorType.PRIMARY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_primary_primary)
                        )
                    }

                    ColorType.SUCCESS -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_success_primary)
                        )
                    }

                    ColorType.DANGER -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_danger_primary)
                        )
                    }

                    // This uses the same bg_warning_tertiary tint as the TEXT WARNING case.
                    ColorType.WARNING -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_warning_tertiary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_warning_tertiary)
                        )
                    }

                    ColorType.DARK -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_dark_primary)
                        )
                    }

                    ColorType.LIGHT -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_light_primary)
                        )
                    }

                    // This uses the same icon_secondary tint as the TEXT GRAY case.
                    ColorType.GRAY -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_secondary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_secondary)
                        )
                    }

                    ColorType.ALTERNATIVE -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.icon_primary)
                        )
                    }

                    // NEUTRAL ends the table with bg_neutral_primary, matching the TEXT NEUTRAL
                    // case.
                    ColorType.NEUTRAL -> {
                        iconOnlyParent?.background = customDrawable(
                            Color.TRANSPARENT,
                            1000F.dp(), 1000F.dp(), 1000F.dp(), 1000F.dp(),
                            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
                        )
                        loadingProgressBar?.setProgressBarColor(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                        iconOnlyIcon?.setColorFilter(
                            ContextCompat.getColor(context, R.color.bg_neutral_primary)
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Sets this view's own enabled flag and dims only the container: alpha 1 when enabled, 0.35
     * when disabled. View.setEnabled does not propagate to children, so the container, icon and
     * progress bar keep their own enabled state. The container's alpha still fades the icon and
     * progress bar drawn inside it.
     */
    fun setButtonEnable(enable: Boolean) {
        isEnabled = enable
        if (isEnabled) {
            iconOnlyParent?.alpha = 1F
        } else {
            iconOnlyParent?.alpha = 0.35F
        }
    }

    /**
     * Stores the new color and re-runs all of setupBackground. Any earlier direct changes to
     * buttonType or sizeType are applied at the same time, and the sizes are recomputed even when
     * only the color changed.
     */
    fun setButtonColorType(customColorType: ColorType) {
        colorType = customColorType
        setupBackground()
    }

    /**
     * Replaces only the icon image. The color filter from setupBackground stays on the ImageView
     * and tints the new drawable, and no sizing is redone.
     */
    fun setButtonIcon(icon: Drawable) {
        iconOnlyIcon?.setImageDrawable(icon)
    }

    /**
     * The Int is a drawable resource id, not a color or an index. Otherwise this behaves like the
     * Drawable overload above.
     */
    fun setButtonIcon(icon: Int) {
        iconOnlyIcon?.setImageResource(icon)
    }

    /**
     * Runs once per instance, from the constructors. The order matters: the children are looked up
     * before setupBackground uses them, the enums are read before styling, and recycle comes after
     * the last attribute read.
     */
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // With this as the root, View.inflate attaches the layout's views to this FrameLayout and
        // returns the root. rootView is therefore this component, and the lookups below search its
        // new children.
        val rootView = View.inflate(context, R.layout.component_only_icon_button, this)
        // attrs is null on the code-only path. The TypedArray then holds no values, and every
        // getter returns the default it is given.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.IconOnlyButtonComponent)

        // A missing id leaves the field null, and the later ?. calls then skip that view.
        iconOnlyParent = rootView.findViewById(R.id.IOBU_iconOnlyParent)
        iconOnlyIcon = rootView.findViewById(R.id.IOBU_iconOnlyIcon)
        loadingProgressBar = rootView.findViewById(R.id.IOBU_loadingProgressBar)

        // Each enum is chosen by using the attribute's integer as an index into values(), so the
        // XML integers must follow the order in which the constants are declared. A number outside
        // 0 until values().size throws ArrayIndexOutOfBoundsException, and an absent attribute
        // gives 0, the first declared constant.
        buttonType = ButtonType.values()[
                attributes.getInt(R.styleable.IconOnlyButtonComponent_IOBU_type, 0)
        ]
        // ColorType follows the same index rule; for example, an attribute value of 2 selects
        // ColorType.values()[2].
        colorType = ColorType.values()[
                attributes.getInt(R.styleable.IconOnlyButtonComponent_IOBU_color, 0)
        ]
        // SizeType follows the same rule. The sizing pass later uses it together with buttonType.
        sizeType = SizeType.values()[
                attributes.getInt(R.styleable.IconOnlyButtonComponent_IOBU_size, 0)
        ]

        // The hasValue check means that, when the attribute is absent, any image the inflated icon
        // view already has is kept rather than replaced by a null drawable.
        if (attributes.hasValue(R.styleable.IconOnlyButtonComponent_IOBU_icon)) {
            iconOnlyIcon?.setImageDrawable(
                attributes.getDrawable(R.styleable.IconOnlyButtonComponent_IOBU_icon)
            )
        }

        // Must come after the three enum reads; otherwise styling would use the field defaults
        // instead of the XML values.
        setupBackground()
        // Defaults to true, so an absent IOBU_enable leaves the view enabled with container alpha
        // 1, while false gives alpha 0.35.
        setButtonEnable(attributes.getBoolean(R.styleable.IconOnlyButtonComponent_IOBU_enable, true))

        // Releases the TypedArray after the final read. A getter moved below this line would read
        // a recycled array, which is not allowed.
        attributes.recycle()
    }
}
