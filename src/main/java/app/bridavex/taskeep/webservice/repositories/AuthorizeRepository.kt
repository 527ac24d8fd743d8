/*
 * Wraps each account and sign-in endpoint of ApiService in a cold Flow that emits the GetResponse
 * value built around the matching service call. Every method has the same shape: the flow block
 * runs only when a caller collects it, and flowOn(Dispatchers.IO) runs that block, including the
 * service call, on the IO dispatcher while the collector stays on its own context. The class keeps
 * no state between calls beyond the injected apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.ChangePasswordBodyModel
import app.bridavex.taskeep.model.body.CheckUsernameBodyModel
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.ResetPasswordBodyModel
import app.bridavex.taskeep.model.body.SignUpBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service comes in through constructor injection, and as a public val other code can also
 * reach it directly.
 */
class AuthorizeRepository @Inject constructor(val apiService: ApiService) {

    /**
     * Calling this only builds the flow: the request is sent each time the returned flow is
     * collected, so collecting it twice sends two requests.
     */
    suspend fun authorize(body: AuthorizeBodyModel) = flow {
        emit(GetResponse {
            apiService.authorize(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun authorizeByCode(body: AuthorizeByCodeBodyModel) = flow {
        emit(GetResponse {
            apiService.authorizeByCode(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun signUp(body: SignUpBodyModel) = flow {
        emit(GetResponse {
            apiService.signUp(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun validate(body: ValidateBodyModel) = flow {
        emit(GetResponse {
            apiService.validate(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The refresh token is passed to the service unchanged.
     */
    suspend fun signOut(refreshToken: String) = flow {
        emit(GetResponse {
            apiService.signOut(refreshToken)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun checkUsername(body: CheckUsernameBodyModel) = flow {
        emit(GetResponse {
            apiService.checkUsername(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun completeSignUp(body: CompleteSignUpBodyModel) = flow {
        emit(GetResponse {
            apiService.completeSignUp(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun accountStatus(username: String) = flow {
        emit(GetResponse {
            apiService.accountStatus(username)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun needCompleteSignUp() = flow {
        emit(GetResponse {
            apiService.needCompleteSignUp()
        })
    }.flowOn(Dispatchers.IO)

    suspend fun resetPassword(body: ResetPasswordBodyModel) = flow {
        emit(GetResponse {
            apiService.resetPassword(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * As with every method here, the flow emits at most one value and then completes.
     */
    suspend fun changePassword(body: ChangePasswordBodyModel) = flow {
        emit(GetResponse {
            apiService.changePassword(body)
        })
    }.flowOn(Dispatchers.IO)
}
