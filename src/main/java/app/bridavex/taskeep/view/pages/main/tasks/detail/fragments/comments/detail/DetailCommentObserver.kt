/*
 * Observer<Any?> that hands each changed value to the wrapped function. Equality and hash both
 * come from that function, so two wrappers of one function compare equal and hash alike.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.lifecycle.Observer

class DetailCommentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is DetailCommentObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
