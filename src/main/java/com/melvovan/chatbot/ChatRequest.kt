package com.melvovan.chatbot

/**
 * One-shot input to a chat-agent call — query, session identity, context entries
 * and forwarded props.
 *
 * @property query The user's prompt for this turn.
 * @property sessionId Id of the chat session.
 * @property context Optional description/value pairs sent with the request.
 * @property forwardedProps Free-form string hints forwarded to the agent.
 * @property runId Optional id of the run.
 */
internal data class ChatRequest(
    val query: String,
    val sessionId: String,
    val context: List<ChatContextEntry> = emptyList(),
    val forwardedProps: Map<String, String> = emptyMap(),
    val runId: String? = null,
)
