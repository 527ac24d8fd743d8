/*
 * Holds a nullable event id and a remindBeforeMins count defaulting to 0.
 */
package app.bridavex.taskeep.model.body

data class CreateEventReminderBodyModel(var eventId : String? = null,
                                        var remindBeforeMins : Int = 0)
