/*
 * Forwards a work group edit body to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.EditWorkgroupBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The star-projected ResponseModel gives callers no typed payload to read.
 */
suspend fun WorkGroupRepository.editWorkGroup(body: EditWorkgroupBodyModel)
        : Response<out ResponseModel<*>> =
    apiService.editWorkGroup(body)
