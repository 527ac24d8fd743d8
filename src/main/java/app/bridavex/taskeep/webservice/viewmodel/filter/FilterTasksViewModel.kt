/*
 * A separate FilterViewModel subtype, so task filters keep their own state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import javax.inject.Inject

class FilterTasksViewModel @Inject constructor() : FilterViewModel()
