/*
 * Deletes a work group through apiService, taking no arguments.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The response carries a Void payload.
 */
suspend fun WorkGroupRepository.deleteWorkgroup()
        : Response<ResponseModel<Void>> =
    apiService.deleteWorkgroup()
