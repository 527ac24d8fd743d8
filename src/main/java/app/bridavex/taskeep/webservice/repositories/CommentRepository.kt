/*
 * Wraps each comment call on ApiService in a cold flow that emits one value, the result
 * GetResponse builds from that call, run on the IO dispatcher; listing comments instead goes
 * through CreatePager, which gets the page size and a page key for each load.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.EditCommentBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommentRepository @Inject constructor(val apiService: ApiService){

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again.
     */
    suspend fun submitComment(body: SubmitCommentBodyModel) = flow<Result<ResponseModel<String>>> {
        emit(GetResponse {
            apiService.submitComment(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun editComment(body: EditCommentBodyModel) = flow<Result<ResponseModel<String>>> {
        emit(GetResponse {
            apiService.editComment(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Null taskId and replyToCommentId are passed through unchanged; the same pageSize goes to
     * both CreatePager and each request.
     */
    suspend fun allComments(taskId: String? = null, replyToCommentId: String? = null, pageSize: Int = 30) =
        CreatePager(pageSize) {
            apiService.allComments(taskId, replyToCommentId, pageSize, it)
        }.flow

    suspend fun deleteComment(commentId: String) = flow<Result<ResponseModel<Void>>> {
        emit(GetResponse {
            apiService.deleteComment(commentId = commentId)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun pinComment(commentId: String) = flow<Result<ResponseModel<Boolean>>> {
        emit(GetResponse {
            apiService.pinComment(commentId = commentId)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * This is not suspend, so it can be called outside a coroutine; the request still waits for
     * collection.
     */
    fun answerComment(commentId: String) = flow<Result<ResponseModel<Boolean>>> {
        emit(GetResponse {
            apiService.answerComment(commentId = commentId)
        })
    }.flowOn(Dispatchers.IO)
}
