/*
 * Subclasses ReportViewModel only to hand it the injected ReportRepository, and declares no body.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports

import app.bridavex.taskeep.webservice.repositories.ReportRepository
import javax.inject.Inject

class OrganizationReportsViewModel  @Inject constructor(reportsRepository: ReportRepository) :
    ReportViewModel(reportsRepository)
