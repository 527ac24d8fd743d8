/*
 * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped lambda, so two
 * wrappers of the same lambda match as the same observer.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
