/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each changed value
 * straight to it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(private val function: Function1<Any?, *>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer through a
     * new wrapper still matches, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
