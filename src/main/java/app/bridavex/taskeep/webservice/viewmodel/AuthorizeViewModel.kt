/*
 * Exposes the sign-in, sign-up, sign-out, account-status and password requests of
 * AuthorizeRepository to the UI as StateFlow values. Every request method has one shape: it makes
 * a new MutableStateFlow seeded with Result.loading(), starts a coroutine in viewModelScope that
 * collects the repository's flow for that request and copies each emitted Result into the state
 * flow, then returns the state flow at once. The caller therefore sees the loading value first and
 * later values as the repository emits them. No state is shared between calls, so each call starts
 * its own independent collection.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.UserDataModel
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.ChangePasswordBodyModel
import app.bridavex.taskeep.model.body.CheckUsernameBodyModel
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.ResetPasswordBodyModel
import app.bridavex.taskeep.model.body.SignUpBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.model.response.AccountStatusResponseModel
import app.bridavex.taskeep.model.response.ValidateResponseModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.AuthorizeRepository

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Built by javax.inject constructor injection; every request method below delegates to
 * authorizeRepository.
 */
class AuthorizeViewModel @Inject constructor(
    var apiService: ApiService,
    private val authorizeRepository: AuthorizeRepository
) :
    ViewModel() {
    /**
     * A new flow is made on every call, so calling validate twice with the same body starts two
     * collections, and the second returned flow shares no values with the first.
     */
    fun validate(body: ValidateBodyModel): StateFlow<Result<ResponseModel<ValidateResponseModel>>> {
        val validateData =
            MutableStateFlow<Result<ResponseModel<ValidateResponseModel>>>(Result.loading())
        // The coroutine runs in viewModelScope, so collection is cancelled when the ViewModel is
        // cleared; a repository flow that has not finished by then stops updating the returned
        // state flow.
        viewModelScope.launch {
            authorizeRepository.validate(body).collect {
                // StateFlow holds only the latest value and skips a value equal to the current
                // one, so a slow observer may miss intermediate Results but still receives the
                // last one emitted.
                validateData.value = it
            }
        }
        // Returned without waiting for the launched coroutine, so an observer that subscribes
        // right away first gets the value from Result.loading().
        return validateData
    }

    fun signUp(body: SignUpBodyModel): StateFlow<Result<ResponseModel<UserDataModel>>> {
        val signUpData = MutableStateFlow<Result<ResponseModel<UserDataModel>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.signUp(body).collect {
                signUpData.value = it
            }
        }
        return signUpData
    }

    /**
     * With Void as the payload type the only possible payload is null, so observers act on the
     * Result itself rather than on response data.
     */
    fun signOut(refreshToken: String): StateFlow<Result<ResponseModel<Void>>> {
        val signOutData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.signOut(refreshToken).collect {
                signOutData.value = it
            }
        }
        return signOutData
    }

    fun checkUsername(body: CheckUsernameBodyModel): StateFlow<Result<ResponseModel<Boolean>>> {
        val checkUsernameData = MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.checkUsername(body).collect {
                checkUsernameData.value = it
            }
        }
        return checkUsernameData
    }

    fun completeSignUp(body: CompleteSignUpBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val completeSignUpData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.completeSignUp(body).collect {
                completeSignUpData.value = it
            }
        }
        return completeSignUpData
    }

    fun authorize(body: AuthorizeBodyModel): StateFlow<Result<ResponseModel<UserDataModel>>> {
        val authorizeData = MutableStateFlow<Result<ResponseModel<UserDataModel>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.authorize(body).collect {
                authorizeData.value = it
            }
        }
        return authorizeData
    }

    fun authorizeByCode(body: AuthorizeByCodeBodyModel): StateFlow<Result<ResponseModel<UserDataModel>>> {
        val authorizeByCodeData =
            MutableStateFlow<Result<ResponseModel<UserDataModel>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.authorizeByCode(body).collect {
                authorizeByCodeData.value = it
            }
        }
        return authorizeByCodeData
    }

    /**
     * Unlike most methods here it takes a plain username string instead of a body model, and
     * passes it to the repository unchanged.
     */
    fun accountStatus(username: String): StateFlow<Result<ResponseModel<AccountStatusResponseModel>>> {
        val accountStatusData =
            MutableStateFlow<Result<ResponseModel<AccountStatusResponseModel>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.accountStatus(username).collect {
                accountStatusData.value = it
            }
        }
        return accountStatusData
    }

    /**
     * No input is passed, so whatever decides the answer is handled on the repository side.
     */
    fun needCompleteSignUp(): StateFlow<Result<ResponseModel<Boolean>>> {
        val hasCompleteSignUpData = MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.needCompleteSignUp().collect {
                hasCompleteSignUpData.value = it
            }
        }
        return hasCompleteSignUpData
    }

    /**
     * Same pattern as the methods above.
     */
    fun resetPassword(body: ResetPasswordBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        // The local name currentData is also used in changePassword, but each is a separate
        // instance that lives only for its own call.
        val currentData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.resetPassword(body).collect {
                currentData.value = it
            }
        }
        return currentData
    }

    /**
     * As with resetPassword, the Void payload means success or failure is read from the Result,
     * not from a response body.
     */
    fun changePassword(body: ChangePasswordBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val currentData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            authorizeRepository.changePassword(body).collect {
                currentData.value = it
            }
        }
        return currentData
    }
}
