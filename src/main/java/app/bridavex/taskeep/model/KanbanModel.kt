/*
 * Pairs an id, title and count with a Fragment, which is the only property every caller must
 * supply.
 */
package app.bridavex.taskeep.model

import androidx.fragment.app.Fragment

data class KanbanModel(
    var id: String? = null,
    var title: String? = null,
    var count: Int? = null,
    var fragment: Fragment,
)
