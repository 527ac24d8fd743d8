/*
 * Exposes account operations to the UI as StateFlows, each fed by collecting an AccountRepository
 * flow in viewModelScope, so collection stops when the ViewModel is cleared. Account info lives in
 * one shared flow that is reloaded only when it holds no data or fetchUserData is set, and
 * resetAllData sets that flag. Each change, upload or assign call instead returns a new flow that
 * starts at loading and then holds whatever the repository emits.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AssignEmailBodyModel
import app.bridavex.taskeep.model.body.AssignPhoneNumberBodyModel
import app.bridavex.taskeep.model.body.ChangeAvatarBodyModel
import app.bridavex.taskeep.model.body.ChangeFullNameBodyModel
import app.bridavex.taskeep.model.body.ChangeUsernameBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.AccountRepository
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AccountViewModel @Inject constructor(
    var apiService: ApiService,
    private val accountRepository: AccountRepository
) : ViewModel() {
    /**
     * Shared cache of the account response; every getAccountInfo caller receives this same flow,
     * so a reload updates all of them.
     */
    private val _userData: MutableStateFlow<Result<ResponseModel<UserModel>>> =
        MutableStateFlow(Result.loading())
    /**
     * Read-only view of _userData handed to callers, so only this class writes it.
     */
    private val userData: StateFlow<Result<ResponseModel<UserModel>>> = _userData

    // When set, the next getAccountInfo call reloads the account from the server
    var fetchUserData: Boolean = true

    fun getAccountInfo(): StateFlow<Result<ResponseModel<UserModel>>> {
        // Example: the first call finds no data and loads; a later call with the flag false
        // returns the cached flow without a request.
        if (userData.value.data == null || fetchUserData) {
            // Cleared before launching, so calls made while the request runs are not sent to a
            // second load by the flag.
            fetchUserData = false
            _userData.value = Result.loading()
            viewModelScope.launch {
                accountRepository.getAccountInfo().collect { _userData.value = it }
            }
        }
        return userData
    }

    fun changeFullName(body: ChangeFullNameBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        // A fresh flow per call keeps results of separate calls apart; the methods below follow
        // the same pattern.
        val flow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.changeFullName(body).collect { flow.value = it }
        }
        return flow
    }

    fun changeUsername(body: ChangeUsernameBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val flow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.changeUsername(body).collect { flow.value = it }
        }
        return flow
    }

    fun changeAvatar(body: ChangeAvatarBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val flow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.changeAvatar(body).collect { flow.value = it }
        }
        return flow
    }

    fun uploadImage(body: MultipartBody.Part): StateFlow<Result<ResponseModel<FileUploadedModel>>> {
        val flow = MutableStateFlow<Result<ResponseModel<FileUploadedModel>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.uploadImage(body).collect { flow.value = it }
        }
        return flow
    }

    fun assignEmail(body: AssignEmailBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val flow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.assignEmail(body).collect { flow.value = it }
        }
        return flow
    }

    fun assignPhoneNumber(body: AssignPhoneNumberBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val flow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            accountRepository.assignPhoneNumber(body).collect { flow.value = it }
        }
        return flow
    }

    /**
     * Only marks the account for reloading; the cached value stays until the next getAccountInfo
     * call replaces it with loading.
     */
    fun resetAllData() {
        fetchUserData = true
    }
}
