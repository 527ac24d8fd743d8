/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer, forwarding each onChanged value
 * to that lambda.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>,FunctionAdapter{
    /**
     * Equality and hashCode both come from the wrapped lambda, so two wrappers around the same
     * lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
