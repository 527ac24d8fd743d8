/*
 * Submits an edited project group, given as a CreateProjectGroupBodyModel, through apiService and
 * returns the Retrofit response, whose payload type is Void.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.editProjectGroupRequest(body: CreateProjectGroupBodyModel): Response<ResponseModel<Void>> {
    return apiService.editProjectGroup(body)
}
