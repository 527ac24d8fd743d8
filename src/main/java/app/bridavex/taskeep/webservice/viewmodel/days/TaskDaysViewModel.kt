/*
 * A separate DaysViewModel subtype, so task views keep their own grouped-day list.
 */
package app.bridavex.taskeep.webservice.viewmodel.days

import javax.inject.Inject

class TaskDaysViewModel @Inject constructor() : DaysViewModel()
