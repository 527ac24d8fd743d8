/*
 * A separate DaysViewModel subtype, so calendar views keep their own grouped-day list.
 */
package app.bridavex.taskeep.webservice.viewmodel.days

import javax.inject.Inject

class CalendarDaysViewModel @Inject constructor() : DaysViewModel()
