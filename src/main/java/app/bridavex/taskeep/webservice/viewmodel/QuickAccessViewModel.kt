/*
 * Exposes quick-access records from the repository to the UI as StateFlows that start in a loading
 * state and take each value the repository's flow emits. List and detail results live in shared
 * fields, so later calls reuse them unless they are empty, failed, or a refresh is forced. Create
 * and delete build a separate flow on every call. All collection runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.QuickAccessRepository
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuickAccessViewModel @Inject constructor(
    var apiService: ApiService,
    private val quickAccessRepository: QuickAccessRepository
) : ViewModel() {

    val _allQuickAccessData =
        MutableStateFlow<Result<ResponseModel<ArrayList<QuickAccessModel>>>>(Result.loading())
    val allQuickAccessData: StateFlow<Result<ResponseModel<ArrayList<QuickAccessModel>>>> = _allQuickAccessData
    val _detailQuickAccessData =
        MutableStateFlow<Result<ResponseModel<QuickAccessModel>>>(Result.loading())
    val detailQuickAccessData: StateFlow<Result<ResponseModel<QuickAccessModel>>> = _detailQuickAccessData
    /**
     * Records which id the current detail state belongs to, so a request for a different id
     * reloads instead of returning the previous record.
     */
    private var detailQuickAccessId: String? = null

    fun createQuickAccess(
        body: CreateQuickAccessFilterBodyModel
    ): StateFlow<Result<ResponseModel<String>>> {
        // A new flow per call keeps the results of two create requests from overwriting each
        // other; the caller sees loading until the repository emits.
        val flow =
            MutableStateFlow<Result<ResponseModel<String>>>(value = Result.loading())
        viewModelScope.launch {
            quickAccessRepository.createQuickAccess(body).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun allQuickAccesses(fetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<QuickAccessModel>>>> {
        // Reload only when nothing is cached, the last load failed, or a refresh is forced
        if (_allQuickAccessData.value.data == null ||
            _allQuickAccessData.value.status == Status.ERROR ||
            fetch
        ) {
            // Resetting to loading before the launch keeps observers from seeing the stale list or
            // the old error while the reload runs.
            _allQuickAccessData.value = Result.loading()
            viewModelScope.launch {
                quickAccessRepository.allQuickAccess().collect {
                    _allQuickAccessData.value = it
                }
            }
        }
        return allQuickAccessData
    }

    fun detailQuickAccesses(
        quickAccessId: String,
        fetch: Boolean = false
    ): StateFlow<Result<ResponseModel<QuickAccessModel>>> {
        // The cached detail is reused only when it was loaded for the same quickAccessId.
        if (_detailQuickAccessData.value.data == null ||
            _detailQuickAccessData.value.status == Status.ERROR ||
            detailQuickAccessId != quickAccessId ||
            fetch
        ) {
            // Stored before the load starts, so once the result arrives the cache check matches
            // this id and later calls reuse it.
            detailQuickAccessId = quickAccessId
            _detailQuickAccessData.value = Result.loading()
            viewModelScope.launch {
                quickAccessRepository.detailQuickAccess(quickAccessId).collect {
                    _detailQuickAccessData.value = it
                }
            }
        }
        return detailQuickAccessData
    }

    fun deleteQuickAccess(quickAccessId: String): StateFlow<Result<ResponseModel<Void>>> {
        // Like create, each delete gets its own flow; the Void payload means only the status and
        // response wrapper carry information.
        val flow =
            MutableStateFlow<Result<ResponseModel<Void>>>(value = Result.loading())
        viewModelScope.launch {
            quickAccessRepository.deleteQuickAccess(quickAccessId).collect {
                flow.value = it
            }
        }
        return flow
    }
}
