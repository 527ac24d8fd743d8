/*
 * A FrameLayout that shows up to four avatars in a stack plus a round "+N" badge for users not
 * shown, all inflated from one layout. The init block runs setupView, which binds the child views,
 * reads the XML attributes for background, size and shape, and then passes them down through
 * setupBackgroundColor and setupSizeElements. After that, loadData chooses how many avatar slots
 * are visible, loads their images, and decides whether the badge appears. Size and shape reach the
 * children only during that setup call, so assigning the public fields later does not restyle
 * views that already exist.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.AvatarSizeType
import ir.bridavex.standardcomponent.constants.AvatarType
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

/**
 * JvmOverloads produces the (Context) and (Context, AttributeSet) constructors, so the view can be
 * built from code or inflated from XML.
 */
class StackAvatarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * These defaults hold only until setupView replaces them with values read from the styled
     * attributes.
     */
    var avatarSizeType = AvatarSizeType.REGULAR
    var avatarType = AvatarType.ROUNDED
    var backgroundType = BackgroundType.SURFACE
    var placeHolderBgColor: Int = ContextCompat.getColor(context, R.color.surface_primary)

    /**
     * Each child reference stays null until setupView binds it, and every later use goes through
     * ?., so an id missing from the layout turns that step into a no-op instead of a crash.
     */
    var forthAvatar: AvatarComponent?=null
    var thirdAvatar: AvatarComponent?=null
    var secondAvatar: AvatarComponent?=null
    var firstAvatar: AvatarComponent?=null
    var extraNumberParent: RelativeLayoutComponent?=null
    var extraNumberText:TextView?=null

    /**
     * Kotlin runs the property initializers above before this block, so placeHolderBgColor already
     * holds surface_primary when setupView overwrites it.
     */
    init {
        setupView(context, attrs)
    }


    /**
     * Public so a caller can recolour the placeholders after inflation; the colour goes only to
     * the four avatar slots and leaves the badge unchanged.
     */
    fun setupBackgroundColor(@ColorInt bgColor: Int) {
        placeHolderBgColor = bgColor
        firstAvatar?.setPlaceHolderBackgroundColor(placeHolderBgColor)
        secondAvatar?.setPlaceHolderBackgroundColor(placeHolderBgColor)
        thirdAvatar?.setPlaceHolderBackgroundColor(placeHolderBgColor)
        forthAvatar?.setPlaceHolderBackgroundColor(placeHolderBgColor)
    }

    /**
     * Gives every slot the current size and shape, then resizes the badge to match. Badge sizes in
     * dp, as side/corner: X_SMALL 24/12, SMALL 32/12, REGULAR 40/12, MEDIUM 56/16, LARGE 80/16,
     * X_LARGE 144/16. Text sizes in sp: 12, 12, 12, 16, 20, 30.
     */
    private fun setupSizeElements() {
        firstAvatar?.setAvatarSize(avatarSizeType)
        firstAvatar?.setCustomAvatarType(avatarType)

        secondAvatar?.setAvatarSize(avatarSizeType)
        secondAvatar?.setCustomAvatarType(avatarType)

        thirdAvatar?.setAvatarSize(avatarSizeType)
        thirdAvatar?.setCustomAvatarType(avatarType)

        forthAvatar?.setAvatarSize(avatarSizeType)
        forthAvatar?.setCustomAvatarType(avatarType)


        // The last colour argument depends on backgroundType: surface_primary for SURFACE,
        // card_primary for any other value. It is passed together with a 1dp value.
        when (avatarSizeType) {
            AvatarSizeType.X_SMALL -> {
                // The params are read, changed and then assigned back, because only the assignment
                // makes the badge re-measure with its new width and height.
                val params = extraNumberParent?.layoutParams
                params?.width = 24.dp()
                params?.height = 24.dp()
                extraNumberParent?.layoutParams = params
                val radii = 12.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
            }
            AvatarSizeType.SMALL -> {
                val params = extraNumberParent?.layoutParams
                params?.width = 32.dp()
                params?.height = 32.dp()
                extraNumberParent?.layoutParams = params
                val radii = 12.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
            }
            AvatarSizeType.REGULAR -> {
                val params = extraNumberParent?.layoutParams
                params?.width = 40.dp()
                params?.height = 40.dp()
                extraNumberParent?.layoutParams = params
                val radii = 12.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
            }
            AvatarSizeType.MEDIUM -> {
                val params = extraNumberParent?.layoutParams
                params?.width = 56.dp()
                params?.height = 56.dp()
                extraNumberParent?.layoutParams = params
                val radii = 16.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F)
            }
            AvatarSizeType.LARGE -> {
                val params = extraNumberParent?.layoutParams
                params?.width = 80.dp()
                params?.height = 80.dp()
                extraNumberParent?.layoutParams = params
                val radii = 16.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F)
            }
            AvatarSizeType.X_LARGE -> {
                val params = extraNumberParent?.layoutParams
                params?.width = 144.dp()
                params?.height = 144.dp()
                extraNumberParent?.layoutParams = params
                val radii = 16.toFloat().dp()
                extraNumberParent?.background = customDrawable(
                    ContextCompat.getColor(context, R.color.bg_neutral_primary),
                    radii, radii, radii, radii,
                    true,
                    if (backgroundType == BackgroundType.SURFACE) ContextCompat.getColor(context, R.color.surface_primary) else ContextCompat.getColor(
                        context, R.color.card_primary
                    ),
                    1.0F.dp()
                )
                extraNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0F)
            }
            else -> {}
        }

    }

    /**
     * The branches are tested in order, and the first whose list size or maxAvatarSize matches
     * wins. Branch n reads indexes 0..n-1, and it is reached only when size equals n or when size
     * is greater than n with max equal to n, so those indexes always exist. Examples: 6 URLs with
     * max 4 show four slots and "+2"; 3 URLs with max 4 show three slots and no badge. When the
     * list holds more than four URLs and max is outside 1..4, no branch runs and every view keeps
     * its previous state.
     */
    fun loadData(
        avatarList: ArrayList<String>,
        showExtraUserNumber: Boolean = true,
        maxAvatarSize: Int = 4,
        extraUserNumber: Int = 0
    ) {

        // An empty list hides all four slots and the badge, and it clears no images.
        if (avatarList.size == 0) {
            firstAvatar?.gone()
            secondAvatar?.gone()
            thirdAvatar?.gone()
            forthAvatar?.gone()
            extraNumberParent?.gone()
        } else if (avatarList.size == 1 || maxAvatarSize == 1) {
            firstAvatar?.visible()
            secondAvatar?.gone()
            thirdAvatar?.gone()
            forthAvatar?.gone()

            // Each shown slot is loaded on every call; a blank URL clears it, so a reused view does
            // not keep the previous image.
            firstAvatar?.loadItemImage(avatarList[0])

            // The badge appears only when max is what cut the list short. The count is capped at
            // 9, so 20 URLs with max 1 give "+9", and 5 URLs give "+4".
            if (maxAvatarSize == 1 && avatarList.size > 1 && showExtraUserNumber) {
                extraNumberParent?.visible()
                extraNumberText?.text =
                    "+%s".replace("%s", "${(avatarList.size - 1).coerceAtMost(9)}")
            } else {
                extraNumberParent?.gone()
            }

        } else if (avatarList.size == 2 || maxAvatarSize == 2) {

            firstAvatar?.visible()
            secondAvatar?.visible()
            thirdAvatar?.gone()
            forthAvatar?.gone()

            firstAvatar?.loadItemImage(avatarList[0])

            secondAvatar?.loadItemImage(avatarList[1])

            // Example: 5 URLs with max 2 show two slots and "+3".
            if (maxAvatarSize == 2 && avatarList.size > 2 && showExtraUserNumber) {
                extraNumberParent?.visible()
                extraNumberText?.text =
                    "+%s".replace("%s", "${(avatarList.size - 2).coerceAtMost(9)}")
            } else {
                extraNumberParent?.gone()
            }

        } else if (avatarList.size == 3 || maxAvatarSize == 3) {

            firstAvatar?.visible()
            secondAvatar?.visible()
            thirdAvatar?.visible()
            forthAvatar?.gone()

            firstAvatar?.loadItemImage(avatarList[0])

            secondAvatar?.loadItemImage(avatarList[1])

            thirdAvatar?.loadItemImage(avatarList[2])

            // Example: 4 URLs with max 3 show three slots and "+1".
            if (maxAvatarSize == 3 && avatarList.size > 3 && showExtraUserNumber) {
                extraNumberParent?.visible()
                extraNumberText?.text =
                    "+%s".replace("%s", "${(avatarList.size - 3).coerceAtMost(9)}")
            } else {
                extraNumberParent?.gone()
            }

        } else if (avatarList.size == 4 || maxAvatarSize == 4) {

            firstAvatar?.visible()
            secondAvatar?.visible()
            thirdAvatar?.visible()
            forthAvatar?.visible()

            firstAvatar?.loadItemImage(avatarList[0])

            secondAvatar?.loadItemImage(avatarList[1])

            thirdAvatar?.loadItemImage(avatarList[2])

            forthAvatar?.loadItemImage(avatarList[3])

            // Example: 15 URLs with max 4 give 15 − 4 = 11, which is capped and shown as "+9".
            if (maxAvatarSize == 4 && avatarList.size > 4 && showExtraUserNumber) {
                extraNumberParent?.visible()
                extraNumberText?.text =
                    "+%s".replace("%s", "${(avatarList.size - 4).coerceAtMost(9)}")
            } else {
                extraNumberParent?.gone()
            }

        }

    }


    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        // Passing this as the root attaches the layout's children directly to this FrameLayout, so
        // the returned view is the component itself.
        val view = View.inflate(context, R.layout.component_stack_avatar, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StackAvatarComponent)

        firstAvatar = view.findViewById(R.id.SAV_firstAvatar)
        secondAvatar = view.findViewById(R.id.SAV_secondAvatar)
        thirdAvatar = view.findViewById(R.id.SAV_thirdAvatar)
        forthAvatar = view.findViewById(R.id.SAV_forthAvatar)
        extraNumberParent = view.findViewById(R.id.SAV_extraNumberParent)
        extraNumberText = view.findViewById(R.id.SAV_extraNumberText)


        // The enum constant is picked by ordinal, with 0 as the default, so the attribute's
        // integer values must follow each enum's declaration order. A value past the end throws
        // when values() is indexed.
        backgroundType =
            BackgroundType.values()[typeArray.getInt(R.styleable.StackAvatarComponent_SAV_backgroundType, 0)]
        avatarSizeType =
            AvatarSizeType.values()[typeArray.getInt(R.styleable.StackAvatarComponent_SAV_size, 0)]
        avatarType =
            AvatarType.values()[typeArray.getInt(R.styleable.StackAvatarComponent_SAV_type, 0)]

        // When the attribute is absent, the colour falls back to surface_primary, which is the
        // same default as the field.
        val bgColor = if (typeArray.hasValue(R.styleable.StackAvatarComponent_SAV_placeholderBgColor)) {
            typeArray.getColor(
                R.styleable.StackAvatarComponent_SAV_placeholderBgColor,
                ContextCompat.getColor(context, R.color.surface_primary)
            )
        } else ContextCompat.getColor(context, R.color.surface_primary)

        // The size, type and colour fields are all assigned before the two setup calls below,
        // because both calls read these fields rather than taking them as arguments.
        placeHolderBgColor = bgColor
        setupBackgroundColor(bgColor)
        setupSizeElements()

        // The TypedArray is recycled only after the last attribute read, because it must not be
        // used once recycled.
        typeArray.recycle()
    }

}
