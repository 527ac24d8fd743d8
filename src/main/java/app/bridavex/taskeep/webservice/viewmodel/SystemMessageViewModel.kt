/*
 * Exposes the system-message repository's calls as StateFlows that start as loading and then take
 * on each result the repository emits. Every call builds a new flow and starts a new collection,
 * so calling a method twice runs two independent collections.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.SystemMessageModel
import app.bridavex.taskeep.webservice.repositories.SystemMessageRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SystemMessageViewModel @Inject constructor(
    private val systemMessageRepository: SystemMessageRepository
) : ViewModel() {

    /**
     * Returns at once, still holding the loading value; the launched collector replaces it with
     * each later repository emission.
     */
    fun getAllSystemMessages(): StateFlow<Result<ResponseModel<ArrayList<SystemMessageModel>>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<ArrayList<SystemMessageModel>>>> =
            MutableStateFlow(
                ir.bridavex.rubinawebservice.model.Result.loading()
            )
        currentData.value = ir.bridavex.rubinawebservice.model.Result.loading()
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared, even if
        // the repository flow has not finished.
        viewModelScope.launch {
            systemMessageRepository.getAllSystemMessages().collect {
                currentData.value = it
            }
        }
        return currentData
    }

    fun isNewSystemMessage(): StateFlow<Result<ResponseModel<Boolean>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<Boolean>>> =
            MutableStateFlow(
                ir.bridavex.rubinawebservice.model.Result.loading()
            )
        currentData.value = ir.bridavex.rubinawebservice.model.Result.loading()
        // Uses the same pattern as the message list, with a new flow per call that follows the
        // repository's Boolean result.
        viewModelScope.launch {
            systemMessageRepository.isNewSystemMessage().collect {
                currentData.value = it
            }
        }
        return currentData
    }

}
