/*
 * Pairs a tab's id and title with the Fragment that the tab shows.
 */
package app.bridavex.taskeep.model

import androidx.fragment.app.Fragment

data class TabModel(
    var id: String,
    var title: String,
    var fragment: Fragment
)
