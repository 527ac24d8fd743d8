/*
 * Exposes the tag endpoints of ApiService as flows. Create, edit and delete each return a cold
 * flow emitting one GetResponse-wrapped result, run on the IO dispatcher; listing passes a
 * per-page request to CreatePager and returns its flow.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.model.body.UpdateTagBodyModel
import app.bridavex.taskeep.webservice.ApiService

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TagRepository @Inject constructor(val apiService: ApiService) {

    suspend fun createTag(body: CreateTagBodyModel): Flow<Result<ResponseModel<String>>> {
        // Nothing is sent until the flow is collected, and each collection calls the API again.
        return flow { emit(GetResponse { apiService.createTag(body) }) }.flowOn(Dispatchers.IO)
    }

    suspend fun editTag(body: UpdateTagBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow { emit(GetResponse { apiService.editTag(body) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * pageSize goes to both CreatePager and every request, keeping their page lengths equal; page
     * numbers come from the pager.
     */
    suspend fun allTags(searchText: String = "", pageSize: Int = 30,projectId: String="") =
        CreatePager(pageSize = pageSize) { page ->
            apiService.allTags(
                search = searchText,
                pageSize = pageSize,
                pageNumber = page,
                projectId = projectId
            )
        }.flow

    /**
     * Same single-result pattern as createTag, with only the id sent.
     */
    suspend fun deleteTag(id: String): Flow<Result<ResponseModel<Void>>> {
        return flow { emit(GetResponse { apiService.deleteTag(id) }) }.flowOn(Dispatchers.IO)
    }
}
