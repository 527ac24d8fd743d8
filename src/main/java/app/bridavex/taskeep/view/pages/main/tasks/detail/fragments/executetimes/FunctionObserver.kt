/*
 * Wraps a lambda that takes a nullable argument as a LiveData Observer. Equality and hash come
 * from the wrapped function, so two wrappers around the same function instance count as one
 * observer.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val FUNCTION: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = FUNCTION(value)

    override fun equals(other: Any?): Boolean {
        if (other !is FunctionObserver<*>) {
            return false
        } else {
            return other.FUNCTION == this.FUNCTION
        }
    }

    override fun hashCode(): Int {
        return FUNCTION.hashCode()
    }
}
