package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

/**
 * Custom view component that represents a tag with an image.
 *
 * @param context The context from which the view is being created.
 * @param attrs The attributes for customizing the view from XML.
 */
class TagWithImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var parent: LinearLayoutComponent? = null
    var leftIcon: AppCompatImageView? = null
    var titleText: TextView? = null
    var avatar: AvatarComponent? = null

    init {
        setupView(context, attrs)
    }

    /**
     * Sets the left icon drawable for the tag.
     *
     * @param icon The drawable resource ID for the icon.
     * @param showIcon Whether to show or hide the icon.
     */
    fun setTagLeftIcon(icon: Int, showIcon: Boolean = true) {
        // Visibility is set before the image, and the image is set even when hidden, so a later
        // visible call shows the latest icon.
        leftIcon?.visibleOrGone(showIcon)
        leftIcon?.setImageResource(icon)
    }

    /**
     * Sets the title text of the tag.
     *
     * @param title The title to display.
     */
    fun setTagTitle(title: String) {
        titleText?.text = title
    }

    /**
     * Sets the image of the tag.
     *
     * @param imageUrl The URL of the image to load.
     */
    fun setTagImage(imageUrl: String) {
        avatar?.loadItemImage(imageUrl)
    }

    /**
     * Sets up the view attributes and layout.
     *
     * @param context The context from which the view is being created.
     * @param attrs The attributes for customizing the view from XML.
     */
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // The typed array must be recycled after the last attribute read at the end of this
        // method.
        val view = inflate(context, R.layout.component_tag_with_image, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagWithImageComponent)

        // Initialize view components
        parent = view.findViewById(R.id.TAGWI_parent)
        // These views come from the inflated layout; any id it lacks leaves the field null and the
        // setters then do nothing.
        leftIcon = view.findViewById(R.id.TAGWI_leftIcon)
        titleText = view.findViewById(R.id.TAGWI_titleText)
        avatar = view.findViewById(R.id.TAGWI_avatar)

        // Set background for the parent layout
        parent?.background = customDrawable(
            ContextCompat.getColor(context, R.color.card_secondary),
            dp(8f),
            dp(8f),
            dp(8f),
            dp(8f),
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        // Set size of the placeholder icon in the avatar
        val params = avatar?.placeholderIcon?.layoutParams
        // Shrinks the avatar's placeholder icon to 12dp to fit the small tag; the params are
        // reassigned so the change takes effect.
        params?.width = dp(12)
        params?.height = dp(12)
        avatar?.placeholderIcon?.layoutParams = params

        // Set title text if provided in attributes
        if (typedArray.hasValue(R.styleable.TagWithImageComponent_TAGWI_titleText)) {
            titleText?.text = orDefault(typedArray.getString(R.styleable.TagWithImageComponent_TAGWI_titleText))
        }

        // Set avatar image if URL is provided in attributes
        if (typedArray.hasValue(R.styleable.TagWithImageComponent_TAGWI_imageUrl)) {
            // A null string from the attribute is passed through orDefault so loadItemImage always
            // receives a non-null value.
            avatar?.loadItemImage(orDefault(typedArray.getString(R.styleable.TagWithImageComponent_TAGWI_imageUrl)))
        }

        // Set left icon if drawable is provided in attributes
        if (typedArray.hasValue(R.styleable.TagWithImageComponent_TAGWI_leftIcon)) {
            // Without a leftIcon attribute the icon is gone rather than invisible, so it takes no
            // space next to the title.
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.TagWithImageComponent_TAGWI_leftIcon))
        } else {
            leftIcon?.gone()
        }

        // Recycle the TypedArray to free up resources
        typedArray.recycle()
    }
}
