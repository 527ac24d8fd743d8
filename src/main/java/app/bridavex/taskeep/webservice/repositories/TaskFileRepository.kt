/*
 * Wraps three task-file calls on ApiService as cold flows, each emitting one Result that
 * GetResponse builds from the call.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskFileRepository @Inject constructor(val apiService: ApiService) {
    suspend fun uploadTaskFile(body: UploadGroupFilesBodyModel): Flow<Result<ResponseModel<String>>> {
        // Nothing runs until the flow is collected; flowOn moves the ApiService call onto the IO
        // dispatcher, and each new collection repeats the request.
        return flow { emit(GetResponse { apiService.uploadTaskFile(body) }) }.flowOn(Dispatchers.IO)
    }

    suspend fun allTaskFiles(taskId: String, searchText: String): Flow<Result<ResponseModel<ArrayList<FileModel>>>> {
        return flow { emit(GetResponse { apiService.allTaskFiles(taskId, searchText) }) }.flowOn(Dispatchers.IO)
    }

    /**
     * Both ids default to null and reach ApiService unchanged, so callers may pass either, both or
     * neither.
     */
    suspend fun deleteTaskFile(fileId: String? = null, groupId: String? = null): Flow<Result<ResponseModel<Void>>> {
        return flow { emit(GetResponse { apiService.deleteTaskFile(fileId, groupId) }) }.flowOn(Dispatchers.IO)
    }
}
