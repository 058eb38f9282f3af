/*
 * Fetches one page of a livestream's chat messages with a GET request that carries the since
 * cursor as a query parameter. The outcome is wrapped as Failed with the client's error or as
 * Success with the parsed page.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayMessagesApi(private val httpClient: HttpClient) {
    companion object {
        private const val SINCE_KEY = "since"

        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/messages"
        }
    }

    suspend fun getMessages(
        livestreamId: String,
        since: Double = 0.0
    ): LivestreamReplayMessagesApiResult {
        val parameters = mutableMapOf<String, String>()
        // The cursor is sent as Double.toString text, so the default goes out as "0.0".
        parameters[SINCE_KEY] = since.toString()
        val httpRequest = HttpRequest.Builder(buildEndpoint(livestreamId))
            .method(HttpRequest.Method.GET)
            .queryParameters(parameters)
            .build()

        return when (val result = httpClient.execute(httpRequest)) {
            is RequestState.Error -> {
                LivestreamReplayMessagesApiResult.Failed(result.e)
            }

            is RequestState.Success -> {
                // A body that is not valid JSON makes the JSONObject constructor throw
                // JSONException, and nothing here catches it.
                LivestreamReplayMessagesApiResult.Success(
                    LivestreamReplayMessagesDeserializer.deserialize(JSONObject(result.value))
                )
            }
        }
    }
}
