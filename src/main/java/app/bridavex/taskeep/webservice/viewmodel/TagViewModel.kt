/*
 * Exposes tag create, edit and delete operations and a paged tag list to the UI. Each one-shot
 * operation returns its own StateFlow that starts as loading and is filled by collecting the
 * repository flow in viewModelScope. The tag list is fetched once per reset: the repository's
 * paging flow is cached and combined with an accumulated list of local view events. Those events
 * are replayed in order onto every page snapshot, so local edits survive page loads. Call
 * resetAllData before allTags to force a new fetch; otherwise allTags returns the existing flow
 * unchanged.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map

import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.model.body.UpdateTagBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.TagRepository

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TagViewModel @Inject constructor(
    var apiService: ApiService, private val tagRepository: TagRepository
) : ViewModel() {

    /**
     * Events accumulate until the next fetch clears them, and every change to this list re-applies
     * all of them to the latest paging data.
     */
    private val allTagsDataEvents: MutableStateFlow<List<PagingViewEvents<LabelTagModel>>> =
        MutableStateFlow(listOf())
    private val _allTagsData = MutableStateFlow<PagingData<LabelTagModel>?>(null)
    private val allTagsData: StateFlow<PagingData<LabelTagModel>> =
        _allTagsData as StateFlow<PagingData<LabelTagModel>>

    /**
     * Set by resetAllData and cleared by the next allTags call that performs a fetch.
     */
    private var fetchAllTagsData: Boolean = true

    /**
     * Held so that a new fetch can cancel the previous collection before it overwrites
     * _allTagsData again.
     */
    private var allTagsJob: Job? = null

    fun createTag(body: CreateTagBodyModel): StateFlow<Result<ResponseModel<String>>> {
        // Each call creates its own flow, so separate create requests never share a result.
        val mCreateTagData = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            tagRepository.createTag(body).collect { mCreateTagData.value = it }
        }
        return mCreateTagData
    }

    fun editTag(body: UpdateTagBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentTagData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            tagRepository.editTag(body).collect { mCurrentTagData.value = it }
        }
        return mCurrentTagData
    }

    fun allTags(searchText: String = "", pageSize: Int = 30, projectId: String = ""): StateFlow<PagingData<LabelTagModel>> {
        // Fetches only on the first call or after resetAllData; any other call ignores its
        // arguments and returns the current flow.
        if (_allTagsData.value == null || fetchAllTagsData) {
            fetchAllTagsData = false
            // Shows an empty list until the repository's first snapshot arrives.
            _allTagsData.value = PagingData.from(arrayListOf())
            // Drops earlier local events so they are not replayed onto the new list.
            allTagsDataEvents.value = listOf()
            allTagsJob?.cancel()
            allTagsJob = viewModelScope.launch {
                // cachedIn(this) ties the page cache to this job, so cancelling the job discards
                // the cache.
                val pagingFlow = tagRepository.allTags(
                    searchText = searchText,
                    pageSize = pageSize,
                    projectId = projectId
                ).cachedIn(this)
                // The fold applies events in order; for example, [Remove("a"),
                // InsertItemHeader(x)] first filters out id "a" and then adds x as a header.
                pagingFlow.combine(allTagsDataEvents) { data, events ->
                    events.fold(data) { acc, event ->
                        applyEvents(acc, event)
                    }
                }.collect {
                    _allTagsData.value = it
                }
            }
        }
        return allTagsData
    }

    fun deleteTag(id: String): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentTagData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            tagRepository.deleteTag(id).collect { mCurrentTagData.value = it }
        }
        return mCurrentTagData
    }


    fun onViewEvent(pagingViewEvents: PagingViewEvents<LabelTagModel>) {
        // Appending builds a new list, which makes the StateFlow emit and causes the combine to
        // re-run.
        allTagsDataEvents.value += pagingViewEvents
    }

    private fun applyEvents(
        paging: PagingData<LabelTagModel>,
        pagingViewEvents: PagingViewEvents<LabelTagModel>
    ): PagingData<LabelTagModel> {
        return when (pagingViewEvents) {
            is PagingViewEvents.Remove -> {
                // Drops every item whose id matches, not just the first.
                paging.filter {
                    it.id != pagingViewEvents.id
                }
            }

            is PagingViewEvents.Edit -> {
                paging.map {
                    // Swaps in the edited entity wherever the id matches, keeping its position.
                    if (pagingViewEvents.entity.id == it.id) {
                        pagingViewEvents.entity
                    } else {
                        it
                    }
                }
            }

            is PagingViewEvents.InsertItemHeader -> {
                paging.insertHeaderItem(item = pagingViewEvents.entity)
            }

            is PagingViewEvents.InsertItemFooter -> {
                paging.insertFooterItem(item = pagingViewEvents.entity)
            }

        }
    }

    fun resetAllData() {
        // Only marks the data as stale; the reload happens on the next allTags call.
        fetchAllTagsData = true
    }
}
