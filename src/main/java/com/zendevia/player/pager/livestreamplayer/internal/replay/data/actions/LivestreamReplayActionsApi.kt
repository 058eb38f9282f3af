/*
 * Fetches one page of replay actions for a livestream with a GET request that carries the since
 * value as a query parameter. When the HTTP client reports an error, it becomes Failed with that
 * exception. A successful body is parsed into JSON, turned into typed actions by
 * LivestreamReplayActionsDeserializer and wrapped in Success.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayActionsApi(private val httpClient: HttpClient) {

    /**
     * The since default of 0.0 is sent as the text "0.0". Parsing errors are not caught here, so
     * they propagate to the caller instead of producing Failed.
     */
    suspend fun getActions(livestreamId: String, since: Double = 0.0): LivestreamReplayActionsApiResult {
        val params = mapOf(SINCE_KEY to since.toString())
        val request = HttpRequest.Builder(endPoint = buildEndpoint(livestreamId))
            .method(HttpRequest.Method.GET)
            .queryParameters(params)
            .build()

        return when (val requestState = httpClient.execute(request)) {
            is RequestState.Error -> LivestreamReplayActionsApiResult.Failed(
                throwable = requestState.e
            )
            is RequestState.Success -> {
                // The JSONObject constructor throws JSONException when the body is not a JSON
                // object, and the deserializer throws when an entry lacks a required field.
                val responseJson = JSONObject(requestState.value)
                val actions = LivestreamReplayActionsDeserializer.deserialize(responseJson)
                LivestreamReplayActionsApiResult.Success(actions = actions)
            }
        }
    }

    companion object {
        private const val SINCE_KEY = "since"

        private fun buildEndpoint(livestreamId: String): String =
            "/api/live_streams/$livestreamId/actions"
    }
}
