/*
 * Fetches which workgroup features are accessible by delegating directly to the API service,
 * returning its Retrofit response untouched.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

suspend fun WorkGroupRepository.fetchWorkGroupFeatureAccess(): Response<out ResponseModel<WorkGroupFeatureAccessModel>?> {
    return apiService.workGroupFeatureAccess()
}
