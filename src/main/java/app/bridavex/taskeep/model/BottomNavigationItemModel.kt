/*
 * Holds the display flags and optional value for one bottom navigation entry, plus a callback that
 * takes that same entry type as its argument.
 */
package app.bridavex.taskeep.model

data class BottomNavigationItemModel(
    var id: String = "",
    var title: String = "",
    var icon: Int = 0,
    var selected: Boolean = false,
    var isDangerColor: Boolean = false,
    var isFeatureItem: Boolean = false,
    var isComingSoon: Boolean = false,
    var value: String? = null,
    var callback: (BottomNavigationItemModel) -> Unit
)
