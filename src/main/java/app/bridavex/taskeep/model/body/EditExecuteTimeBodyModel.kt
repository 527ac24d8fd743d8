/*
 * Holds an id with start and end times as plain strings; every field defaults to null.
 */
package app.bridavex.taskeep.model.body

data class EditExecuteTimeBodyModel(
        var id: String? = null,
        var startAt: String? = null,
        var endAt: String? = null)
