/*
 * Fetches a livestream's detail payload over HTTP and parses it into the remote model. getDetails
 * builds a GET request for the id's endpoint and runs it through the injected HttpClient. A
 * transport error or a JSON syntax error becomes Failed, and a parsed body becomes Success, so
 * callers branch on one sealed result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel

/**
 * Livestream details API fetches details of livestream like interactions.
 */
internal class LivestreamDetailsApi(
    private val httpClient: HttpClient,
    private val gson: Gson,
) {

    companion object {

        /**
         * The id is placed into the path unchanged, so id abc gives /api/live_streams/abc/detail.
         */
        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/detail"
        }
    }

    suspend fun getDetails(livestreamId: String): LivestreamDetailsApiResult {

        val endpoint = buildEndpoint(livestreamId)

        val request = HttpRequest.Builder(endPoint = endpoint)
            .method(HttpRequest.Method.GET)
            .build()

        // Suspends until the client answers; an error state's exception is passed on as the cause
        // of Failed.
        return when (val response = httpClient.execute(request)) {
            is RequestState.Error -> LivestreamDetailsApiResult
                .Failed(throwable = response.e)
            is RequestState.Success -> {
                // A malformed body becomes Failed with the parse exception, so network and parse
                // failures reach the caller in the same shape.
                try {
                    val livestreamDetailsRemote = gson.fromJson(
                        response.value,
                        LivestreamDetailsRemoteModel::class.java
                    )
                    LivestreamDetailsApiResult
                        .Success(livestreamDetailsRemoteModel = livestreamDetailsRemote)
                } catch (e: JsonSyntaxException) {
                    LivestreamDetailsApiResult.Failed(throwable = e)
                }
            }
        }
    }
}
