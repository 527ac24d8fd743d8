/*
 * Requests work groups from apiService, forwarding the isInvited flag as is.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * Callers inspect the returned Response themselves.
 */
suspend fun WorkGroupRepository.allWorkGroups(isInvited : Boolean)
: Response<ResponseModel<ArrayList<WorkGroupModel>>> =
    apiService.allWorkGroups(
        isInvited
    )
