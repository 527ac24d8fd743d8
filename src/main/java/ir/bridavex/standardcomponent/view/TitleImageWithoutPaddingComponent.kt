/*
 * Inflates a layout that pairs an AvatarComponent with a title and caches the container, avatar
 * and title views. setupItemTitleAndImage then fills both, and no XML attributes are read.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.orDefault

class TitleImageWithoutPaddingComponent @JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null
) : FrameLayout(context, attrs){

    var avatarComponent: AvatarComponent? = null
    var titleText: TextView? = null
    var parent: ConstraintLayoutComponent? = null


    init {
        setupView(context, attrs)
    }

    /**
     * Both arguments may be null; each goes through orDefault before it reaches the TextView or
     * loadItemImage.
     */
    fun setupItemTitleAndImage(titleStr : String? , imageUrl: String?) {
        titleText?.text = titleStr.orDefault()
        avatarComponent?.loadItemImage(imageUrl.orDefault())
    }


    private fun setupView(context: Context, attrs: AttributeSet?) {
        val rootView = inflate(context, R.layout.component_title_image_without_padding, this)
        parent = rootView.findViewById(R.id.TIWP_parent)
        avatarComponent = rootView.findViewById(R.id.TIWP_avatarComponent)
        titleText = rootView.findViewById(R.id.TIWP_titleText)

    }

}
