package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

/**
 * fetch work group info from apiService
 * return: Response<ResponseModel<WorkGroupModel>?>
 * */
suspend fun WorkGroupRepository.fetchWorkGroupInfo(): Response<out ResponseModel<WorkGroupModel>?> {
    // Passes the Retrofit response through unchanged, so callers must check both the HTTP status
    // and a null body themselves.
    return apiService.getWorkGroupInfo()
}
