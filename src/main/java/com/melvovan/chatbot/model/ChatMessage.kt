package com.melvovan.chatbot.model

import com.melvovan.chatbot.feedback.FeedbackState

/**
 * Rows are compared by value, so a copy with a changed status or content counts as a different
 * message.
 */
data class ChatMessage(
    val id: String,
    val role: ChatRole,
    val content: String,
    val status: MessageStatus,
    /** AI activity label. */
    val workingDescription: String? = null,
    val errorMessage: String? = null,
    val timestamp: Long,
    /** The response's persisted id. */
    val messageId: String? = null,
    val toolCallId: String? = null,
    val toolName: String? = null,
    /** Follow-up questions tied to this answer. */
    val questions: List<String> = emptyList(),
    /** Feedback submission state for the rating UI. */
    val feedback: FeedbackState = FeedbackState.None,
    /** Planning/analysis narration for this assistant message; null when none was set. */
    val planningStatus: String? = null,
)
