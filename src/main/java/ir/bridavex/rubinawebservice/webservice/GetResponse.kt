/*
 * Runs a suspending Retrofit call and wraps the outcome in a Result. A 2xx response becomes
 * success with its body. Any other status becomes an error carrying the HTTP message, the error
 * body parsed by Gson as ErrorResponseModel, and the status code. Every thrown exception is caught
 * and turned into an error holding its message.
 */
package ir.bridavex.rubinawebservice.webservice

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.bridavex.rubinawebservice.model.ErrorResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.orDefault
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

private val gson = Gson()
private val errorType = object : TypeToken<ErrorResponseModel>() {}.type

/**
 * Reads the whole body as a string, which consumes it, and parses that JSON with the
 * ErrorResponseModel type token.
 */
private fun ResponseBody.convertToErrorResponse() = gson.fromJson<ErrorResponseModel>(this.string(), errorType)

suspend fun <T> GetResponse(defaultErrorMessage: String = "There is an error", call: suspend () -> Response<T>): Result<T> {
    return try {
        Result.loading<T>(null)
        val response = call.invoke()
        if (response.isSuccessful) {
            Result.success<T>(response.body())
        } else {
            // If the error body is absent or is not valid JSON, this line throws, and the catch
            // below returns an error with no body and no code.
            Result.error<T>(response.message(), response.errorBody()!!.convertToErrorResponse(), response.code())
        }
    } catch (exception: Throwable) {
        // Both IOException branches return the same thing: the exception message, with no body and
        // no status code.
        if (exception is IOException) {
            when (exception) {
                is ConnectException, is UnknownHostException -> {
                    Result.error<T>(exception.message.orDefault(), null, null)
                }

                else -> {
                    Result.error<T>(exception.message.orDefault(), null, null)
                }
            }
        } else {
            when (exception) {
                is HttpException -> {
                    // Only an HttpException keeps its status code in the error result.
                    Result.error<T>(exception.message!!, null, exception.code())
                }

                else -> {
                    Result.error<T>(exception.message.orDefault(), null, null)
                }
            }
        }
    }
}
