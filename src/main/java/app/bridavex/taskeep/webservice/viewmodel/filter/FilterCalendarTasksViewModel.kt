/*
 * A separate FilterViewModel subtype, so calendar-task filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterCalendarTasksViewModel @Inject constructor() : FilterViewModel()
