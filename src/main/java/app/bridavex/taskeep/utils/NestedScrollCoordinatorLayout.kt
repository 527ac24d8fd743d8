package app.bridavex.taskeep.utils

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The coordinator layout that the project calendar page's binding names as its root; written from
 * that binding and its callers, which use it as a plain coordinator layout (the tree lacked it).
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs)
