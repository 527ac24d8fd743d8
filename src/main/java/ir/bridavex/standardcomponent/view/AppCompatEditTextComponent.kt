package ir.bridavex.standardcomponent.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * NOTE: use addSpannedTextWatcher and removeAllSpannedTextWatcher to add TextWatchers
 * and later remove all of the added ones at once.
 */

class AppCompatEditTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Only watchers added through addSpannedTextWatcher are tracked; ones added directly stay
     * attached after removeAllSpannedTextWatcher.
     */
    private val spannedTextWatcherList: ArrayList<TextWatcher> = arrayListOf()

    fun addSpannedTextWatcher(textWatcher: TextWatcher) {
        spannedTextWatcherList.add(textWatcher)
        addTextChangedListener(textWatcher)
    }

    fun removeAllSpannedTextWatcher() {
        spannedTextWatcherList.forEach {
            // The list is cleared only after every tracked watcher has been detached, so a second
            // call has nothing to remove.
            super.removeTextChangedListener(it)
        }

        spannedTextWatcherList.clear()
    }

}
