/*
 * Wraps a list of string items in one value whose reference cannot be reassigned.
 */
package app.bridavex.taskeep.model

data class SaveBottomNavigationModel(
    val items: List<String>
)
