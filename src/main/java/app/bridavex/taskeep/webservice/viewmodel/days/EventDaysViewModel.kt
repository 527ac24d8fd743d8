/*
 * A separate DaysViewModel subtype, so event views keep their own grouped-day list.
 */
package app.bridavex.taskeep.webservice.viewmodel.days

import javax.inject.Inject

class EventDaysViewModel @Inject constructor() : DaysViewModel()
