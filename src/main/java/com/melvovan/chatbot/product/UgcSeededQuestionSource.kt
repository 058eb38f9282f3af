package com.melvovan.chatbot.product

import co.touchlab.kermit.BaseLogger
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import com.melvovan.chatbot.network.ChatEndpoints
import com.melvovan.chatbot.network.ChatNetwork
import com.melvovan.chatbot.network.UgcApi
import com.melvovan.network.NetworkResult

import io.ktor.client.HttpClient

import java.util.concurrent.CancellationException

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Seeded starter questions from the UGC service.
 *
 * Never throws: a transport failure, an HTTP error, an empty payload or an
 * undecodable body all collapse to an empty list. Cancellation still
 * propagates.
 */
private val logger = Logger.withTag("UgcSeededQuestionSource")

/** Decodes the service's JSON array of question strings. */
private val seededQuestionsJson = Json { ignoreUnknownKeys = true }

internal class UgcSeededQuestionSource private constructor(
    private val api: Lazy<UgcApi>,
) : SeededQuestionSource {

    /**
     * @param baseUrl the service base URL; [DEFAULT_BASE_URL] when not given.
     * @param headers headers sent with each request.
     * @param httpClient client to use; `null` lets [ChatNetwork] pick one.
     */
    constructor(
        baseUrl: String = DEFAULT_BASE_URL,
        headers: Map<String, String> = CatalogProductSource.DEFAULT_HEADERS,
        httpClient: HttpClient? = null,
    ) : this(
        api = lazy { ChatNetwork(ChatEndpoints(ugcBaseUrl = baseUrl, headers = headers), httpClient).ugcApi },
    )

    /**
     * The network is resolved lazily, so constructing this source does no work until the first
     * request needs the API.
     */
    constructor(network: ChatNetwork) : this(api = lazy { network.ugcApi })

    override suspend fun questions(productId: String, languageCode: String): List<String> {
        // Whitespace-only ids or language codes count as empty and return an empty list without
        // any request.
        val id = productId.trim()
        val language = languageCode.trim()
        if (id.isEmpty() || language.isEmpty()) return emptyList()
        return try {
            logger.i { "-> GET seeded questions for '$id'" }
            // Any non-success result is logged and becomes an empty list rather than an error for
            // the caller.
            when (val result = api.value.seededQuestions(id, language)) {
                is NetworkResult.Success ->
                    seededQuestionsJson
                        .decodeFromString(ListSerializer(String.serializer()), result.data)
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                        .distinct()
                else -> {
                    logger.w { "Seeded questions for '$id': the service answered $result" }
                    emptyList()
                }
            }
        } catch (cancelled: CancellationException) {
            // Rethrown before the general catch so a cancelled coroutine stays cancelled instead
            // of turning into an empty list.
            throw cancelled
        } catch (error: Exception) {
            // Decode and transport failures both end up here; the caller only ever sees an empty
            // list.
            logger.w(error) { "Could not load seeded questions for '$id'" }
            emptyList()
        }
    }

    companion object {
        /**
         * Used whenever no base URL is passed to the public constructor.
         */
        const val DEFAULT_BASE_URL = "https://app.staging.example/"
    }
}
