/*
 * Holds an optional date range for filtering events, with both bounds as strings that default to
 * null.
 */
package app.bridavex.taskeep.model.body

data class FilterEventBodyModel(
    var fromDateAt: String? = null,
    var toDateAt: String? = null
)
