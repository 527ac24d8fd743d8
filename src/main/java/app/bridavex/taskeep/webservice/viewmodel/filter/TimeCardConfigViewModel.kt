/*
 * Exposes time-card check-in configuration operations to the UI as StateFlows that carry
 * Result-wrapped server responses. Each update, toggle, delete and active-config call creates a
 * new flow that starts in loading. It then launches a viewModelScope coroutine that collects the
 * matching TimeCardConfigRepository flow and copies every emitted Result into that new flow. The
 * full configuration list is the one shared, cached state: getAllTimeCardConfig fills it and
 * resetAllData puts it back to loading.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.model.body.ApplicationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.IpAddressConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.LocationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveGroupForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel
import app.bridavex.taskeep.model.response.ActiveConfigsForCheckInResponseModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.TimeCardConfigRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TimeCardConfigViewModel @Inject constructor(
    var apiService: ApiService,
    private val timeCardCiRepository: TimeCardConfigRepository
) : ViewModel() {
    /**
     * Holds a config chosen by the caller; stays null until assigned, and this class only stores
     * it.
     */
    var selectedTimeCardConfig: TimeCardConfigModel? = null

    /**
     * Backing cache for the full list; getAllTimeCardConfig reads its data and status to decide
     * whether to reload.
     */
    val _allTimeCardConfigsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TimeCardConfigModel>>>>(Result.loading())

    /**
     * Read-only view of the same flow, so every caller of getAllTimeCardConfig observes one shared
     * stream.
     */
    val allTimeCardConfigsData: StateFlow<Result<ResponseModel<ArrayList<TimeCardConfigModel>>>> =
        _allTimeCardConfigsData

    /**
     * Fetch defaults to false, so whether the next getAllTimeCardConfig call reloads depends on
     * this loading Result having null data or ERROR status.
     */
    fun resetAllData() {
        _allTimeCardConfigsData.value = Result.loading()
    }

    /**
     * Every call returns its own flow, so the caller must collect the returned value; earlier
     * requests keep their own results.
     */
    fun updateFreeAccessConfigForCheckIn(body: FreeAccessConfigForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        // Collection lasts until the repository flow completes or the ViewModel is cleared, which
        // cancels viewModelScope.
        viewModelScope.launch {
            timeCardCiRepository.updateFreeAccessConfigForCheckIn(
                body
            ).collect {
                // StateFlow keeps only the latest value, so a late collector may miss loading and
                // see only the final success or error.
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * Same request-per-flow pattern as the free-access update, with an application config body.
     */
    fun updateApplicationAccessConfigForCheckIn(body: ApplicationConfigForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.updateApplicationAccessConfigForCheckIn(
                body
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * Same pattern, with a location config body.
     */
    fun updateLocationAccessConfigForCheckIn(body: LocationConfigForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.updateLocationAccessConfigForCheckIn(
                body
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * Same pattern, with an IP address config body.
     */
    fun updateIpAddressAccessConfigForCheckIn(body: IpAddressConfigForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.updateIpAddressAccessConfigForCheckIn(
                body
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * Same pattern; the body goes to the repository's type toggle unchanged.
     */
    fun toggleActiveTypeForCheckIn(body: ToggleActiveTypeForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.toggleActiveTypeForCheckIn(
                body
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    fun toggleActiveGroupForCheckIn(body: ToggleActiveGroupForCheckInBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.toggleActiveGroupForCheckIn(
                body
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * The id is passed on as given, and nothing here checks it for emptiness.
     */
    fun deleteTimeCardConfig(timeCardId: String): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.deleteTimeCardConfig(
                timeCardId
            ).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    /**
     * Takes no arguments; the repository alone decides which member's active configs are returned.
     */
    fun getMemberActiveConfigs(): StateFlow<Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>> {
        val mCurrentData =
            MutableStateFlow<Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>>(Result.loading())
        viewModelScope.launch {
            timeCardCiRepository.getMemberActiveConfigs().collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    // Reloads only when nothing is cached, the last load failed, or a refresh is forced.
    fun getAllTimeCardConfig(fetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<TimeCardConfigModel>>>> {
        // For example, the first call with empty data loads; after a success, a call with fetch
        // false returns the cached list without a request; fetch true reloads.
        if (_allTimeCardConfigsData.value.data == null || _allTimeCardConfigsData.value.status ==
            Status.ERROR || fetch
        ) {
            // Set before launching so observers see the reload start instead of the stale list or
            // error.
            _allTimeCardConfigsData.value = Result.loading()
            viewModelScope.launch {
                // Overlapping forced refreshes each launch a collector writing to the same flow,
                // so the last emission wins.
                timeCardCiRepository.getAllTimeCardConfig().collect {
                    _allTimeCardConfigsData.value = it
                }
            }
        }
        // Returned whether or not a load started, so a cached success reaches a new collector at
        // once.
        return allTimeCardConfigsData
    }
}
