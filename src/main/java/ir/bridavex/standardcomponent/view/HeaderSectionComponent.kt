/*
 * Shows a section header with an optional title, an optional description and an optional left
 * button. Each part stays hidden unless its XML attribute is given. setupView runs from init,
 * binds the three views and sets each one's visibility from hasValue checks on the styled
 * attributes. After construction, setupItemTitle and setupItemDesc replace a part's text and
 * visibility, and setLeftButtonCallback attaches a click handler to the button.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class HeaderSectionComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var titleText   : TextView?         = null
    var descText    : TextView?         = null
    var leftButton  : ButtonComponent?  = null

    init {
        setupView(context, attrs)
    }

    /**
     * Visibility is set before the text, and the text is stored even when show is false, so a
     * hidden title still holds its latest string.
     */
    fun setupItemTitle(titleStr: String, show: Boolean = true){

        titleText?.visibleOrGone(show)
        titleText?.text = titleStr

    }

    fun setupItemDesc(descStr: String, show: Boolean = true){

        descText?.visibleOrGone(show)
        descText?.text = descStr

    }

    /**
     * The listener goes on the button view itself and replaces any earlier one. If the button view
     * was not found, nothing happens.
     */
    fun setLeftButtonCallback(callback: () -> Unit){
        leftButton?.let {
            it.setOnClickListener {
                callback()
            }
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val mView = inflate(context, R.layout.component_header_section, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderSectionComponent)

        titleText = mView.findViewById(R.id.HES_titleText)
        descText = mView.findViewById(R.id.HES_descText)
        leftButton = mView.findViewById(R.id.HES_leftButton)

        // hasValue decides visibility, so an attribute given as an empty string still shows the
        // title view.
        if (ta.hasValue(R.styleable.HeaderSectionComponent_HES_title)) {
            titleText?.visible()
            titleText?.text = ta.getString(R.styleable.HeaderSectionComponent_HES_title)
        } else {
            titleText?.gone()
        }

        if (ta.hasValue(R.styleable.HeaderSectionComponent_HES_desc)) {
            descText?.visible()
            descText?.text = ta.getString(R.styleable.HeaderSectionComponent_HES_desc)
        } else {
            descText?.gone()
        }

        // The button is shown if either a text or an icon attribute exists. For an icon-only
        // button, getString returns null and the title comes only from orDefault.
        if (ta.hasValue(R.styleable.HeaderSectionComponent_HES_leftButtonText) || ta.hasValue(R.styleable.HeaderSectionComponent_HES_leftButtonIcon)) {

            leftButton?.visible()
            leftButton?.setButtonTitle(ta.getString(R.styleable.HeaderSectionComponent_HES_leftButtonText)?.orDefault().orDefault())

            if (ta.hasValue(R.styleable.HeaderSectionComponent_HES_leftButtonIcon)) {
                // getDrawable can still return null, so setLeftIcon is called only inside let.
                ta.getDrawable(R.styleable.HeaderSectionComponent_HES_leftButtonIcon)?.let {
                    leftButton?.setLeftIcon(it)
                }
            }

        } else {
            leftButton?.gone()
        }

        ta.recycle()
    }

}
