/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same lambda instance count as the same observer.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LambdaObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
