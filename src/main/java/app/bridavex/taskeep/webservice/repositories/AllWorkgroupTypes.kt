/*
 * Fetches all work group types from apiService as a repository extension.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkgroupTypeModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The Response is returned without inspection.
 */
suspend fun WorkGroupRepository.allWorkgroupTypes()
:   Response<ResponseModel<ArrayList<WorkgroupTypeModel>>> =
    apiService.allWorkgroupTypes()
