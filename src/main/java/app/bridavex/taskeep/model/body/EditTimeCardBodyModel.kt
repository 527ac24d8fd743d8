/*
 * Holds an id with check-in and check-out times as plain strings, all three defaulting to null.
 */
package app.bridavex.taskeep.model.body

data class EditTimeCardBodyModel(
        var id: String? = null,
        var checkinAt: String? = null,
        var checkoutAt: String? = null)
