/*
 * Checks a live stream password against the server and maps the reply to a
 * ShowroomGatewayUnlockResult. validatePassword runs on the IO dispatcher and posts to the
 * stream's access endpoint, with the password as a query parameter. Caching is turned off, so each
 * attempt reaches the server.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowroomGatewayRemoteService(private val httpClient: HttpClient) {

    suspend fun validatePassword(id: String, password: String): ShowroomGatewayUnlockResult = withContext(Dispatchers.IO) {
        val requestData = mapOf(KEY_ACCESS_CODE to password)
        val request = HttpRequest.Builder(buildEndpoint(id))
            .method(HttpRequest.Method.POST)
            .queryParameters(requestData)
            .useCache(false)
            .build()

        when (val response = httpClient.execute(request)) {
            is RequestState.Error -> when(response.code) {
                HTTP_CODE_401 -> ShowroomGatewayUnlockResult.Error.Unauthorized
                HTTP_CODE_400 -> ShowroomGatewayUnlockResult.Error.InvalidPassword
                else -> ShowroomGatewayUnlockResult.Error.UnknownError(response.e)
            }
            is RequestState.Success -> ShowroomGatewayUnlockResult.Success
        }
    }

    companion object {

        private const val KEY_ACCESS_CODE = "access_code"
        private const val HTTP_CODE_401 = 401
        private const val HTTP_CODE_400 = 400

        /**
         * For id 42 this gives /api/live_streams/42/access, with the id inserted as is.
         */
        private fun buildEndpoint(id: String) = "/api/live_streams/$id/access"
    }

    /**
     * Callers can treat Error as one case or match its three subtypes; only UnknownError carries
     * data.
     */
    sealed interface ShowroomGatewayUnlockResult {

        object Success : ShowroomGatewayUnlockResult

        sealed interface Error : ShowroomGatewayUnlockResult {

            object Unauthorized : Error

            object InvalidPassword : Error

            data class UnknownError(val e: Throwable) : Error
        }
    }

}
