package com.melvovan.chatbot.feedback

import com.melvovan.chatbot.network.ChatEndpoints
import com.melvovan.chatbot.network.ChatNetwork
import com.melvovan.chatbot.network.UgcApi
import com.melvovan.chatbot.product.CatalogProductSource
import com.melvovan.network.NetworkResult
import io.ktor.client.HttpClient
import java.util.concurrent.CancellationException

/**
 * Sends thumbs feedback through the UGC REST API. The [UgcApi] is only built on first use.
 */
internal class UgcFeedbackSource private constructor(
    private val api: Lazy<UgcApi>,
) : FeedbackSource {

    constructor(
        /** Defaults to the pre-production host. */
        baseUrl: String = "https://app.preprod.example/",
        /** Same fallback headers as the catalog source. */
        headers: Map<String, String> = CatalogProductSource.DEFAULT_HEADERS,
        httpClient: HttpClient? = null,
    ) : this(
        lazy {
            // Only the UGC base URL is set, so every call goes to the host given as baseUrl.
            ChatNetwork(
                ChatEndpoints(
                    ugcBaseUrl = baseUrl,
                    headers = headers,
                ),
                httpClient,
            ).ugcApi
        },
    )

    /**
     * Shares the UGC API of an existing network; nothing is read from it until the first send.
     */
    constructor(network: ChatNetwork) : this(lazy { network.ugcApi })

    override suspend fun submit(
        isHelpful: Boolean,
        reasons: List<FeedbackReason>,
        comment: String?,
    ): Boolean = send(isHelpful, reasons, comment, context = null)

    /**
     * Same as the overload above, but passes the context along with the event.
     */
    override suspend fun submit(
        isHelpful: Boolean,
        reasons: List<FeedbackReason>,
        comment: String?,
        context: FeedbackContext?,
    ): Boolean = send(isHelpful, reasons, comment, context)

    /** Sends one feedback event. Returns `true` when the service answered with a success. */
    private suspend fun send(
        isHelpful: Boolean,
        reasons: List<FeedbackReason>,
        comment: String?,
        context: FeedbackContext?,
    ): Boolean {
        val body = feedbackBody(isHelpful, reasons, comment, context)
        return try {
            logger.i { "-> POST feedback" }
            // The lazy API is built here on the first send, so a failure while building it is also
            // caught below and reported as false.
            val outcome = api.value.feedback(body)
            // Any non-success result, such as an error answer, counts as a failed submission; the
            // result is only logged, never thrown.
            val success = outcome is NetworkResult.Success
            if (!success) logger.w { "Feedback: the service answered $outcome" }
            success
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still reaches the caller instead of being logged
            // and turned into a failed send.
            throw e
        } catch (e: Exception) {
            logger.w(e) { "Could not send feedback" }
            false
        }
    }
}
