/*
 * Exposes team data from TeamRepository to the UI as StateFlows: a paged team list, the paged
 * members of one team, and an unpaged team list with a load status. It also offers one-off
 * create-team and add-member calls. Each list keeps its latest value in a MutableStateFlow and
 * reloads only when nothing is cached or the caller passes fetch = true, so repeated calls return
 * the same flow. resetAllData restores the initial values, which makes the next call of each list
 * method load again.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bridavex.taskeep.model.TeamModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberToTeamBodyModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.TeamRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TeamViewModel @Inject constructor(
    var apiService: ApiService,
    private val teamRepository: TeamRepository
) : ViewModel() {
    /**
     * Null means the list has not been requested since creation or the last resetAllData, and it
     * is what allTeams tests to decide whether to load.
     */
    val _allTeamsData =
        MutableStateFlow<PagingData<TeamModel>?>(null)
    val allTeamsData: StateFlow<PagingData<TeamModel>?> = _allTeamsData
    val _allTeamMembersData =
        MutableStateFlow<PagingData<UserModel>?>(null)
    val allTeamMembersData: StateFlow<PagingData<UserModel>?> = _allTeamMembersData
    val _allTeamsWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TeamModel>>>>(
            Result.loading()
        )
    val allTeamsWithoutPagingData: StateFlow<Result<ResponseModel<ArrayList<TeamModel>>>> =
        _allTeamsWithoutPagingData
    /**
     * Holds the running collection so that a forced reload can cancel it before starting another,
     * leaving only one writer per flow.
     */
    private var allTeamsJob: Job? = null
    private var allTeamMembersJob: Job? = null


    fun resetAllData() {
        _allTeamsData.value = null
        _allTeamMembersData.value = null
        _allTeamsWithoutPagingData.value = Result.loading()
    }

    /**
     * Each call returns a new flow that starts at loading and follows the repository's results;
     * collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun createTeam(body: CreateTeamBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val response = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            teamRepository.createTeam(body).collect {
                response.value = it
            }
        }
        return response
    }
    /**
     * Same per-call pattern as createTeam, with no payload expected in a successful response.
     */
    fun addMemberToTeam( body: AddMemberToTeamBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val response = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            teamRepository.addMemberToTeam(body).collect {
                response.value = it
            }
        }
        return response
    }

    fun allTeams(searchText: String = "", pageSize: Int = 30,fetch: Boolean=false): StateFlow<PagingData<TeamModel>?> {
        if (_allTeamsData.value == null|| fetch){
            // An empty PagingData is published first, so collectors show an empty list during the
            // reload and the value is no longer null, which stops a second call without fetch from
            // starting another load.
            _allTeamsData.value= PagingData.from(arrayListOf())
            allTeamsJob?.cancel()
            allTeamsJob = viewModelScope.launch {
                // cachedIn keeps loaded pages in viewModelScope, so a UI that collects again after
                // a configuration change does not refetch.
                teamRepository.allTeams(searchText,pageSize).cachedIn(viewModelScope).collect {
                    _allTeamsData.value=it
                }
            }
        }
        return allTeamsData
    }
    fun allTeamMembers(teamId:String="", searchText: String = "", pageSize: Int = 30,fetch: Boolean=false): StateFlow<PagingData<UserModel>?> {
        if (_allTeamMembersData.value == null|| fetch){
            // Mirrors allTeams; the search text and teamId are only read on reload, so changing
            // them needs fetch = true.
            _allTeamMembersData.value= PagingData.from(arrayListOf())
            allTeamMembersJob?.cancel()
            allTeamMembersJob = viewModelScope.launch {
                teamRepository.allTeamMembers(teamId,searchText,pageSize).cachedIn(viewModelScope).collect {
                    _allTeamMembersData.value=it
                }
            }
        }
        return allTeamMembersData
    }

    fun allTeamsWithoutPaging(
        searchText: String = "", pageSize: Int = 30,fetch: Boolean=false
    ): StateFlow<Result<ResponseModel<ArrayList<TeamModel>>>> {
        // Reload when nothing is cached yet, the last request failed, or a refresh is forced
        if (_allTeamsWithoutPagingData.value.data == null || _allTeamsWithoutPagingData.value.status == Status.ERROR|| fetch) {
            // Marks the reload as loading before the request starts, so collectors can tell a
            // fresh load from the previous result.
            _allTeamsWithoutPagingData.value= Result.loading()
            viewModelScope.launch {
                teamRepository.allTeamsWithoutPaging(
                    searchText, pageSize
                ).collect {
                    _allTeamsWithoutPagingData.value=it
                }
            }
        }
        return allTeamsWithoutPagingData

    }

}
