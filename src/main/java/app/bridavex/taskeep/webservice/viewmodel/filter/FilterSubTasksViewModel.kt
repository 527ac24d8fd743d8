/*
 * A separate FilterViewModel subtype, so sub-task filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterSubTasksViewModel @Inject constructor() : FilterViewModel()
