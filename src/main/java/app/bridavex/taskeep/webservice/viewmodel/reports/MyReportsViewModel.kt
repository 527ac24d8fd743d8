/*
 * Extends ReportViewModel, passing the injected ReportRepository through and adding no members of
 * its own.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports

import app.bridavex.taskeep.webservice.repositories.ReportRepository
import javax.inject.Inject

class MyReportsViewModel @Inject constructor(reportsRepository: ReportRepository) :
    ReportViewModel(reportsRepository) {
}
