/*
 * Wraps the team calls of ApiService in Kotlin flows. The single-result calls emit one
 * GetResponse-wrapped result, and flowOn moves that request to the IO dispatcher. The list calls
 * give CreatePager a lambda that fetches one page and return the pager's flow, so the pager
 * supplies the page numbers.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.AddMemberToTeamBodyModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.webservice.ApiService

import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TeamRepository @Inject constructor(
    val apiService: ApiService
) {

    /**
     * No request is sent until the returned flow is collected, and each collection sends the
     * request again.
     */
    suspend fun createTeam(
        body: CreateTeamBodyModel
    ) = flow { emit(GetResponse { apiService.createTeam(body)}) }
        .flowOn(Dispatchers.IO)

    suspend fun addMemberToTeam(
        body: AddMemberToTeamBodyModel
    ) = flow { emit(GetResponse { apiService.addMemberToTeam(body) }) }
        .flowOn(Dispatchers.IO)

    /**
     * pageSize goes both to CreatePager and to every request, so the pager and the server use the
     * same page length.
     */
    suspend fun allTeams(
        searchText: String = "",
        pageSize: Int = 30
    ) = CreatePager(pageSize) { page ->
        apiService.allTeams(searchText,
            pageSize,
            page)
    }.flow

    /**
     * teamId defaults to an empty string and is passed to the API as given.
     */
    suspend fun allTeamMembers(
        teamId: String = "",
        searchText: String = "",
        pageSize: Int = 30
    ) = CreatePager(pageSize) { page ->
        apiService.allTeamMembers(teamId,
            searchText,
            pageSize,
            page)
    }.flow

    // Requests only the first page
    suspend fun allTeamsWithoutPaging(
        searchText: String = "",
        pageSize: Int = 30
    ) = flow { emit(GetResponse { apiService.allTeams(searchText,
        pageSize,
        1 )
    }) }.flowOn(Dispatchers.IO)

}
