/*
 * Holds task-status lists and status changes as StateFlows of Result wrappers, each filled by
 * collecting a StatusRepository flow inside viewModelScope. The four list flows are cached: each
 * starts as loading and is fetched again only when it has no data, holds an error, or its fetch
 * flag is set, and the flag is cleared as soon as the new fetch starts. Create, edit, delete,
 * sort, default and check calls build a new flow on every call and keep nothing. Reset methods
 * either set a fetch flag, so the next getter call refetches, or push the kanban flows back to
 * loading.
 */
package app.bridavex.taskeep.webservice.viewmodel

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.CreateStatusBodyModel
import app.bridavex.taskeep.model.body.SortStatusBodyModel
import app.bridavex.taskeep.model.body.UpdateStatusBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.StatusRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.toHexColor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The application and API service are public and mutable, while the repository that does all the
 * fetching is private.
 */
class StatusViewModel @Inject constructor(
    var application: Application,
    var apiService: ApiService,
    private val statusRepository: StatusRepository,
) : ViewModel() {

    /**
     * Private mutable backing flow written only by allStatuses, and it starts in the loading
     * state.
     */
    private val _allStatusData =
        MutableStateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>(Result.loading())
    /**
     * Read-only view of the flow above, which allStatuses returns to callers.
     */
    private val allStatusData = _allStatusData as StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>
    private val _allStatusForKanbanData =
        MutableStateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>(Result.loading())
    private val allStatusForKanbanData =
        _allStatusForKanbanData as StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>
    private val _allProjectStatusForKanbanData =
        MutableStateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>(Result.loading())
    private val allProjectStatusForKanbanData =
        _allProjectStatusForKanbanData as StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>
    private val _allWorkgroupStatusData =
        MutableStateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>(Result.loading())
    private val allWorkgroupStatusData =
        _allWorkgroupStatusData as StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>>

    /**
     * When true, the next allStatuses call refetches even if cached data is valid. Set by
     * resetAllStatuses and cleared when the fetch begins.
     */
    var fetchAllStatuses = false
    /**
     * Only the all-statuses list keeps its collecting job, so a later allStatuses call can stop
     * the earlier collection before it starts a new one.
     */
    private var allStatusesJob: Job? = null
    var fetchAllStatusesForKanban = false
    var fetchAllProjectStatusesForKanban = false
    var fetchAllWorkgroupStatuses = false

    /**
     * Three built-in statuses with ids "-1", "-2" and "-3". Their names and hex colours are read
     * from app resources when the ViewModel is built, and only the first is locked.
     */
    val mainStatusData = arrayListOf(
        StatusModel(
            "-1",
            application.getString(R.string.str_for_doing),
            ContextCompat.getColor(application, R.color.bg_warning_primary).toHexColor(true),
            isLocked = true
        ),
        StatusModel(
            "-2",
            application.getString(R.string.str_doing),
            ContextCompat.getColor(application, R.color.bg_primary_primary).toHexColor(true)
        ),
        StatusModel(
            "-3",
            application.getString(R.string.str_done),
            ContextCompat.getColor(application, R.color.bg_success_primary).toHexColor(true)
        )
    )

    /**
     * Puts the value back to loading and does not set a fetch flag. Whether the next
     * allStatusesForKanban call refetches depends on the data held by that loading value.
     */
    fun resetAllStatusesForKanban() {
        _allStatusForKanbanData.value = Result.loading()
    }

    fun resetAllProjectStatusesForKanban() {
        _allProjectStatusForKanbanData.value = Result.loading()
    }

    fun allStatuses(
        projectId: String? = null,
        fetch: Boolean = true
    ): StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>> {
        // Because fetch defaults to true, a plain call always refetches. With fetch = false,
        // cached success data is reused unless the flag is set. For example, data present, status
        // not ERROR and flag false means no request, and the current flow is returned as is.
        if (_allStatusData.value.data == null || _allStatusData.value.status == Status.ERROR || fetchAllStatuses || fetch) {
            fetchAllStatuses = false
            _allStatusData.value = Result.loading()
            // Cancelling first stops an older collection, for example one for another projectId,
            // from overwriting the value after the new request starts.
            allStatusesJob?.cancel()
            allStatusesJob = viewModelScope.launch {
                statusRepository.allStatuses(projectId)
                    .collect {
                        _allStatusData.value = it
                    }
            }
        }
        return allStatusData
    }

    fun allStatusesForKanban(projectId: String? = null): StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>> {
        // There is no fetch parameter, so while data is present and not an error, a new projectId
        // alone does not trigger a refetch.
        if (_allStatusForKanbanData.value.data == null || _allStatusForKanbanData.value.status == Status.ERROR || fetchAllStatusesForKanban) {
            fetchAllStatusesForKanban = false
            _allStatusForKanbanData.value = Result.loading()
            viewModelScope.launch {
                statusRepository.allStatuses(projectId)
                    .collect {
                        _allStatusForKanbanData.value = it
                    }
            }
        }
        return allStatusForKanbanData
    }

    /**
     * Uses the same repository call as allStatusesForKanban but a separate cache, so the two lists
     * load and reset independently.
     */
    fun allProjectStatusesForKanban(projectId: String? = null): StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>> {
        if (_allProjectStatusForKanbanData.value.data == null || _allProjectStatusForKanbanData.value.status == Status.ERROR || fetchAllProjectStatusesForKanban) {
            fetchAllProjectStatusesForKanban = false
            _allProjectStatusForKanbanData.value = Result.loading()
            viewModelScope.launch {
                statusRepository.allStatuses(projectId)
                    .collect {
                        _allProjectStatusForKanbanData.value = it
                    }
            }
        }
        return allProjectStatusForKanbanData
    }

    /**
     * Each call makes its own flow that starts at loading and receives every value the repository
     * emits. Collection runs in viewModelScope, so it continues until the ViewModel is cleared
     * even if nobody observes it.
     */
    fun createStatus(body: CreateStatusBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<String>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.createStatus(body)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    fun editStatus(body: UpdateStatusBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.editStatus(body)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * alternativeStatusId is passed to the repository unchanged and may be null.
     */
    fun deleteStatus(
        id: String,
        alternativeStatusId: String? = null
    ): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.deleteStatus(id, alternativeStatusId)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * Same caching rule as the kanban getters, without a project filter. resetAllWorkgroupStatuses
     * forces the next call to refetch.
     */
    fun allWorkgroupStatuses(): StateFlow<Result<ResponseModel<ArrayList<StatusModel>>>> {
        if (_allWorkgroupStatusData.value.data == null || _allWorkgroupStatusData.value.status == Status.ERROR || fetchAllWorkgroupStatuses) {
            fetchAllWorkgroupStatuses = false
            _allWorkgroupStatusData.value = Result.loading()
            viewModelScope.launch {
                statusRepository.allWorkgroupStatuses()
                    .collect {
                        _allWorkgroupStatusData.value = it
                    }
            }
        }
        return allWorkgroupStatusData
    }

    /**
     * The sort request body goes to the repository as is. The returned flow reports only the
     * outcome, and no cached list is updated here.
     */
    fun sortStatuses(body: SortStatusBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading(),
        )
        viewModelScope.launch {
            statusRepository.sortStatuses(body)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * Like the other mutations, this leaves the cached lists untouched. Callers refresh them
     * through the reset methods or a getter.
     */
    fun setAsDefaultStatus(id: String): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.setAsDefaultStatus(id)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * Marks the status with this id as checked through the repository and reports the result on a
     * fresh flow.
     */
    fun setCheckedStatus(id: String): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.setCheckedStatus(id)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * Mirror of setCheckedStatus, calling the repository's unchecked endpoint.
     */
    fun setUncheckedStatus(id: String): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            statusRepository.setUncheckedStatus(id)
                .collect {
                    stateFlow.value = it
                }
        }
        return stateFlow
    }

    /**
     * Only sets the flag, so nothing is fetched until allStatuses is next called. The flag only
     * changes the outcome when that call passes fetch = false.
     */
    fun resetAllStatuses() {
        fetchAllStatuses = true
    }

    /**
     * Sets the flag that makes the next allWorkgroupStatuses call refetch.
     */
    fun resetAllWorkgroupStatuses() {
        fetchAllWorkgroupStatuses = true
    }

}
