/*
 * Wraps a lambda as a LiveData Observer that passes each changed value to it.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//! Observer
class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both come from the wrapped lambda, so two wrappers around the same
     * lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
