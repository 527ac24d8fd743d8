/*
 * A separate FilterViewModel subtype, so archived-task filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterArchivedTasksViewModel @Inject constructor() : FilterViewModel()
