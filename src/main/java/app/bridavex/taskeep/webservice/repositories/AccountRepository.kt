/*
 * Wraps each account endpoint of ApiService in a Flow that emits one value: the request runs
 * inside GetResponse, its Result is emitted, and flowOn moves that work onto Dispatchers.IO while
 * the collector keeps its own context. The methods share no state beyond the injected apiService
 * and need no call order.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AssignEmailBodyModel
import app.bridavex.taskeep.model.body.AssignPhoneNumberBodyModel
import app.bridavex.taskeep.model.body.ChangeAvatarBodyModel
import app.bridavex.taskeep.model.body.ChangeFullNameBodyModel
import app.bridavex.taskeep.model.body.ChangeUsernameBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class AccountRepository @Inject constructor(
    val apiService: ApiService
) {

    suspend fun getAccountInfo(): Flow<Result<ResponseModel<UserModel>>> {
        // The flow is cold: no request is sent until it is collected, and each new collection
        // sends the request again.
        return flow {
            emit(GetResponse { apiService.getAccountInfo() })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun changeFullName(body: ChangeFullNameBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow {
            emit(GetResponse { apiService.changeFullName(body) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun changeUsername(body: ChangeUsernameBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow {
            emit(GetResponse { apiService.changeUsername(body) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun changeAvatar(body: ChangeAvatarBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow {
            emit(GetResponse { apiService.changeAvatar(body) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the methods typed with Void, this one's response carries FileUploadedModel data for
     * the caller to read.
     */
    suspend fun uploadImage(body: MultipartBody.Part): Flow<Result<ResponseModel<FileUploadedModel>>> {
        return flow {
            emit(GetResponse { apiService.uploadImage(body) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun assignEmail(body: AssignEmailBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow {
            emit(GetResponse { apiService.assignEmail(body) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun assignPhoneNumber(body: AssignPhoneNumberBodyModel): Flow<Result<ResponseModel<Void>>> {
        return flow {
            emit(GetResponse { apiService.assignPhoneNumber(body) })
        }.flowOn(Dispatchers.IO)
    }
}
