/*
 * Wraps each ApiService call about work groups, invites, member roles, feature access and image
 * upload in a cold Flow. Every method builds a flow that, once collected, passes a lambda calling
 * the matching ApiService method to GetResponse and emits the one Result it returns. The flowOn
 * call moves that work onto Dispatchers.IO. Methods share no state besides the injected
 * apiService, so they can be called in any order, and collecting the same flow twice sends the
 * request twice.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel
import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import app.bridavex.taskeep.model.WorkGroupManagerRoleModel
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.model.WorkgroupTypeModel
import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.model.body.EditWorkgroupBodyModel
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

class WorkGroupRepository @Inject constructor(
    val apiService: ApiService
) {
    /**
     * Calling this only builds the flow, and no request goes out until a collector starts. The
     * collector can stay on the main thread, because flowOn runs the emit and the GetResponse call
     * on the IO dispatcher.
     */
    suspend fun getWorkGroupInfo(): Flow<ir.bridavex.rubinawebservice.model.Result<ResponseModel<WorkGroupModel>>> = flow {
        // The ApiService call is passed as a lambda rather than as a value, so it runs only when
        // GetResponse invokes it inside this flow body.
        emit(
            GetResponse(
                call = { apiService.getWorkGroupInfo() }
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun createWorkGroup(body: CreateWorkgroupBodyModel): Flow<ir.bridavex.rubinawebservice.model.Result<ResponseModel<String>>> = flow {
        emit(
            GetResponse(
                call = {
                    apiService.createWorkGroup(
                        body = body
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The payload type is a star projection, so callers can read the ResponseModel wrapper but get
     * no typed data out of it.
     */
    suspend fun editWorkGroup(body: EditWorkgroupBodyModel): Flow<ir.bridavex.rubinawebservice.model.Result<ResponseModel<*>>> = flow {
        emit(
            GetResponse(
                call = {
                    apiService.editWorkGroup(
                        body = body
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * confirmInvite and rejectInvite take the same workGroupId and differ only in which ApiService
     * method they call. Both yield ResponseModel<Void>, so a caller checks the Result and has no
     * typed payload to read.
     */
    suspend fun confirmInvite(workGroupId: String): Flow<Result<ResponseModel<Void>>> = flow {
        emit(
            GetResponse(
                call = {
                    apiService.confirmInvite(
                        workGroupId = workGroupId
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun rejectInvite(workGroupId: String): Flow<Result<ResponseModel<Void>>> = flow {
        emit(
            GetResponse(
                call = {
                    apiService.rejectInvite(
                        workGroupId = workGroupId
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * leftWorkgroup and deleteWorkgroup take no argument, so nothing in this class names which
     * work group is affected.
     */
    suspend fun leftWorkgroup(): Flow<Result<ResponseModel<Void>>> = flow {
        emit(
            GetResponse(
                call = { apiService.leftWorkgroup() }
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun deleteWorkgroup(): Flow<Result<ResponseModel<Void>>> = flow {
        emit(
            GetResponse(
                call = { apiService.deleteWorkgroup() }
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun allWorkgroupTypes(): Flow<ir.bridavex.rubinawebservice.model.Result<ResponseModel<ArrayList<WorkgroupTypeModel>>>> = flow {
        emit(
            GetResponse(
                call = { apiService.allWorkgroupTypes() }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * isInvited defaults to false, so allWorkGroups() with no argument sends false. Callers must
     * pass true explicitly to send isInvited = true.
     */
    suspend fun allWorkGroups(isInvited: Boolean = false): Flow<Result<ResponseModel<ArrayList<WorkGroupModel>>>> =
        flow {
            emit(
                GetResponse(
                    call = {
                        apiService.allWorkGroups(
                            isInvited = isInvited
                        )
                    }
                )
            )
        }.flowOn(Dispatchers.IO)

    suspend fun allWorkGroupManagerRoles(): Flow<Result<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>>> =
        flow {
            emit(
                GetResponse(
                    call = { apiService.allWorkGroupManagerRoles() }
                )
            )
        }.flowOn(Dispatchers.IO)

    suspend fun allWorkGroupManagerMemberRoles(): Flow<Result<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>>> =
        flow {
            emit(
                GetResponse(
                    call = { apiService.allWorkGroupManagerMemberRoles() }
                )
            )
        }.flowOn(Dispatchers.IO)

    suspend fun changeMemberRole(body: ChangeMemberRoleBodyModel): Flow<Result<ResponseModel<Void>>> =
        flow {
            emit(
                GetResponse(
                    call = {
                        apiService.changeMemberRole(
                            body = body
                        )
                    }
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * The parameter is named body here but is handed to ApiService as filePart. The caller builds
     * the multipart part, including its form field name and media type.
     */
    suspend fun uploadImage(body: MultipartBody.Part): Flow<Result<ResponseModel<FileUploadedModel>>> =
        flow {
            emit(
                GetResponse(
                    call = {
                        apiService.uploadImage(
                            filePart = body
                        )
                    }
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Like every method here, each collection sends a fresh request, so collecting this again
     * re-fetches the access data instead of reusing an earlier result.
     */
    suspend fun workGroupFeatureAccess(): Flow<Result<ResponseModel<WorkGroupFeatureAccessModel>>> =
        flow {
            emit(
                GetResponse(
                    call = { apiService.workGroupFeatureAccess() }
                )
            )
        }.flowOn(Dispatchers.IO)
}
