/*
 * Describes one cost entry with a Long amount, and every field starts null.
 */
package app.bridavex.taskeep.model

data class CostModel(
    var id: String? = null,
    var title: String? = null,
    var amount: Long? = null,
    var isDefault: Boolean? = null
)
