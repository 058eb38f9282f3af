/*
 * Fetches a poll's current vote tally and submits a guest's answer over HTTP, turning each
 * response into a result type. Both public calls first get a refreshed token and fail early if it
 * is invalid. They then send an uncached JSON request to a path built from the poll id and map the
 * outcome. A successful body from either call is parsed by deserializeTally, which returns a copy
 * of the given poll with counts filled in. Only constructor values are shared; calls need no set
 * order.
 */
package com.zendevia.player.common.widget.poll.data.service

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.common.Interaction
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.common.widget.poll.data.model.PollSubmitResult
import com.zendevia.player.common.widget.poll.data.model.PollTallyFetchResult
import org.json.JSONObject

internal class PollInteractionService(
    private val guestId: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient
) {

    companion object {
        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val KEY_GUEST_ID = "guest_id"
        private const val KEY_VALUE = "value"
        private const val KEY_TALLY = "tally"
        private const val VALUE_CONTENT_TYPE_JSON = "application/json"
        private const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422
    }

    private fun buildFetchEndpoint(id: String): String {
        return "/api/interactions/$id/tally"
    }

    private fun buildSubmitEndpoint(id: String): String {
        return "/api/interactions/$id/submit_response"
    }

    private fun deserializeOptionsTally(
        tally: JSONObject,
        poll: Interaction.Poll
    ): List<Interaction.Poll.PollOption> {
        // Each option's count is looked up using its text as the key, and a missing key gives 0.
        // For example, a tally of {"Yes":3} sets "Yes" to 3 and leaves "No" at 0.
        return poll.options.map { option ->
            option.copy(tally = tally.optInt(option.text, 0))
        }
    }

    private fun deserializeTotal(tally: JSONObject): Int {
        // The total is read as its own field rather than summed from the options, and it is 0 when
        // absent.
        return tally.optInt("total", 0)
    }

    private fun deserializeTally(tally: JSONObject, poll: Interaction.Poll): Interaction.Poll {
        // getJSONObject throws JSONException when "tally" is missing or not an object. Nothing
        // here catches it, so it leaves fetchTally or submitInteraction as an exception rather
        // than a Failed result.
        val dataObject = tally.getJSONObject(KEY_TALLY)
        return poll.copy(options = deserializeOptionsTally(dataObject, poll), total = deserializeTotal(dataObject))
    }

    suspend fun fetchTally(
        poll: Interaction.Poll
    ): PollTallyFetchResult {
        // A refreshed token is requested on every call, before any request is built.
        val token: Token = authenticator.getRefreshedToken()

        if (!token.isValid()) {
            return PollTallyFetchResult.Failed(Throwable("invalid Token"))
        }

        val request = HttpRequest.Builder(buildFetchEndpoint(poll.id))
            .headers(token.buildHeaders(mapOf(KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON)))
            .useCache(false)
            .method(HttpRequest.Method.GET)
            .build()

        return when (val requestState = httpClient.execute(request)) {
            is RequestState.Success -> {
                PollTallyFetchResult.Success(deserializeTally(JSONObject(requestState.value), poll))
            }

            is RequestState.Error -> {
                PollTallyFetchResult.Failed(requestState.e)
            }
        }
    }

    suspend fun submitInteraction(
        poll: Interaction.Poll,
        value: String
    ): PollSubmitResult {

        val token: Token = authenticator.getRefreshedToken()

        if (!token.isValid()) {
            return PollSubmitResult.Failed(Throwable("invalid Token"))
        }

        // The body pairs this service's guestId with the chosen value, e.g.
        // {"guest_id":"g1","value":"Yes"}.
        val requestBody = JSONObject().apply {
            put(KEY_GUEST_ID, guestId)
            put(KEY_VALUE, value)
        }

        val request = HttpRequest.Builder(buildSubmitEndpoint(poll.id))
            .headers(token.buildHeaders(mapOf(KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON)))
            .body(requestBody.toString())
            .useCache(false)
            .method(HttpRequest.Method.POST)
            .build()

        return when (val requestState = httpClient.execute(request)) {
            is RequestState.Success -> {
                // The submit response is parsed in the same tally shape as a fetch, so success
                // returns the updated counts.
                PollSubmitResult.Success(deserializeTally(JSONObject(requestState.value), poll))
            }

            is RequestState.Error -> {
                // A 422 status is read as the guest having already answered; any other error
                // passes its cause through.
                if (requestState.code == HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY) {
                    PollSubmitResult.AlreadyAnswered
                } else {
                    PollSubmitResult.Failed(requestState.e)
                }
            }
        }
    }
}
