/*
 * Wraps a function as a LiveData Observer that passes each onChanged value to it. Equality and
 * hash code follow the wrapped function, so two adapters around one function compare equal.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
