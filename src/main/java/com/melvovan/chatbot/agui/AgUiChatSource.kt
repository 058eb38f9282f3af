package com.melvovan.chatbot.agui

import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.ChatErrorKind
import com.melvovan.chatbot.ChatRequest
import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.agentcore.AgUiEvent
import com.melvovan.chatbot.agentcore.agUiEvents
import com.melvovan.chatbot.network.ChatApi
import com.melvovan.chatbot.network.createChatApi
import com.melvovan.chatbot.network.normalizeOrigin
import co.touchlab.kermit.Logger
import com.melvovan.network.EnvironmentConfiguration
import com.melvovan.network.NetworkClient
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

/**
 * A [ChatAgentSource] backed by an AG-UI agent reached through Ktorfit.
 *
 * Each turn is sent as a `POST` carrying an [AgUiRunRequest] body, and the streamed response is
 * read incrementally with [agUiEvents]; the decoded [AgUiEvent]s are mapped to
 * [ChatStreamEvent]s.
 *
 * @param api the Ktorfit streaming entry point.
 * @param invocationsPath the path to `POST` to (its leading slashes, if any, are stripped so the
 *   value forms a [ChatApi.run] path relative to the configured origin).
 */
private val logger = Logger.withTag("AgUiChatSource")

/** Encodes run requests; defaults are written so every AG-UI input field is sent. */
private val requestJson = Json { encodeDefaults = true }

