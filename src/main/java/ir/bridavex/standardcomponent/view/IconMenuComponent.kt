/*
 * Shows an icon that can switch to a progress indicator and carry a badge, with its size and tint
 * taken from XML attributes. setupView is called from init. It reads the styled attributes and
 * binds the parent, icon, badge and progress views. It then applies badge visibility, the icon,
 * one of two size presets and a color type before recycling the array. At run time, the setIcon
 * overloads replace the image, setItemColorType retints it, and showItemLoading switches between
 * icon and progress while recording the state in showLoading.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class IconMenuComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var parent          : RelativeLayoutComponent?    = null
    var iconImage       : AppCompatImageView?         = null
    var loadingProgress : ProgressBarComponent?       = null
    var badge           : BadgeComponent?             = null

    /**
     * Holds the last value passed to showItemLoading. setupView does not set it, so it starts
     * false whatever the layout shows at first.
     */
    var showLoading: Boolean = false

    init {
        setupView(context, attrs)
    }

    fun setIcon(icon: Int) {
        iconImage?.setImageResource(icon)
    }

    fun setIcon(icon: Drawable) {
        iconImage?.setImageDrawable(icon)
    }

    /**
     * Each call replaces the icon's color filter with the resolved color resource. Passing false
     * again brings back the primary tint instead of clearing the filter.
     */
    fun setItemColorType(dangerMode: Boolean = false) {
        if (dangerMode) {
            iconImage?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
        } else {
            iconImage?.setColorFilter(ContextCompat.getColor(context, R.color.icon_primary))
        }
    }

    /**
     * The icon and the progress view are always put in opposite states. True hides the icon and
     * reveals the progress, and false does the reverse.
     */
    fun showItemLoading(show: Boolean) {
        showLoading = show
        if (show) {
            iconImage?.invisible()
            loadingProgress?.visible()
        } else {
            iconImage?.visible()
            loadingProgress?.invisible()
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconMenuComponent)
        val mView = inflate(context, R.layout.component_icon_menu, this)

        parent = mView.findViewById(R.id.IM_Parent)
        iconImage = mView.findViewById(R.id.IM_iconImg)
        badge = mView.findViewById(R.id.IM_badgeComponent)
        loadingProgress = mView.findViewById(R.id.IM_loadingProgress)

        // The badge is hidden unless IM_showBadge is true, because the default is false.
        badge?.visibleOrGone(ta.getBoolean(R.styleable.IconMenuComponent_IM_showBadge, false))

        // The icon attribute is applied only when it is present, so otherwise the layout's own
        // image stays.
        if (ta.hasValue(R.styleable.IconMenuComponent_IM_icon)) {
            iconImage?.setImageDrawable(ta.getDrawable(R.styleable.IconMenuComponent_IM_icon))
        }

        // Size type 0, which is also the default, sets the parent to 56 dp, the icon and progress
        // to 24 dp and the badge's top and right margins to -2 dp. Type 1 uses 40, 16 and -3 dp.
        // Any other value keeps the sizes from the layout file.
        val iconMenuSize = ta.getInt(R.styleable.IconMenuComponent_IM_sizeType, 0)
        when (iconMenuSize) {
            0 -> {
                val parentParams = parent?.layoutParams
                parentParams?.width = dp(56)
                parentParams?.height = dp(56)
                parent?.layoutParams = parentParams

                val iconParams = iconImage?.layoutParams
                iconParams?.width = dp(24)
                iconParams?.height = dp(24)
                iconImage?.layoutParams = iconParams

                val loadingIconParams = loadingProgress?.layoutParams
                loadingIconParams?.width = dp(24)
                loadingIconParams?.height = dp(24)
                loadingProgress?.layoutParams = loadingIconParams

                // This cast needs the badge to be found with margin-capable params. If badge is
                // null, casting null to the non-null type throws.
                val badgeParams = badge?.layoutParams as ViewGroup.MarginLayoutParams
                badgeParams.topMargin = dp(-2)
                badgeParams.rightMargin = dp(-2)
                badge?.layoutParams = badgeParams
            }
            1 -> {
                val parentParams = parent?.layoutParams
                parentParams?.width = dp(40)
                parentParams?.height = dp(40)
                parent?.layoutParams = parentParams

                val iconParams = iconImage?.layoutParams
                iconParams?.width = dp(16)
                iconParams?.height = dp(16)
                iconImage?.layoutParams = iconParams

                val loadingIconParams = loadingProgress?.layoutParams
                loadingIconParams?.width = dp(16)
                loadingIconParams?.height = dp(16)
                loadingProgress?.layoutParams = loadingIconParams

                val badgeParams = badge?.layoutParams as ViewGroup.MarginLayoutParams
                badgeParams.topMargin = dp(-3)
                badgeParams.rightMargin = dp(-3)
                badge?.layoutParams = badgeParams
            }
        }

        // Color type 0, also the default, tints the icon with the primary color, and type 1 uses
        // the danger color. Any other value applies no tint here.
        val iconMenuType = ta.getInt(R.styleable.IconMenuComponent_IM_colorType, 0)

        when (iconMenuType) {
            0 -> setItemColorType()
            1 -> setItemColorType(true)
        }

        // Recycling happens only after the last attribute read. Obtaining the array before
        // inflating is fine because neither step depends on the other.
        ta.recycle()
    }

}
