package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * A custom view component for selecting a tag with various interactive elements.
 *
 * @param context The context from which the component is being created.
 * @param attrs The attribute set from which custom attributes are retrieved.
 */
class TagSelectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var parent: RelativeLayoutComponent? = null
    var detailParent: RelativeLayoutComponent? = null
    var checkIcon: AppCompatImageView? = null
    var tagView: View? = null
    var titleText: TextView? = null
    var divider: DividerComponent? = null
    var isChecked: Boolean = false

    init {
        // Runs during construction, so every reference below is set before any public setter can
        // be called; they stay null only if the layout lacks the id.
        setupView(context, attrs)
    }

    /**
     * Sets the selected state of the tag.
     *
     * @param itemSelected Boolean indicating whether the item is selected.
     */

    fun setItemSelected(itemSelected: Boolean) {
        // The flag is stored before the icon update, so it reflects the state even when checkIcon
        // is missing from the layout.
        isChecked = itemSelected
        if (itemSelected) {
            checkIcon?.setImageResource(R.drawable.circlecheckfilled_16)
            checkIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_success))
        } else {
            checkIcon?.setImageResource(R.drawable.circle_16)
            checkIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_tertiary))
        }
    }

    /**
     * Sets the color of the tag.
     *
     * @param color The color to be set for the tag.
     */
    fun setTagColor(color: Int) {
        // The radius is far larger than the tag view, so the corners clamp to a full pill or
        // circle whatever the view's size.
        tagView?.background = customDrawable(color, dp(1000f), dp(1000f), dp(1000f), dp(1000f))
    }

    /**
     * Initializes the view and sets up the custom attributes.
     *
     * @param context The context from which the component is being created.
     * @param attrs The attribute set from which custom attributes are retrieved.
     */
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as root attaches the layout to the component, so the returned view
        // is this FrameLayout itself.
        val view = inflate(context, R.layout.component_tag_selector, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagSelectorComponent)

        // Initialize view references
        parent = view.findViewById(R.id.TAS_parent)
        detailParent = view.findViewById(R.id.TAS_detailParent)
        checkIcon = view.findViewById(R.id.TAS_checkIcon)
        tagView = view.findViewById(R.id.TAS_tagView)
        titleText = view.findViewById(R.id.TAS_titleText)
        divider = view.findViewById(R.id.TAS_divider)


        // Set attributes from XML
        if (typedArray.hasValue(R.styleable.TagSelectorComponent_TAS_titleText)) {
            // Only applied when the attribute is present, so the layout's own text is kept
            // otherwise.
            titleText?.text = orDefault(typedArray.getString(R.styleable.TagSelectorComponent_TAS_titleText))
        }

        // Always applied, so an unset attribute still paints the unselected circle icon.
        setItemSelected(typedArray.getBoolean(R.styleable.TagSelectorComponent_TAS_selected, false))

        // The divider is shown by default; hiding it uses invisible, so the row keeps its height
        // either way.
        if (typedArray.getBoolean(R.styleable.TagSelectorComponent_TAS_showDivider, true)) {
            divider?.visible()
        } else {
            divider?.invisible()
        }

        // Falls back to the primary icon color when no tag color is set, so the tag is never left
        // without a background.
        setTagColor(
            typedArray.getColor(
                R.styleable.TagSelectorComponent_TAS_tagColor,
                ContextCompat.getColor(context, R.color.icon_primary)
            )
        )

        // Recycle TypedArray
        typedArray.recycle()
    }
}
