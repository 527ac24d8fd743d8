/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash follow the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
