/*
 * A separate FilterViewModel subtype, so project-calendar filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterProjectCalendarTasksViewModel @Inject constructor() : FilterViewModel()
