/*
 * Creates a work group by passing the body to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The response payload is typed as a String.
 */
suspend fun WorkGroupRepository.createWorkGroup(body : CreateWorkgroupBodyModel)
		: Response<ResponseModel<String>> =
    apiService.createWorkGroup(body)
