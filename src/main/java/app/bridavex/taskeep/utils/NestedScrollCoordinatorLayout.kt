package app.bridavex.taskeep.utils

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The coordinator layout at the root of the project calendar page; its callers use it as a plain
 * coordinator layout.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs)
