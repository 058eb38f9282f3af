/*
 * Submits a viewer's answer to a question interaction as an authenticated JSON POST and maps the
 * HTTP outcome to a QuestionInteractionResult. It fetches a refreshed token first. If that token
 * is not valid, it returns Failed without sending any request. Otherwise the token supplies the
 * headers, and the body carries the guest id, the answer value and an optional email. The path is
 * built from the question id.
 */
package com.zendevia.player.common.widget.question.data.service

import com.zendevia.authentication.Authenticator
import com.zendevia.common.Interaction
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.common.widget.question.data.model.QuestionInteractionResult
import org.json.JSONObject

internal class QuestionInteractionService(
    private val guestId: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient
) {
    suspend fun submitInteraction(
        question: Interaction.Question,
        value: String,
        email: String?
    ): QuestionInteractionResult {
        val token = authenticator.getRefreshedToken()
        if (!token.isValid()) {
            return QuestionInteractionResult.Failed(Throwable("invalid Token"))
        }

        val headers = token.buildHeaders(mapOf(KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON))
        val body = JSONObject().apply {
            put(KEY_GUEST_ID, guestId)
            put(KEY_VALUE, value)
            // When email is null, the email key is left out of the body entirely rather than sent
            // as null.
            email?.let {
                put(KEY_EMAIL, it)
            }
        }

        val request = HttpRequest
            .Builder(buildEndpoint(question.id))
            .headers(headers)
            .body(body.toString())
            .useCache(false)
            .method(HttpRequest.Method.POST)
            .build()

        return when (val response = httpClient.execute(request)) {
            is RequestState.Error -> {
                // A 422 response means the question was already answered, not that the call
                // failed. Any other error code returns Failed with the error's throwable.
                if (response.code == HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY) {
                    QuestionInteractionResult.AlreadyAnswered
                } else {
                    QuestionInteractionResult.Failed(response.e)
                }
            }

            is RequestState.Success -> QuestionInteractionResult.Success(question)
        }
    }

    companion object {
        private const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422
        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val VALUE_CONTENT_TYPE_JSON = "application/json"
        private const val KEY_EMAIL = "email"
        private const val KEY_VALUE = "value"
        private const val KEY_GUEST_ID = "guest_id"

        /**
         * For id "abc" this yields "/api/interactions/abc/submit_response".
         */
        private fun buildEndpoint(id: String): String {
            return "/api/interactions/$id/submit_response"
        }
    }
}
