/*
 * Pairs a time card spent total with a task execute spent total for one PersianDate.
 */
package app.bridavex.taskeep.model

import saman.zamani.persiandate.PersianDate

data class TimeCardsAndTaskExecutesModel(
    var id: String? = null,
    var timeCardTimeSpent: Double? = null,
    var taskExecuteTimeSpent: Double? = null,
    var date: PersianDate = PersianDate(),
)
