/*
 * Keeps the results of the app update check and the config request in state flows that start in a
 * loading state. Each getter starts the matching repository flow in viewModelScope only when no
 * data is stored yet or the last result was an error. It writes every emitted result into its flow
 * and returns a read-only flow, so callers see later updates.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.model.ConfigModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.BaseRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BaseViewModel @Inject constructor(
    var apiService: ApiService,
    private var baseRepository: BaseRepository,
) : ViewModel() {
    private val mCheckAppUpdateData = MutableStateFlow(Result.loading<ResponseModel<AppUpdateModel>>())
    private val checkAppUpdateData: StateFlow<Result<ResponseModel<AppUpdateModel>>> = mCheckAppUpdateData

    var updateIsAvailable: Boolean = false
    var updateIsShown: Boolean = false

    fun checkAppUpdate(): StateFlow<Result<ResponseModel<AppUpdateModel>>> {
        // A stored result with data is reused; a missing or failed one starts a new request.
        if (mCheckAppUpdateData.value.data == null || mCheckAppUpdateData.value.status == Status.ERROR) {
            viewModelScope.launch {
                baseRepository.checkAppUpdate().collect { mCheckAppUpdateData.value = it }
            }
        }
        return checkAppUpdateData
    }

    private val configModelData = MutableStateFlow(Result.loading<ResponseModel<ConfigModel>>())
    fun configs(): StateFlow<Result<ResponseModel<ConfigModel>?>> {
        if (configModelData.value.data == null || configModelData.value.status == Status.ERROR) {
            viewModelScope.launch {
                baseRepository.configs().collect { configModelData.value = it }
            }
        }
        // Read-only view so callers cannot overwrite the cached config result.
        return configModelData.asStateFlow()
    }
}
