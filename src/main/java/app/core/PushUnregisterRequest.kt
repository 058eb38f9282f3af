/*
 * Builds a request to urlBase plus "push/unregister" that carries the push token and, when
 * non-blank, the user id. Success and failure callbacks first run the base handling, then log and
 * publish an external event tagged with requestId so listeners can match the outcome. Failure
 * events also report the HTTP status, when one exists, and whether retrying makes sense.
 */
package app.core

import com.braze.requests.util.RequestTarget
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

class PushUnregisterRequest(
    serverConfigStorageProvider: ServerConfigStorageProvider,
    urlBase: String,
    userId: String?,
    val pushToken: String,
    val requestId: String
) : BaseRequest(
    RequestTarget(
        urlBase + "push/unregister"
    ),
    userId,
    serverConfigStorageProvider
) {
    override fun forJsonPut(): JSONObject? {
        // When the base payload cannot be built, the request yields no JSON and none of its own
        // fields are added.
        val json = super.forJsonPut() ?: return null
        try {
            if (!userId.isNullOrBlank()) {
                json.put("user_id", userId)
            }
            json.put("push_token", pushToken)
        } catch (e: JSONException) {
            brazelog(BrazeLogger.Priority.W, e) { "Experienced JSONException while creating PushUnregisterRequest. Returning null." }
            return null
        }
        return json
    }

    override fun type(): RequestType = RequestType.PUSH_UNREGISTER

    override fun onSuccess(
        internalPublisher: InternalEventPublisher,
        externalPublisher: ExternalEventPublisher,
        apiResponse: NetworkResponse,
    ) {
        super.onSuccess(internalPublisher, externalPublisher, apiResponse)
        brazelog { "PushUnregisterRequest executed successfully." }
        externalPublisher.publish(PushUnregisterSuccessEvent(requestId), PushUnregisterSuccessEvent::class.java)
    }

    override fun onFailure(
        internalPublisher: InternalEventPublisher,
        externalPublisher: ExternalEventPublisher,
        responseError: NetworkError2
    ) {
        super.onFailure(internalPublisher, externalPublisher, responseError)
        val isApiError = responseError is ApiResponseError
        val actualResponseError = if (isApiError) responseError as ApiResponseError? else null
        // Non-API errors give a null status, but isApiError is false, so they are reported as not
        // retriable. For example, an API 503 is retriable and an API 404 is not.
        val httpStatusCode = actualResponseError?.response?.responseCode

        // Only API errors are retriable: without a positive status code, when rate-limited (429) or on server errors (5xx).
        val isRetriable = isApiError && (httpStatusCode == null
                || httpStatusCode <= 0
                || httpStatusCode == 429
                || httpStatusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR)
        // Falls back to a generic message when the error supplies none.
        val error = responseError.errorMessage() ?: "Failed to unregister push with Braze."
        brazelog(BrazeLogger.Priority.W) {
            "PushUnregisterRequest failed. error=$error isRetriable=$isRetriable httpStatusCode=$httpStatusCode"
        }
        externalPublisher.publish(
            PushUnregisterFailureEvent(requestId, error, isRetriable, httpStatusCode),
            PushUnregisterFailureEvent::class.java
        )
    }

    /**
     * Returning false means this request does not opt out of retries.
     */
    override fun skipsRetry(): Boolean = false
}
