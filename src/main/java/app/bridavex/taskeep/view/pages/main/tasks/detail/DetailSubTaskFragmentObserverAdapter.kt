/*
 * Wraps a one-argument lambda as a LiveData Observer. Equality and hash come from the wrapped
 * lambda, so two adapters around the same lambda count as the same observer.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DetailSubTaskFragmentObserverAdapter(
    private val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
