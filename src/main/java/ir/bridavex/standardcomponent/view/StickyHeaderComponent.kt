/*
 * Builds a header row with an avatar, a title, a tag and a left icon, configured first from XML
 * attributes and afterwards through the public setup methods. setupView inflates the layout, looks
 * up the child views and gives the root a flat background with a ripple. It then applies the
 * attribute values, reusing setupItemTag and setupLeftIcon for those two parts. Each setup method
 * leaves a part unchanged when its value argument is null, and sets that part's visibility from
 * show.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.visibleOrGone

class StickyHeaderComponent : FrameLayout {
    var parent: ConstraintLayoutComponent? = null
    var avatarComponent: AvatarComponent? = null
    var leftIcon: AppCompatImageView? = null
    var leftTag: TagComponent? = null
    var titleText: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context, attrs)
    }

    fun setupItemAvatar(
        imageUrl: String? = null,
        placeHolderIcon: Int? = null,
        show: Boolean = true
    ) {
        // The placeholder is set before the image load starts, and a null url or icon leaves the
        // current one in place.
        placeHolderIcon?.let { avatarComponent?.placeholderIcon?.setImageResource(it) }
        imageUrl?.let { avatarComponent?.loadItemImage(it) }
        avatarComponent?.visibleOrGone(show)
    }

    fun setupItemTitle(
        titleStr: String
    ) {
        titleText?.text = titleStr
    }

    fun setupItemTag(
        tagTitle: String?=null,
        show: Boolean = true
    ) {
        tagTitle?.let { leftTag?.setTagTitle(it) }
        leftTag?.visibleOrGone(show)
    }

    fun setupLeftIcon(
        icon: Int? = null,
        show: Boolean = true
    ) {
        icon?.let { leftIcon?.setImageResource(icon) }
        leftIcon?.visibleOrGone(show)
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {

        // Inflating first is needed so the findViewById calls below can find the header's
        // children.
        View.inflate(context, R.layout.component_sticky_header, this)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StickyHeaderComponent)

        parent = findViewById(R.id.STH_parent)
        avatarComponent = findViewById(R.id.STH_avatarComponent)
        leftIcon = findViewById(R.id.STH_leftIcon)
        leftTag = findViewById(R.id.STH_leftTag)
        titleText = findViewById(R.id.STH_titleText)

        // All four corner radii are zero, so the background is a plain rectangle in
        // surface_secondary with ripple_primary as its ripple color.
        parent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.surface_secondary),
            topLeft = 0F,
            topRight = 0F,
            bottomLeft = 0F,
            bottomRight = 0F,
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        if (typedArray.hasValue(R.styleable.StickyHeaderComponent_STH_avatarPlaceHolderIcon)) {
            avatarComponent?.placeholderIcon?.setImageDrawable(
                typedArray.getDrawable(R.styleable.StickyHeaderComponent_STH_avatarPlaceHolderIcon)
            )
        }

        if (typedArray.hasValue(R.styleable.StickyHeaderComponent_STH_titleText))
            titleText?.text = typedArray.getString(R.styleable.StickyHeaderComponent_STH_titleText)

        // The avatar is shown unless STH_showAvatar is set to false.
        avatarComponent?.visibleOrGone(
            typedArray.getBoolean(
                R.styleable.StickyHeaderComponent_STH_showAvatar,
                true
            )
        )

        // No title is passed, so only the tag's visibility is applied here, and it defaults to
        // shown.
        setupItemTag(
            show = typedArray.getBoolean(
                R.styleable.StickyHeaderComponent_STH_showTag,
                true
            )
        )

        // The chevron icon is always set, but the icon stays hidden unless STH_showLeftIcon is
        // true.
        setupLeftIcon(
            icon = R.drawable.chevrondown_16,
            show = typedArray.getBoolean(
                R.styleable.StickyHeaderComponent_STH_showLeftIcon,
                false
            )
        )

        typedArray.recycle()
    }
}
