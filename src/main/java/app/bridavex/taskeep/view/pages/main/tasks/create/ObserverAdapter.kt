/*
 * Wraps a nullable-argument function as a LiveData Observer, forwarding each value to it and
 * exposing it as the function delegate.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal, and hash alike, when they wrap the same function object.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>)
            return false
        if (other !is FunctionAdapter)
            return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
