/*
 * A separate DaysViewModel subtype, so project views keep their own grouped-day list.
 */
package app.bridavex.taskeep.webservice.viewmodel.days

import javax.inject.Inject

class ProjectDaysViewModel @Inject constructor() : DaysViewModel()
