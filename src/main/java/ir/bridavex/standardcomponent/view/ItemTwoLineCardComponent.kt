/*
 * Builds a rounded, ripple-backed card with an avatar and two text lines, inflating its layout
 * into itself and filling it from XML attributes. The init block runs setupView, which finds the
 * child views, styles the background and applies the title, description and image attributes.
 * After that, setItemTitle, setItemDesc and setupItemAvatarImage change the same view references.
 */
package ir.bridavex.standardcomponent.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ItemTwoLineCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * These references stay null until setupView runs. They are declared above the init block, so
     * their null initializers run first and do not overwrite the views it finds.
     */
    var parent: RelativeLayoutComponent? = null
    var avatar: AvatarComponent? = null
    var titleText: TextView? = null
    var descText: TextView? = null

    init {
        setupView(context, attrs)
    }

    /**
     * With show false, the view is only hidden and keeps its previous text. With show true, the
     * text passes through orDefault before it is assigned.
     */
    fun setItemTitle(titleStr: String? = null, show: Boolean = true) {
        if (show) {
            titleText?.apply { visible() }
            titleText?.text = titleStr.orDefault()
        } else {
            titleText?.apply { gone() }
        }
    }

    fun setItemDesc(descStr: String? = null, show: Boolean = true) {
        if (show) {
            descText?.apply { visible() }
            descText?.text = descStr.orDefault()
        } else {
            descText?.apply { gone() }
        }
    }

    fun setupItemAvatarImage(imageUrl: String) {
        avatar?.loadItemImage(imageUrl)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view = View.inflate(context, R.layout.component_item_two_line_card, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ItemTwoLineCardComponent)

        parent = view.findViewById(R.id.ITLC_parent)
        avatar = view.findViewById(R.id.ITLC_avatar)
        titleText = view.findViewById(R.id.ITLC_titleText)
        descText = view.findViewById(R.id.ITLC_descText)

        // All four corner radii are 12dp, so the card is rounded evenly, with the ripple color
        // drawn over the surface color.
        parent?.background = customDrawable(
            ContextCompat.getColor(context, R.color.surface_secondary),
            12f.dp(),
            12f.dp(),
            12f.dp(),
            12f.dp(),
            rippleColor = ContextCompat.getColor(context, R.color.ripple_primary)
        )

        // A missing attribute hides the line instead of showing empty text.
        if (typedArray.hasValue(R.styleable.ItemTwoLineCardComponent_ITLC_title)) {
            setItemTitle(typedArray.getString(R.styleable.ItemTwoLineCardComponent_ITLC_title))
        } else setItemTitle(show = false)

        if (typedArray.hasValue(R.styleable.ItemTwoLineCardComponent_ITLC_desc)) {
            setItemDesc(typedArray.getString(R.styleable.ItemTwoLineCardComponent_ITLC_desc))
        } else setItemDesc(show = false)

        // set image if requested and exists
        if (typedArray.hasValue(R.styleable.ItemTwoLineCardComponent_ITLC_imageUrl)) {
            // The image loads only when the attribute exists and its value is not empty after
            // orDefault. Otherwise the avatar is left as inflated.
            if (typedArray.getString(R.styleable.ItemTwoLineCardComponent_ITLC_imageUrl).orDefault().isNotEmpty())
                avatar?.loadItemImage(
                    typedArray.getString(R.styleable.ItemTwoLineCardComponent_ITLC_imageUrl)
                        .orDefault()
                )
        }

        // This is recycled last because every read above needs the array.
        typedArray.recycle()
    }


}
