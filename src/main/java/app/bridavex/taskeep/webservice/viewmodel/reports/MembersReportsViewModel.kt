/*
 * Extends ReportViewModel with the injected ReportRepository and keeps one selected UserModel.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports

import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.webservice.repositories.ReportRepository
import javax.inject.Inject

class MembersReportsViewModel @Inject constructor(reportsRepository: ReportRepository) :
    ReportViewModel(reportsRepository) {

    /**
     * Starts as null until a caller sets it, so readers must handle null.
     */
    var selectedUser :UserModel? = null
}
