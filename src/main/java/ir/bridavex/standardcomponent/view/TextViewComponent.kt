/*
 * Extends the compat text view with optional extra line spacing read from XML, and with a helper
 * that swaps part of the text for an inline tag view. The spacing is applied once, during
 * construction. addViewToText builds a gray tag whose icon depends on the given type and hands it
 * to the utility addViewToText together with the text to replace.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.addViewToText
import ir.bridavex.standardcomponent.utils.dp

class TextViewComponent @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatTextView(context, attributeSet) {

    /**
     * Evaluated before the init block, while the view has no parent, so rootView is this view
     * itself and the cast succeeds; setupView relies on it already being set.
     */
    var rootTextView: AppCompatTextView =
        rootView as AppCompatTextView

    init {
        setupView(context, attributeSet)
    }

    fun addViewToText(
        title: String, replacementText: String,
        addedViewToTextType: AddedViewToTextType,
        onDoneAction: (() -> Unit)? = null
    ) {
        Log.d("Tag", "AddViewToText::: $title")
        val substituteView =
            ThirdTagComponent(context).apply {
                id = View.generateViewId()
                setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.GRAY)
                setTagTitle(title)

                // MEMBER, TASK, SUB_TASK and FILE each pick a right icon; any other type leaves
                // the tag without one.
                when (addedViewToTextType) {
                    AddedViewToTextType.MEMBER -> setTagRightIcon(R.drawable.user_16)
                    AddedViewToTextType.TASK -> setTagRightIcon(R.drawable.progresscheck_16)
                    AddedViewToTextType.SUB_TASK -> setTagRightIcon(R.drawable.subtask_16)
                    AddedViewToTextType.FILE -> setTagRightIcon(R.drawable.file_16)
                    else -> {}
                }
            }
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The named substituteView argument matches no parameter of this method, so the call
        // resolves to the imported utility and does not recurse.
        addViewToText(
            substituteView = substituteView,
            replacementText = replacementText,
            onDoneAction = onDoneAction,
        )
    }

    private fun setupView(context: Context, attributeSet: AttributeSet? = null) {
        val style =
            context.obtainStyledAttributes(attributeSet, R.styleable.TextViewComponent)

        // Without TEVC_hasLineSpace the spacing stays at its default. With it, dp(6f) of extra
        // space is added per line, and the multiplier of 1 keeps the normal line height.
        if (style.getBoolean(R.styleable.TextViewComponent_TEVC_hasLineSpace, false)) {
            rootTextView.setLineSpacing(dp(6f), 1f)
        }
        style.recycle()
    }

}
