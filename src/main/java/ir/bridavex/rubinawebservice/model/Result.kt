/*
 * Each companion builder fills only the fields its status uses and leaves the rest null: success
 * carries data, error carries message, errorData and an optional code, and loading may carry
 * earlier data.
 */
package ir.bridavex.rubinawebservice.model

import ir.bridavex.rubinawebservice.constants.Status

/**
 * What a request gave: its status, the body on success, and on error the message, the server's
 * error model and the HTTP code (null when no answer came).
 */
data class Result<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorData: ErrorResponseModel?,
    val code: Int?,
) {
    companion object {
        fun <T> success(data: T?): Result<T> = Result(Status.SUCCESS, data, null, null, null)

        fun <T> error(message: String?, errorData: ErrorResponseModel?, code: Int? = null): Result<T> =
            Result(Status.ERROR, null, message, errorData, code)

        fun <T> loading(data: T? = null): Result<T> = Result(Status.LOADING, data, null, null, null)
    }
}
