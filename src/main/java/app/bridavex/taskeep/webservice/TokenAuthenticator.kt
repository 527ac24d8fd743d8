package app.bridavex.taskeep.webservice

import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Called by OkHttp on a 401 to retry the request with a fresh bearer token.
 */
class TokenAuthenticator(var tokenRepository: TokenRepository) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Token the failed request was sent with, so a refresh done by another thread since then
        // can be detected. OkHttp trims header values, so an empty token was sent as "Bearer".
        val lastAccessToken = response.request.header("Authorization")?.removePrefix("Bearer")?.trim()
        synchronized(this) {
            val newAccessToken = tokenRepository.token
            Timber.d("TokenVsNewToken ::: ${newAccessToken != lastAccessToken}")
            // Requests sent without Authorization are not retried; returning null hands the 401
            // back to the caller.
            if (response.request.header("Authorization") == null) {
                return null
            }
            // Access token is refreshed in another thread.
            return if (newAccessToken != lastAccessToken) {
                newRequestWithNewToken(
                    response.request,
                    newAccessToken
                )
            } else {
                // Only one thread refreshes at a time because of the lock; a null result gives up
                // and returns the 401.
                val updatedAccessToken: String = tokenRepository.updateAccessToken()
                    ?: return null // Refresh token is failed.

                // Retry the request with updated access token.
                newRequestWithNewToken(
                    response.request,
                    updatedAccessToken
                )
            }
        }
    }

    private fun newRequestWithNewToken(request: Request, newToken: String): Request {
        return request.newBuilder().header("Authorization", "Bearer $newToken").build()
    }

}
