/*
 * Pairs a field name with the list of error messages reported for it.
 */
package ir.bridavex.rubinawebservice.model

data class Error(
    val fieldName: String,
    val errorMessages: List<String>,
)
