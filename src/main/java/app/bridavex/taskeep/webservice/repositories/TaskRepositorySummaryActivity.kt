/*
 * Fetches the activity summary with no arguments, passing the service's Retrofit response straight
 * through.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.SummaryActivityModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun TaskRepository.summaryActivity(): Response<ResponseModel<SummaryActivityModel>> =
    apiService.summaryActivity()
