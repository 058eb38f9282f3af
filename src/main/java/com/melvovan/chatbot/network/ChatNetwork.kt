/*
 * Builds the chatbot's Ktor clients and Ktorfit APIs from one ChatEndpoints value, each on first
 * use. Every client goes through client(), which normalizes its base URL, may derive from an
 * injected HttpClient, adds the shared headers for every host but the agent, and records the
 * client for close().
 */
package com.melvovan.chatbot.network

import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.agui.AgUiChatSource
import com.melvovan.chatbot.feedback.FeedbackSource
import com.melvovan.chatbot.feedback.UgcFeedbackSource
import com.melvovan.chatbot.product.PalProductSource
import com.melvovan.chatbot.product.ProductCardSource
import com.melvovan.chatbot.product.SeededQuestionSource
import com.melvovan.chatbot.product.UgcSeededQuestionSource
import com.melvovan.network.EnvironmentConfiguration
import com.melvovan.network.NetworkClient
import io.ktor.client.HttpClient
import java.io.IOException
import java.util.Collections

/**
 * Holder of every network client the chatbot needs, wired off a set of [ChatEndpoints].
 *
 * Clients are created on first use and reused afterwards; [close] releases every client created.
 */
internal class ChatNetwork(
    val endpoints: ChatEndpoints = ChatEndpoints.Default,
    private val httpClient: io.ktor.client.HttpClient? = null,
) {
    /**
     * Lazy initializers of different properties may run on different threads and append here at
     * the same time, so the list is synchronized.
     */
    private val created: MutableList<NetworkClient> = Collections.synchronizedList(mutableListOf())

    private fun client(
        name: String,
        baseUrl: String,
        timeoutMillis: Long,
        withSharedHeaders: Boolean,
    ): NetworkClient {
        val configuration = EnvironmentConfiguration(
            name = name,
            baseUrl = normalizeOrigin(baseUrl),
            timeoutMillis = timeoutMillis,
        )
        // config {} gives each host its own HttpClient that copies the injected client's setup.
        val client = httpClient?.let { NetworkClient.forEnvironment(configuration, it.config {}) }
            ?: NetworkClient.forEnvironment(configuration)
        if (withSharedHeaders) {
            // The interceptor overwrites same-named default headers, such as platform=android, on
            // every request.
            client.httpClient.replaceHeaders(endpoints.headers)
        }
        return client.also(created::add)
    }

    private val catalogClient: NetworkClient by lazy {
        client("catalog", endpoints.catalogBaseUrl, BACKEND_TIMEOUT_MILLIS, withSharedHeaders = true)
    }

    private val palClient: NetworkClient by lazy {
        client("pal", endpoints.palBaseUrl, BACKEND_TIMEOUT_MILLIS, withSharedHeaders = true)
    }

    private val ugcClient: NetworkClient by lazy {
        client("ugc", endpoints.ugcBaseUrl, BACKEND_TIMEOUT_MILLIS, withSharedHeaders = true)
    }

    public val catalogApi: CatalogApi by lazy { catalogClient.ktorfit.createCatalogApi() }
    public val palApi: PalApi by lazy { palClient.ktorfit.createPalApi() }
    public val ugcApi: UgcApi by lazy { ugcClient.ktorfit.createUgcApi() }

    /** Source for product cards. */
    public val productCards: ProductCardSource by lazy { PalProductSource(this) }

    /** Source for seeded follow-up questions. */
    public val seededQuestions: SeededQuestionSource by lazy { UgcSeededQuestionSource(this) }

    /** Destination for UGC-backed response vote feedback. */
    public val feedback: FeedbackSource by lazy { UgcFeedbackSource(this) }

    /**
     * Uses the 160 s chat timeout instead of the 15 s backend one and sends no shared headers.
     */
    private val chatClient: NetworkClient by lazy {
        client("agui", endpoints.chatBaseUrl, CHAT_TIMEOUT_MILLIS, withSharedHeaders = false)
    }

    public val chatApi: ChatApi by lazy { chatClient.ktorfit.createChatApi() }

    /** Creates a fresh AG-UI stream source backed by the shared chat network. */
    public fun chatSource(): ChatAgentSource =
        AgUiChatSource(api = chatApi, invocationsPath = endpoints.chatPath)

    /** Releases every client created for this chatbot. */
    @Throws(IOException::class)
    public fun close() {
        // Only clients actually built are listed, so close() never forces a lazy client into
        // existence, and clearing makes a second call do nothing.
        created.forEach(NetworkClient::close)
        created.clear()
    }
}
