/*
 * Builds a bordered field from an inflated layout: a list, two hint labels, an optional
 * description and two optional icons, styled by XML attributes and by public setters. setupView
 * finds the child views first. It then applies the background type, the empty or non-empty hint
 * swap, the state, the hint, the icons and the description, in that order. The fields for state,
 * enable flag and background type only record the last value applied; the visible look lives in
 * the child views. Nothing here watches the list's adapter, so callers must call
 * checkRecyclerViewItemCount after its data changes.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.BackgroundType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.performClickOnTap
import ir.bridavex.standardcomponent.utils.visible

class EditTextWithItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Child views are assigned in setupView, and every use goes through a safe call, so a view the
     * layout lacks turns that step into a no-op.
     */
    var parent: RelativeLayoutComponent? = null
    var detailParent: RelativeLayoutComponent? = null
    var hintText: TextView? = null
    var mainHintText: TextView? = null
    var descText: TextView? = null
    var rightIcon: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null

    var recyclerView: RecyclerViewComponent? = null

    /**
     * Holds the last state passed to setEditTextState, including a value that falls into the empty
     * else branch.
     */
    var itemState: EditTextStateType = EditTextStateType.INITIAL

    var backgroundType: BackgroundType = BackgroundType.SURFACE

    /**
     * Records the last value passed to setEditTextEnable.
     */
    var editTextIsEnable: Boolean = true

    init {
        setupView(context, attrs)
    }

    /**
     * Only dims the outer layout to 0.35. A later setEditTextState call resets that alpha to 1 or
     * 0.5, so call this after setting the state if the dimming must stay.
     */
    fun setEditTextEnable(enable: Boolean) {
        editTextIsEnable = enable
        if (enable) parent?.alpha = 1F
        else parent?.alpha = 0.35F
    }

    /**
     * Both labels get the same text, so whichever one checkRecyclerViewItemCount shows reads the
     * same.
     */
    fun setEditTextHint(hintStr: String) {
        hintText?.text = hintStr
        mainHintText?.text = hintStr
    }

    /**
     * icon is a drawable resource id and is used only when showIcon is true; hiding uses gone, so
     * the icon frees its space.
     */
    fun setEditTextRightIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            rightIcon?.visible()
            rightIcon?.setImageResource(icon)
        } else rightIcon?.gone()
    }

    /**
     * Works like the right icon, but setEditTextState never tints this one.
     */
    fun setEditTextLeftIcon(icon: Int, showIcon: Boolean = true) {
        if (showIcon) {
            leftIcon?.visible()
            leftIcon?.setImageResource(icon)
        } else leftIcon?.gone()
    }


    /**
     * Every branch rebuilds the same transparent shape with 8dp corners and a 1.5dp stroke; only
     * the stroke, text and icon colors and the outer alpha differ. DISABLE reuses the secondary
     * colors of INITIAL and differs only by an alpha of 0.5.
     */
    fun setEditTextState(state: EditTextStateType) {
        // The field is set before the when, so an enum value with no branch is still recorded but
        // changes nothing on screen.
        itemState = state

        when (state) {
            EditTextStateType.INITIAL -> {

                parent?.alpha = 1F
                detailParent?.background = customDrawable(
                    backgroundColor = 0,
                    topLeft = 8F.dp.toFloat(),
                    topRight = 8F.dp.toFloat(),
                    bottomLeft = 8F.dp.toFloat(),
                    bottomRight = 8F.dp.toFloat(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1.5F.dp.toFloat(),
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            EditTextStateType.SUCCESS -> {

                parent?.alpha = 1F
                detailParent?.background = customDrawable(
                    backgroundColor = 0,
                    topLeft = 8F.dp.toFloat(),
                    topRight = 8F.dp.toFloat(),
                    bottomLeft = 8F.dp.toFloat(),
                    bottomRight = 8F.dp.toFloat(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_success),
                    strokeWidth = 1.5F.dp.toFloat(),
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_success))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_success))
            }

            EditTextStateType.DANGER -> {

                parent?.alpha = 1F
                detailParent?.background = customDrawable(
                    backgroundColor = 0,
                    topLeft = 8F.dp.toFloat(),
                    topRight = 8F.dp.toFloat(),
                    bottomLeft = 8F.dp.toFloat(),
                    bottomRight = 8F.dp.toFloat(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_danger),
                    strokeWidth = 1.5F.dp.toFloat(),
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_danger))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_danger))
            }

            EditTextStateType.DISABLE -> {

                parent?.alpha = 0.5F
                detailParent?.background = customDrawable(
                    backgroundColor = 0,
                    topLeft = 8F.dp.toFloat(),
                    topRight = 8F.dp.toFloat(),
                    bottomLeft = 8F.dp.toFloat(),
                    bottomRight = 8F.dp.toFloat(),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(context, R.color.border_secondary),
                    strokeWidth = 1.5F.dp.toFloat(),
                )
                hintText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                descText?.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                rightIcon?.setColorFilter(ContextCompat.getColor(context, R.color.icon_secondary))
            }

            else -> {}
        }
    }

    /**
     * Any type other than SURFACE gets the card_primary fill; either way the hint label gets a
     * square, solid background.
     */
    fun setEditTextHintBackgroundType(itemBackgroundType: BackgroundType) {

        backgroundType = itemBackgroundType

        if (itemBackgroundType == BackgroundType.SURFACE) hintText?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.surface_primary),
            topLeft = 0F,
            topRight = 0F,
            bottomLeft = 0F,
            bottomRight = 0F,
        )
        else hintText?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.card_primary),
            topLeft = 0F,
            topRight = 0F,
            bottomLeft = 0F,
            bottomRight = 0F,
        )
    }

    /**
     * A null callback returns without touching existing listeners, so it cannot clear them. The
     * same callback goes to the border area and to the list, whose taps reach it through
     * performClickOnTap.
     */
    fun setEditTextOnClickListener(callback: (() -> Unit)? = null) {
        callback?.let { editTextCallback ->
            detailParent?.setOnClickListener { editTextCallback() }
            recyclerView?.setOnClickListener {  editTextCallback() }

        }
    }
    /**
     * An empty list shows mainHintText and hides hintText as INVISIBLE, which keeps its space; a
     * list with items swaps the two. Both fades run with a duration of 150.
     */
    fun checkRecyclerViewItemCount() {
        try {
            // A missing list or adapter gives a null count, which orDefault replaces before the
            // comparison with 0.
            val count = recyclerView?.adapter?.itemCount.orDefault()
            if (count == 0) {
                hintText?.fadeOut(duration = 150, visibility = INVISIBLE)
                mainHintText?.fadeIn(duration = 150)
            } else {
                hintText?.fadeIn(duration = 150)
                mainHintText?.fadeOut(duration = 150, visibility = INVISIBLE)
            }
        } catch (e: Exception) {
            // Any exception falls back to the empty-list look.
            hintText?.fadeOut(duration = 150, visibility = INVISIBLE)
            mainHintText?.fadeIn(duration = 150)
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {

        // Inflates into this FrameLayout. All lookups below must run before the setters, because
        // the setters act on these fields through safe calls.
        val viewMain = inflate(context, R.layout.component_edit_text_with_item, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithItemComponent)

        parent = viewMain.findViewById(R.id.EDTWI_parent)

        detailParent = viewMain.findViewById(R.id.EDTWI_detailParent)
        hintText = viewMain.findViewById(R.id.EDTWI_hintText)
        mainHintText = viewMain.findViewById(R.id.EDTWI_mainHintText)
        descText = viewMain.findViewById(R.id.EDTWI_descText)
        rightIcon = viewMain.findViewById(R.id.EDTWI_rightIcon)
        leftIcon = viewMain.findViewById(R.id.EDTWI_leftIcon)

        recyclerView = viewMain.findViewById(R.id.EDTWI_recyclerView)

        // Derive the list's id from this component's id
        try {
            // Two instances with different ids thus get different list ids. With no id set, id is
            // View.NO_ID, which is -1, so the list id ends up one less than its layout id.
            recyclerView?.id = recyclerView?.id.orDefault() + id
        } catch (_: Exception) {
        }

        // Turn taps on the list into clicks; a drag or scroll is no tap, and the list still gets
        // every touch, so it can scroll and fling.
        recyclerView?.performClickOnTap()

        // A missing attribute gives index 0, the first enum constant. The value picks a constant
        // by position, so an index at or beyond the number of BackgroundType constants throws.
        val backgroundTypeIndex =
            typedArray.getInt(R.styleable.EditTextWithItemComponent_EDTWI_backgroundType, 0)
        setEditTextHintBackgroundType(BackgroundType.values()[backgroundTypeIndex])

        // Runs during construction, and this class sets no adapter, so the look rests on the count
        // fallback until a caller calls it again.
        checkRecyclerViewItemCount()

        val stateIndex =
            typedArray.getInt(R.styleable.EditTextWithItemComponent_EDTWI_state, 0)
        // Applied after the background type and the item check; stateIndex also picks by position,
        // here in EditTextStateType, with 0 when the attribute is absent.
        setEditTextState(EditTextStateType.values()[stateIndex])


        // Without the attribute, both labels keep the text from the layout.
        if (typedArray.hasValue(R.styleable.EditTextWithItemComponent_EDTWI_hintText)) setEditTextHint(
            typedArray.getString(R.styleable.EditTextWithItemComponent_EDTWI_hintText).orDefault()
        )

        // XML icons are drawables, unlike setEditTextRightIcon, which takes a resource id. Without
        // the attribute the icon is gone.
        if (typedArray.hasValue(R.styleable.EditTextWithItemComponent_EDTWI_rightIcon)) {
            rightIcon?.visible()
            rightIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithItemComponent_EDTWI_rightIcon))
        } else rightIcon?.gone()

        if (typedArray.hasValue(R.styleable.EditTextWithItemComponent_EDTWI_leftIcon)) {
            leftIcon?.visible()
            leftIcon?.setImageDrawable(typedArray.getDrawable(R.styleable.EditTextWithItemComponent_EDTWI_leftIcon))
        } else leftIcon?.gone()

        // The description is visible only when the attribute is present.
        if (typedArray.hasValue(R.styleable.EditTextWithItemComponent_EDTWI_descText)) {
            descText?.visible()
            descText?.text =
                typedArray.getString(R.styleable.EditTextWithItemComponent_EDTWI_descText)
        } else descText?.gone()

        // Recycled last, because every attribute read above needs the array.
        typedArray.recycle()

    }
}
