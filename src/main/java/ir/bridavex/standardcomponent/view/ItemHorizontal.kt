/*
 * A horizontal item showing a coloured rounded view beside a title and a description, inflated and
 * bound in setupView during construction. XML attributes set the colour, title and description,
 * and the public setters change them later. The colour defaults to bg_primary_primary when the
 * attribute is absent or cannot be read.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

class ItemHorizontal @JvmOverloads constructor(
    context: Context, attributeset: AttributeSet? = null
) : FrameLayout(context, attributeset) {

    var rightView: View? = null
    var titleText: TextViewComponent? = null
    var descText: TextViewComponent? = null

    init {
        setupView(context, attributeset)
    }


     /**
      * A null argument leaves that text as it is, so the title or the description can be updated
      * on its own.
      */
     fun setupItemTitleAndDesc(titleStr: String? = null, descStr: String? = null) {
        if (titleStr != null) {
            titleText?.text = titleStr
        }
        if (descStr != null) {
            descText?.text = descStr
        }
    }

     /**
      * Builds a new drawable on each call with 16dp corners on all sides, replacing the previous
      * background.
      */
     fun setupItemRightViewColor(color: Int) {
        rightView?.background = customDrawable(
            backgroundColor = color,
            topLeft = 16f.dp(), topRight = 16f.dp(), bottomLeft = 16f.dp(), bottomRight = 16f.dp()
        )
    }


    private fun setupView(context: Context, attributeset: AttributeSet? = null) {
        inflate(context, R.layout.component_item_horizontal, this)
        val attributes = context.obtainStyledAttributes(attributeset, R.styleable.ItemHorizontal)

        rightView = findViewById(R.id.ITH_rightView)
        titleText = findViewById(R.id.ITH_title)
        descText = findViewById(R.id.ITH_desc)


        // Falls back to the primary background colour both when the attribute is missing and when
        // reading it throws.
        val color = try {
            if (attributes.hasValue(R.styleable.ItemHorizontal_ITH_rightViewColor)) attributes.getColor(
                R.styleable.ItemHorizontal_ITH_rightViewColor,
                ContextCompat.getColor(context, R.color.bg_primary_primary)
            )
            else ContextCompat.getColor(context, R.color.bg_primary_primary)
        } catch (_: Exception) {
            ContextCompat.getColor(context, R.color.bg_primary_primary)
        }

        setupItemRightViewColor(color)

        // Texts are assigned only when their attributes are present, so the layout's defaults stay
        // otherwise.
        if (attributes.hasValue(R.styleable.ItemHorizontal_ITH_title)) titleText?.text = attributes.getString(
            R.styleable.ItemHorizontal_ITH_title)
        if (attributes.hasValue(R.styleable.ItemHorizontal_ITH_desc)) descText?.text = attributes.getString(
            R.styleable.ItemHorizontal_ITH_desc)

        attributes.recycle()
    }
}
