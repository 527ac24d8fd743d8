/*
 * Builds a square avatar from the component_avatar layout: an image clipped to a shape, a
 * placeholder icon inside a bordered container, and an optional stroke ring. The size enum and the
 * type enum together pick the container side, the icon side and one corner radius used for all
 * four corners. setupBackground applies these values, and each public setter stores its field and
 * then calls it again. setupView runs once from init: it finds the child views, reads the XML
 * attributes, may load an image URL, and then draws the background. The stroke ring and a loaded
 * image are set only when showStrokeView and loadItemImage are called, so they do not follow later
 * size or type changes on their own.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.AvatarSizeType
import ir.bridavex.standardcomponent.constants.AvatarType
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.loadImage
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

@Suppress("DEPRECATION")
class AvatarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * setupView always replaces these two with the AV_size and AV_type attribute values. When an
     * attribute is missing it falls back to each enum's first entry, so an inflated view starts
     * from REGULAR and ROUNDED only if those are the first entries.
     */
    var avatarSizeType = AvatarSizeType.REGULAR
    var avatarType = AvatarType.ROUNDED
    /**
     * Fill colour handed to customDrawable for the container. setupView sets it from
     * IV_placeholderBackgroundColor, or to 0 when that attribute is absent.
     */
    var placeHolderBgColor = 0
    /**
     * The four child views stay null until setupView looks them up. Every sizing path reaches them
     * through safe calls, except the shape model chain, which ends in !!.
     */
    var avatarImage: ShapeableImageView? = null
    var avatarImageParent: RelativeLayoutComponent? = null
    var placeholderIcon: AppCompatImageView? = null
    var strokeView: View? = null

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. This block must stay
     * below the fields above, or their null initialisers would run afterwards and wipe out the
     * views setupView found.
     */
    init {
        setupView(context, attrs)
    }

    /**
     * Each of the three setters stores one field and rebuilds the whole look from all three, so
     * they can be called in any order. None of them refreshes the stroke ring or a loaded image.
     */
    fun setCustomAvatarType(type: AvatarType) {
        avatarType = type
        setupBackground()
    }

    fun setPlaceHolderBackgroundColor(bgColor: Int) {
        placeHolderBgColor = bgColor
        setupBackground()
    }

    /**
     * An image loaded earlier keeps the width and height it was requested with; call loadItemImage
     * again to pass the new side.
     */
    fun setAvatarSize(type: AvatarSizeType) {
        avatarSizeType = type
        setupBackground()
    }

    /**
     * Picks the container side, icon side and corner radius from avatarSizeType and avatarType. It
     * then applies them to the container's layout params, the placeholder icon, the image's shape
     * model and the container's bordered background. For every type other than ROUNDED the radius
     * is half the side, so the corners meet in a circle: REGULAR gives a 40 box with radius 20,
     * while ROUNDED keeps 12 or 16 corners.
     */
    private fun setupBackground() {
        when (avatarSizeType) {
            AvatarSizeType.X_SMALL -> {
                // Starts at 0 and is always replaced by the when below. ROUNDED and any other type
                // both give 12 here, which is already half of the 24 side.
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                    else -> cornerRadius = 12f.dp()
                }

                // Assigning layoutParams back, rather than only mutating them, makes the view
                // request a new layout, so the 24 by 24 size takes effect.
                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 24.dp()
                    height = 24.dp()
                }

                // The placeholder icon stays at 16 for the three smallest sizes and grows only
                // from MEDIUM up, to 24, 40 and 56.
                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 16.dp()
                    height = 16.dp()
                }

                // Rebuilds the image's shape model with the same rounded radius on all four
                // corners, so the image is clipped like its container. The trailing !! throws if
                // avatarImage or its model is null, so this must run only after setupView has
                // found the image.
                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                // Container background: the placeholder fill colour, the same radius on every
                // corner, and a 1 wide border coloured border_secondary.
                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }

            // Same steps as X_SMALL with a 32 box. ROUNDED gives radius 12, and other types give
            // 16, which is half of 32.
            AvatarSizeType.SMALL -> {
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                    else -> cornerRadius = 16f.dp()
                }

                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 32.dp()
                    height = 32.dp()
                }

                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 16.dp()
                    height = 16.dp()
                }

                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }

            // A 40 box with a 16 icon. ROUNDED keeps 12, and other types get 20, half the side.
            AvatarSizeType.REGULAR -> {
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                    else -> cornerRadius = 20f.dp()
                }

                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 40.dp()
                    height = 40.dp()
                }

                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 16.dp()
                    height = 16.dp()
                }

                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }

            // MEDIUM is the first size where ROUNDED corners grow to 16 and the icon grows to 24,
            // inside a 56 box. Other types get radius 28.
            AvatarSizeType.MEDIUM -> {
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                    else -> cornerRadius = 28f.dp()
                }

                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 56.dp()
                    height = 56.dp()
                }

                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 24.dp()
                    height = 24.dp()
                }

                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }

            // An 80 box with a 40 icon. ROUNDED keeps 16, and other types get 40.
            AvatarSizeType.LARGE -> {
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                    else -> cornerRadius = 40f.dp()
                }

                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 80.dp()
                    height = 80.dp()
                }

                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 40.dp()
                    height = 40.dp()
                }

                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }

            // The largest case: a 144 box and a 56 icon, with radius 72 for types other than
            // ROUNDED and 16 for ROUNDED.
            AvatarSizeType.X_LARGE -> {
                var cornerRadius = 0f

                when (avatarType) {
                    AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                    else -> cornerRadius = 72f.dp()
                }

                avatarImageParent?.layoutParams = avatarImageParent?.layoutParams?.apply {
                    width = 144.dp()
                    height = 144.dp()
                }

                placeholderIcon?.layoutParams = placeholderIcon?.layoutParams?.apply {
                    width = 56.dp()
                    height = 56.dp()
                }

                avatarImage?.shapeAppearanceModel = avatarImage?.shapeAppearanceModel?.toBuilder()
                    ?.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    ?.build()!!

                avatarImageParent?.background = customDrawable(
                    backgroundColor = placeHolderBgColor,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1f.dp()
                )
            }
        }
    }

    /**
     * Shows or hides the ring in strokeView. When shown, it uses the same radius table as
     * setupBackground, so its corners line up with the container. Its border colour is
     * surface_primary for SURFACE and card_primary for anything else. It reads avatarSizeType and
     * avatarType at call time, so it must be called again after setAvatarSize or
     * setCustomAvatarType.
     */
    fun showStrokeView(showStroke: Boolean, backgroundType: BackgroundType) {
        if (showStroke) {
            strokeView?.visible()

            // Example: MEDIUM with a type other than ROUNDED gives radius 28, the same value the
            // container got in setupBackground.
            when (avatarSizeType) {
                AvatarSizeType.X_SMALL -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                        else -> cornerRadius = 12f.dp()
                    }

                    // Fill colour 0 and a border 1 wide; between backgrounds, only the border
                    // colour changes.
                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }

                AvatarSizeType.SMALL -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                        else -> cornerRadius = 16f.dp()
                    }

                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }

                AvatarSizeType.REGULAR -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 12f.dp()
                        else -> cornerRadius = 20f.dp()
                    }

                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }

                AvatarSizeType.MEDIUM -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                        else -> cornerRadius = 28f.dp()
                    }

                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }

                AvatarSizeType.LARGE -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                        else -> cornerRadius = 40f.dp()
                    }

                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }

                AvatarSizeType.X_LARGE -> {
                    var cornerRadius = 0f

                    when (avatarType) {
                        AvatarType.ROUNDED -> cornerRadius = 16f.dp()
                        else -> cornerRadius = 72f.dp()
                    }

                    strokeView?.background = customDrawable(
                        backgroundColor = 0,
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                        stroke = true,
                        strokeColor = when (backgroundType) {
                            BackgroundType.SURFACE -> ContextCompat.getColor(context, R.color.surface_primary)
                            else -> ContextCompat.getColor(context, R.color.card_primary)
                        },
                        strokeWidth = 1f.dp()
                    )
                }
            }
        } else {
            // The false branch only calls gone(). The earlier background stays set, and the next
            // call with true replaces it using the current size and type.
            strokeView?.gone()
        }
    }

    /**
     * Passes the URL with width and height equal to the container side for the current size, for
     * example 56 for MEDIUM. That is why setupView calls it only after reading AV_size, and why
     * other callers should call it after setAvatarSize. The URL is passed on as given; only
     * setupView skips empty strings.
     */
    fun loadItemImage(imageUrl: String) {
        when (avatarSizeType) {
            AvatarSizeType.X_SMALL -> avatarImage?.loadImage(
                url = imageUrl,
                width = 24.dp(),
                height = 24.dp()
            )

            AvatarSizeType.SMALL -> avatarImage?.loadImage(
                url = imageUrl,
                width = 32.dp(),
                height = 32.dp()
            )

            AvatarSizeType.REGULAR -> avatarImage?.loadImage(
                url = imageUrl,
                width = 40.dp(),
                height = 40.dp()
            )

            AvatarSizeType.MEDIUM -> avatarImage?.loadImage(
                url = imageUrl,
                width = 56.dp(),
                height = 56.dp()
            )

            AvatarSizeType.LARGE -> avatarImage?.loadImage(
                url = imageUrl,
                width = 80.dp(),
                height = 80.dp()
            )

            AvatarSizeType.X_LARGE -> avatarImage?.loadImage(
                url = imageUrl,
                width = 144.dp(),
                height = 144.dp()
            )
        }
    }

    /**
     * Inflates component_avatar into this FrameLayout, looks up the four children, then reads
     * attributes in an order that matters. Size and type are read first because loadItemImage and
     * setupBackground depend on them, and the typed array is recycled only after every read.
     */
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view = inflate(context, R.layout.component_avatar, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarComponent)

        avatarImageParent = view.findViewById(R.id.AV_avatarImageParent)
        avatarImage = view.findViewById(R.id.AV_avatarImage)
        placeholderIcon = view.findViewById(R.id.AV_placeholderIcon)
        strokeView = view.findViewById(R.id.AV_strokeView)

        // The integer attribute is used directly as an index into the enum's entries, defaulting
        // to 0, the first entry. A value at or beyond the entry count throws.
        avatarSizeType = AvatarSizeType.entries.toTypedArray()[ta.getInt(R.styleable.AvatarComponent_AV_size, 0)]
        avatarType = AvatarType.entries.toTypedArray()[ta.getInt(R.styleable.AvatarComponent_AV_type, 0)]
        // Without the attribute the colour becomes 0, the same value getColor is given as its
        // default here.
        placeHolderBgColor = if (ta.hasValue(R.styleable.AvatarComponent_IV_placeholderBackgroundColor)) ta.getColor(
            R.styleable.AvatarComponent_IV_placeholderBackgroundColor,
            0
        ) else 0

        // Loads only when the attribute exists and is non-empty after orDefault. The string is
        // read twice, once to test it and once to pass it on.
        if (ta.hasValue(R.styleable.AvatarComponent_IV_imageUrl) && !ta.getString(R.styleable.AvatarComponent_IV_imageUrl)
                .orDefault().isNullOrEmpty()
        ) {
            loadItemImage(ta.getString(R.styleable.AvatarComponent_IV_imageUrl).orDefault())
        }

        // A placeholder drawable is set only when the attribute is given; otherwise the icon is
        // left untouched.
        if (ta.hasValue(R.styleable.AvatarComponent_IV_placeholderIcon)) {
            placeholderIcon?.setImageDrawable(ta.getDrawable(R.styleable.AvatarComponent_IV_placeholderIcon))
        }

        // Runs only after the views and all three fields are set, since it needs a non-null
        // avatarImage and the final size, type and colour.
        setupBackground()
        // The typed array is recycled once reading is done; nothing reads ta after this line.
        ta.recycle()
    }
}