@OptIn(ExperimentalUuidApi::class)
internal class AgUiChatSource(
    private val api: ChatApi,
    invocationsPath: String,
) : ChatAgentSource {

    /**
     * For example, "/invocations" becomes "invocations", so the path resolves against the
     * configured origin instead of replacing its path.
     */
    private val path: String = invocationsPath.trimStart('/')

    /**
     * The origin and the 160_000 ms timeout are built twice on purpose: once for the default
     * client and again so the Ktorfit instance wraps whichever client is passed in.
     */
    constructor(
        baseUrl: String,
        invocationsPath: String = "invocations",
        httpClient: HttpClient = NetworkClient.forEnvironment(
            EnvironmentConfiguration("agui", normalizeOrigin(baseUrl), 160_000L),
        ).httpClient,
    ) : this(
        api = NetworkClient.forEnvironment(
            EnvironmentConfiguration("agui", normalizeOrigin(baseUrl), 160_000L),
            httpClient,
        ).ktorfit.createChatApi(),
        invocationsPath = invocationsPath,
    )

    override operator fun invoke(request: ChatRequest): Flow<ChatStreamEvent> {
        val threadId = request.sessionId
        // A run id supplied by the caller is reused; otherwise each call gets a random one, which
        // also tags every log line for this run.
        val runId = request.runId ?: Uuid.random().toString()

        val body = AgUiRunRequest(
            threadId = threadId,
            runId = runId,
            // A fresh id tags the user turn.
            messages = listOf(AgUiMessage(id = Uuid.random().toString(), role = "user", content = request.query)),
            context = request.context,
            forwardedProps = request.forwardedProps,
        )

        return flow {
            // Encoding happens inside the flow, so it runs on each collection and encode failures
            // surface in the collector.
            val payload = requestJson.encodeToString(AgUiRunRequest.serializer(), body)
            logger.i { "-> POST $path (threadId=$threadId, runId=$runId)" }
            logger.d { "-> body: $payload" }

            try {
                // `execute` streams the response: the body is consumed inside this block (not
                // buffered up front), so agUiEvents can read it a frame at a time as it arrives.
                // Request and socket timeouts are unbounded for this call so the stream can stay
                // open for the whole turn.
                api.run(path = path, body = payload) {
                    timeout {
                        // Long.MAX_VALUE stands for no limit, overriding the 160_000 ms configured
                        // for the client, which a long agent turn could exceed.
                        val unbounded = Long.MAX_VALUE
                        requestTimeoutMillis = unbounded
                        socketTimeoutMillis = unbounded
                    }
                }.execute { response ->
                    emitStream(response, runId)
                }
            } catch (e: CancellationException) {
                // Rethrown before the generic catch below, so cancelling the collector ends the
                // flow instead of being reported as a network error.
                throw e
            } catch (e: Exception) {
                // Transport-level failure, reported as a lack of connectivity.
                logger.e(e) { "<- request failed (runId=$runId)" }
                emit(ChatStreamEvent.Error("Could not reach the chat assistant.", ChatErrorKind.NoNetwork))
            }
        }
    }

    /**
     * Consumes an open AG-UI response, mapping events to [ChatStreamEvent]s and reporting every
     * failure — HTTP, transport, or a body cut off before a terminal event — as one
     * [ChatStreamEvent.Error]. Must be called inside `execute`'s scope.
     */
    private suspend fun FlowCollector<ChatStreamEvent>.emitStream(response: HttpResponse, runId: String) {
        logger.i { "<- ${response.status} (runId=$runId)" }
        // A non-2xx status is reported once from its text body, and the stream is never parsed as
        // AG-UI events.
        if (!response.status.isSuccess()) {
            val payload = response.bodyAsText()
            logger.d { "<- error body (runId=$runId): $payload" }
            emit(httpFailure(response.status, payload))
            return
        }

        // Whether a RUN_FINISHED or RUN_ERROR reached us. If the stream ends before either, the
        // connection was cut short and that is reported as an error.
        var sawTerminalEvent = false

        // The reply text is streamed as a sequence of TEXT_MESSAGE_CONTENT deltas, each tagged
        // with a messageId. They are also collected here so the complete text can be logged when
        // the run finishes.
        val streamedMessages = mutableMapOf<String, StringBuilder>()

        try {
            response.bodyAsChannel().agUiEvents().collect { event ->
                logger.v { "<- $event (runId=$runId)" }
                // Exhaustive over the sealed [AgUiEvent]; events with nothing to render are
                // ignored.
                when (event) {
                    is AgUiEvent.RunStarted,
                    is AgUiEvent.TextMessageStart,
                    is AgUiEvent.TextMessageEnd,
                    is AgUiEvent.ToolCallArgs,
                    is AgUiEvent.ToolCallEnd,
                    is AgUiEvent.StateSnapshot,
                    is AgUiEvent.StateDelta,
                    // A full MESSAGES_SNAPSHOT is the conversation replay we do not render.
                    is AgUiEvent.MessagesSnapshot,
                    is AgUiEvent.Raw,
                    -> Unit

                    is AgUiEvent.ToolCallStart ->
                        emit(ChatStreamEvent.ToolCallStarted(event.toolCallId, event.toolCallName))

                    is AgUiEvent.ToolCallResult ->
                        emit(ChatStreamEvent.ToolCallCompleted(event.toolCallId, event.content))

                    is AgUiEvent.TextMessageContent -> {
                        // Deltas for the same messageId accumulate in arrival order; a new id
                        // starts an empty builder.
                        streamedMessages.getOrPut(event.messageId) { StringBuilder() }
                            .append(event.delta)
                        emit(ChatStreamEvent.TextDelta(event.delta, event.messageId))
                    }

                    is AgUiEvent.RunFinished -> {
                        // Set before emitting, so a RUN_FINISHED followed by the stream closing
                        // does not also raise the unterminated error.
                        sawTerminalEvent = true
                        streamedMessages.logFinishedMessages()
                        emit(ChatStreamEvent.Done)
                    }

                    is AgUiEvent.RunError -> {
                        // A RUN_ERROR counts as terminal, so only its own error is emitted and no
                        // unterminated error follows.
                        sawTerminalEvent = true
                        logger.w { "<- RUN_ERROR (runId=$runId): ${event.message}" }
                        emit(ChatStreamEvent.Error(event.message))
                    }

                    // A custom event is either a manually emitted message or a planning status;
                    // anything else is dropped.
                    is AgUiEvent.Custom -> {
                        // The manually emitted message parse wins; planning status is tried only
                        // when it returns null, and a null from both drops the event.
                        val mapped: ChatStreamEvent? =
                            parseManuallyEmittedMessage(event.name, event.value)
                                ?: parseAgentPlanningStatus(event.name, event.value)
                        if (mapped != null) {
                            emit(mapped)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not turned into an "interrupted" error event; the
            // generic catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // The body stream died mid-read (connection dropped, decode failure, ...); reported
            // as a lost connection.
            logger.e(e) { "<- stream interrupted (runId=$runId)" }
            emit(ChatStreamEvent.Error("The connection was interrupted.", ChatErrorKind.NoNetwork))
            // Returns so the missing-terminal-event check below does not add a second error for
            // the same failure; every failure yields exactly one error event.
            return
        }

        // The stream closed without ever sending RUN_FINISHED or RUN_ERROR — the connection was
        // cut short before the agent finished its turn.
        if (!sawTerminalEvent) {
            // This runs only after the body ends without an exception and without any RUN_FINISHED
            // or RUN_ERROR.
            reportUnterminatedStream(runId)
        }
    }
    /** A non-2xx reply, reported once with its HTTP status. */
    private fun httpFailure(status: HttpStatusCode, payload: String): ChatStreamEvent =
        ChatStreamEvent.Error(
            message = payload.ifBlank { status.description },
            httpStatus = status.value,
        )

    /** Logs the full text of every message streamed in this run. */
    private fun Map<String, StringBuilder>.logFinishedMessages() {
        forEach { (messageId, text) -> logger.d { "<- message $messageId: $text" } }
    }

    /** The body ended before RUN_FINISHED or RUN_ERROR: reported as a lost connection. */
    private suspend fun FlowCollector<ChatStreamEvent>.reportUnterminatedStream(runId: String) {
        logger.w { "<- stream ended without a terminal event (runId=$runId)" }
        emit(ChatStreamEvent.Error("The connection was interrupted.", ChatErrorKind.NoNetwork))
    }
}
