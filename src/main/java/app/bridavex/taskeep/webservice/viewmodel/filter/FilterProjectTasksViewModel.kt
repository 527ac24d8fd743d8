/*
 * A separate FilterViewModel subtype, so project-task filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterProjectTasksViewModel @Inject constructor() : FilterViewModel()
