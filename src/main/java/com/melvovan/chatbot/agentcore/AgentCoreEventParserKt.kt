package com.melvovan.chatbot.agentcore

import co.touchlab.kermit.Logger
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private val logger = Logger.withTag("AgentCoreEventParser")

/** Lenient JSON used to read AgentCore frames; unknown keys are ignored. */
private val agUiJson = Json { ignoreUnknownKeys = true }

/**
 * Reads a field out of an AgentCore frame, keyed by the AG-UI camelCase name.
 * Returns the JSON string content, or "" when the field is missing or null; a
 * non-primitive value throws [IllegalArgumentException].
 */
private fun JsonObject.text(key: String): String =
    this[key]?.jsonPrimitive?.contentOrNull ?: ""

/**
 * A missing or non-array value reads as an empty array rather than failing the frame.
 */
private fun JsonObject.array(key: String): JsonArray = (this[key] as? JsonArray) ?: JsonArray(emptyList())
private fun JsonObject.element(key: String): JsonElement = this[key] ?: JsonNull

/**
 * The frame `type` discriminator mapped to a builder for its [AgUiEvent]. A type
 * absent from the map (or whose fields fail to decode) is skipped by the caller.
 */
private val agUiFrameReaders: Map<String, (JsonObject) -> AgUiEvent> = mapOf(
    "RUN_STARTED" to { f -> AgUiEvent.RunStarted(f.text("threadId"), f.text("runId")) },
    "RUN_FINISHED" to { f -> AgUiEvent.RunFinished(f.text("threadId"), f.text("runId")) },
    "RUN_ERROR" to { f -> AgUiEvent.RunError(f.text("message")) },
    "TEXT_MESSAGE_START" to { f -> AgUiEvent.TextMessageStart(f.text("messageId")) },
    "TEXT_MESSAGE_CONTENT" to { f -> AgUiEvent.TextMessageContent(f.text("messageId"), f.text("delta")) },
    "TEXT_MESSAGE_END" to { f -> AgUiEvent.TextMessageEnd(f.text("messageId")) },
    "TOOL_CALL_START" to { f -> AgUiEvent.ToolCallStart(f.text("toolCallId"), f.text("toolCallName")) },
    "TOOL_CALL_ARGS" to { f -> AgUiEvent.ToolCallArgs(f.text("toolCallId"), f.text("delta")) },
    "TOOL_CALL_END" to { f -> AgUiEvent.ToolCallEnd(f.text("toolCallId")) },
    "TOOL_CALL_RESULT" to { f -> AgUiEvent.ToolCallResult(f.text("toolCallId"), f.text("content")) },
    "STATE_SNAPSHOT" to { f -> AgUiEvent.StateSnapshot(f.element("snapshot")) },
    "STATE_DELTA" to { f -> AgUiEvent.StateDelta(f.array("delta")) },
    "MESSAGES_SNAPSHOT" to { f -> AgUiEvent.MessagesSnapshot(f.array("messages")) },
    "CUSTOM" to { f -> AgUiEvent.Custom(f.text("name"), f.element("value")) },
    "RAW" to { f -> AgUiEvent.Raw(f.element("event"), f.text("source")) },
)

fun parseAgentCoreFrame(frame: String): AgUiEvent? {
    val obj = parseFrameObject(frame) ?: return null
    // A frame without a string type, or with a null one, yields a null type and is skipped as
    // unrecognized.
    val type = obj["type"]?.jsonPrimitive?.contentOrNull

    val event = type?.let { frameType ->
        try {
            agUiFrameReaders[frameType]?.invoke(obj)
        } catch (ex: IllegalArgumentException) {
            // A recognized type carrying a field of the wrong JSON kind is a bad frame:
            // drop it instead of failing the stream.
            logger.w(ex) { "Skipping malformed AgentCore frame: $frame" }
            null
        }
    }

    // Covers both unknown types and recognized frames dropped as malformed, so the latter are
    // logged twice.
    if (event == null) {
        logger.d { "Skipping unrecognized AgentCore frame (type=$type): $frame" }
    } else {
        logger.v { "Parsed AgentCore event: $event" }
    }
    return event
}

/** Parses a frame to its JSON object, or null when it isn't one (a non-JSON keep-alive, a scalar). */
private fun parseFrameObject(frame: String): JsonObject? = try {
    // Throws IllegalArgumentException when the parsed element is valid JSON but not an object.
    agUiJson.parseToJsonElement(frame).jsonObject
} catch (ex: SerializationException) {
    logger.w(ex) { "Skipping malformed AgentCore frame: $frame" }
    null
} catch (ex: IllegalArgumentException) {
    // jsonObject on a non-object element (a bare string/array frame).
    logger.w(ex) { "Skipping AgentCore frame that is not a JSON object: $frame" }
    null
}

/**
 * Parses an AgentCore SSE stream into [AgUiEvent]s. Events are separated by blank
 * lines; a frame's JSON may be split across several `data:` lines, so their payloads
 * are accumulated and flushed on the blank separator and at the end of the stream.
 * Other non-blank lines are ignored.
 */
fun ByteReadChannel.agUiEvents(): Flow<AgUiEvent> = flow {
    logger.d { "SSE stream started" }
    var linesRead = 0
    var eventsEmitted = 0
    val builder = StringBuilder()

    suspend fun flushFrame() {
        // Consecutive blank lines produce no empty frame to parse.
        if (builder.isEmpty()) return
        parseAgentCoreFrame(builder.toString())?.let {
            eventsEmitted++
            emit(it)
        }
        // Cleared even when the frame was skipped, so a bad frame never leaks into the next one.
        builder.clear()
    }

    while (true) {
        val line = this@agUiEvents.readUTF8Line() ?: break
        linesRead++
        when {
            line.isBlank() -> flushFrame()
            // Payloads from consecutive data lines are concatenated with no separator, so a JSON
            // value split across lines rejoins exactly; surrounding whitespace on each piece is
            // dropped.
            line.startsWith("data:") -> builder.append(line.removePrefix("data:").trim())
            else -> logger.v { "Ignoring non-data SSE line: $line" }
        }
    }
    // A final frame not followed by a blank line would otherwise be lost when the stream closes.
    flushFrame()
    logger.d { "SSE stream ended: $linesRead lines read, $eventsEmitted events emitted" }
}
