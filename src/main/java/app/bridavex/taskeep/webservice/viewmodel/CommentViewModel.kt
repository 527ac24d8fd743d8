/*
 * Turns the comment repository's flows into StateFlows that the UI observes. Each one-shot action
 * (submit, edit, delete, pin, answer) makes a fresh StateFlow that starts at Result.loading() and
 * copies each repository emission into it inside viewModelScope. Paged comments and replies are
 * held in two shared MutableStateFlows. allComments and allReplies clear these to an empty page,
 * cancel the previous collector job and launch a new one. The reset methods null a flow so that
 * the next load call runs again.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.body.EditCommentBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.CommentRepository

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * viewmodel responsible for comment api handling
 */
class CommentViewModel @Inject constructor(
    var apiService: ApiService,
    private val commentRepository: CommentRepository
) : ViewModel() {

    /*holds the currently selected comment*/
    var selectedCommentModelLiveData: MutableLiveData<CommentModel> = MutableLiveData<CommentModel>()

    /**
     * paged comments and replies are kept here; the fetch flags force a reload on the next request*/
    val _allCommentsData = MutableStateFlow<PagingData<CommentModel>?>(null)
    /**
     * Same instance as _allCommentsData, typed read-only, so every write to the backing flow is
     * seen by observers here.
     */
    val allCommentsData: StateFlow<PagingData<CommentModel>?> = _allCommentsData
    /**
     * Starts true so the first allComments call always loads; allComments sets it false once a
     * load starts.
     */
    var fetchAllComments = true
    /**
     * Collector of the current comments load, kept so that a reload can cancel it.
     */
    private var allCommentsJob: Job? = null
    val _allRepliesData = MutableStateFlow<PagingData<CommentModel>?>(null)
    val allRepliesData: StateFlow<PagingData<CommentModel>?> = _allRepliesData
    /**
     * Starts true so the first allReplies call loads; allReplies clears it when loading.
     */
    var fetchAllReplies = true
    /**
     * Collector of the current replies load, cancelled before each new one.
     */
    private var allRepliesJob: Job? = null


    /**
     * A null value forces the next allComments call to reload, whatever the flags say.
     */
    fun resetAllComments(){
        Timber.d("COMMENTS:::ResetAllComments")
        _allCommentsData.value = null
    }

    /**
     * A null value forces the next allReplies call to reload.
     */
    fun resetAllReply(){
        Timber.d("COMMENTS:::ResetAllReplies")
        _allRepliesData.value = null
    }



    /**
     * Returns at once with a flow already in the loading state; the repository result arrives
     * later. Each call creates a new flow, so callers must observe the one returned. Collection
     * stops when viewModelScope is cancelled.
     */
    fun submitComment(body: SubmitCommentBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val responseMutableStateFlow = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            commentRepository.submitComment(body = body).collect {
                responseMutableStateFlow.value = it
            }
        }
        return responseMutableStateFlow
    }

    /**
     * Same loading-then-result pattern as submitComment.
     */
    fun editComment(body: EditCommentBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val responseMutableStateFlow = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            commentRepository.editComment(body = body).collect {
                responseMutableStateFlow.value = it
            }
        }
        return responseMutableStateFlow
    }

    /**
     * Reloads when fetch is true, fetchAllComments is true, or no data is held; otherwise it
     * returns the existing flow untouched. Example: the first call with defaults reloads because
     * the flag is true, and a second call with defaults does not, since the flag is false and the
     * value is non-null.
     */
    fun allComments(taskId: String? = null
                    ,pageSize: Int = 30
                    ,fetch: Boolean = false):
            StateFlow<PagingData<CommentModel>?> {
        Timber.d("AllComments:::DATA1")
        if (fetch || fetchAllComments || _allCommentsData.value == null){
        Timber.d("AllComments:::DATA2")
            fetchAllComments = false
            // An empty page goes out first, so observers drop the old list before new pages
            // arrive.
            _allCommentsData.value = PagingData.from(ArrayList())//clear existing data
        // Every reload cancels the previous collector before starting a new one, so only the
        // latest collection writes into _allCommentsData.
        allCommentsJob?.cancel()
        allCommentsJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so the same PagingData can be
            // collected again without refetching.
            commentRepository
                .allComments(taskId = taskId,
                    pageSize = pageSize)
                    .cachedIn(viewModelScope)
                    .collect {
                        Timber.d("AllCommentGetDataInPaging:::: $taskId" )
                        _allCommentsData.value = it
                    }
        }
        }
        return allCommentsData
    }

    /**
     * fetch defaults to true here, unlike allComments, so a call with defaults always reloads.
     * Replies come from the same repository method with replyToCommentId set.
     */
    fun allReplies(taskId: String? = null, replyToCommentId: String? = null
                   ,pageSize: Int = 30
                   ,fetch: Boolean = true):
            StateFlow<PagingData<CommentModel>?> {
        if (fetchAllReplies || _allRepliesData.value == null || fetch){
            fetchAllReplies = false
            _allRepliesData.value = PagingData.from(ArrayList())//clear existing data
        // Cancelling before launching leaves only one replies collector writing to
        // _allRepliesData.
        allRepliesJob?.cancel()
        allRepliesJob = viewModelScope.launch {
            commentRepository
                .allComments(taskId = taskId,
                    replyToCommentId = replyToCommentId,
                    pageSize = pageSize)
                    .cachedIn(viewModelScope)
                    .collect {
                        _allRepliesData.value = it
                    }
        }
        }
        return allRepliesData
    }


    /**
     * The ResponseModel has a Void payload, so callers can use only the Result status.
     */
    fun deleteComment(commentId: String): StateFlow<Result<ResponseModel<Void>>> {
        val responseMutableStateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            commentRepository.deleteComment(commentId = commentId).collect {
                responseMutableStateFlow.value = it
            }
        }
        return responseMutableStateFlow
    }

    /**
     * Same pattern; the payload is the Boolean from the pin request.
     */
    fun pinComment(commentId: String): StateFlow<Result<ResponseModel<Boolean>>> {
        val responseMutableStateFlow = MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())
        viewModelScope.launch {
            commentRepository.pinComment(commentId = commentId).collect {
                responseMutableStateFlow.value = it
            }
        }
        return responseMutableStateFlow
    }

    /**
     * Same pattern; the payload is the Boolean from the answer request.
     */
    fun answerComment(commentId: String): StateFlow<Result<ResponseModel<Boolean>>> {
        val responseMutableStateFlow = MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())
        viewModelScope.launch {
            commentRepository.answerComment(commentId = commentId).collect {
                responseMutableStateFlow.value = it
            }
        }
        return responseMutableStateFlow
    }

}
