/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value straight to
 * that function.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Equality and hash go by the wrapped function, so two adapters around the same function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
