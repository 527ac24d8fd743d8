/*
 * Extends ReportViewModel with the injected ReportRepository and keeps one selected ProjectModel.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports

import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.webservice.repositories.ReportRepository
import javax.inject.Inject

class ProjectsReportsViewModel @Inject constructor(reportsRepository: ReportRepository) :
    ReportViewModel(reportsRepository) {

    /**
     * Starts as null until a caller sets it, so readers must handle null.
     */
    var selectedProject : ProjectModel? = null
}
