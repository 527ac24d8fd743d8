/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
