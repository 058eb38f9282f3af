/*
 * Defines a closed set of run events: lifecycle, text messages and tool calls split into start,
 * chunk and end events sharing one id, and JSON-carried state, message, custom and raw payloads.
 */
package com.melvovan.chatbot.agentcore

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface AgUiEvent {
    data class RunStarted(val threadId: String, val runId: String) : AgUiEvent
    data class RunFinished(val threadId: String, val runId: String) : AgUiEvent
    data class RunError(val message: String) : AgUiEvent

    data class TextMessageStart(val messageId: String) : AgUiEvent
    data class TextMessageContent(val messageId: String, val delta: String) : AgUiEvent
    data class TextMessageEnd(val messageId: String) : AgUiEvent

    data class ToolCallStart(val toolCallId: String, val toolCallName: String) : AgUiEvent
    data class ToolCallArgs(val toolCallId: String, val delta: String) : AgUiEvent
    data class ToolCallEnd(val toolCallId: String) : AgUiEvent
    data class ToolCallResult(val toolCallId: String, val content: String) : AgUiEvent

    data class StateSnapshot(val snapshot: JsonElement) : AgUiEvent
    /**
     * Unlike StateSnapshot, which accepts any JSON element, this payload must be a JSON array.
     */
    data class StateDelta(val delta: JsonArray) : AgUiEvent
    data class MessagesSnapshot(val messages: JsonArray) : AgUiEvent

    data class Custom(val name: String, val value: JsonElement) : AgUiEvent

    data class Raw(val event: JsonElement, val source: String) : AgUiEvent
}
