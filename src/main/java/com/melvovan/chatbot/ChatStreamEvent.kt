package com.melvovan.chatbot

/**
 * Events emitted progressively while a streaming chat request is in flight.
 */
sealed interface ChatStreamEvent {
    /**
     * The agent is working: [description] is a short human-facing line describing the current
     * tool/step, surfaced as a transient "working…" indicator.
     */
    data class Working(val description: String) : ChatStreamEvent

    /**
     * The agent is planning its next step; [status] is a short human-facing status line.
     */
    data class PlanningStatus(val status: String) : ChatStreamEvent

    /**
     * The working indicator may be cleared.
     */
    data object WorkingEnded : ChatStreamEvent

    /** A tool call has started running. [toolCallId] correlates with its [ToolCallCompleted]. */
    data class ToolCallStarted(val toolCallId: String, val toolName: String) : ChatStreamEvent

    /** A tool call has finished. [toolCallId] correlates with its [ToolCallStarted]. */
    data class ToolCallCompleted(val toolCallId: String, val content: String) : ChatStreamEvent

    /**
     * An incremental chunk of the assistant's answer text as it streams (not the whole answer).
     */
    data class TextDelta(val text: String, val messageId: String? = null) : ChatStreamEvent

    /** The agent's run produced a reply; [text] is the model's user-facing prose, [questions] are follow-up suggestions. */
    data class EmittedMessage(
        val text: String,
        val questions: List<String> = emptyList(),
        /** The assistant message id for this turn, when known. */
        val messageId: String? = null,
    ) : ChatStreamEvent

    /** The agent's run failed ([message] is a reason string).
     *  [kind] is the error category; defaults to [ChatErrorKind.Other]. */
    data class Error(
        val message: String,
        val kind: ChatErrorKind = ChatErrorKind.Other,
        /** The server's error-type string, when known. */
        val errorType: String? = null,
        /** The triggering HTTP status, when known. */
        val httpStatus: Int? = null,
    ) : ChatStreamEvent

    /** The stream completed cleanly. */
    data object Done : ChatStreamEvent
}
