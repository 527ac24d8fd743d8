package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Lets a plain function be used as a LiveData observer, comparing equal by the wrapped function.
class ExecuteTimesObserverAdapter(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer built from
     * that function finds the one that was added.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hash code follows the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
