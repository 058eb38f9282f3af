package com.melvovan.chatbot.ui

import com.melvovan.chatbot.model.ChatMessage

/**
 * Immutable snapshot of the chat screen; updates produce a copy, so maps and sets are replaced,
 * never mutated.
 */
data class ChatUiState(
    val sessionId: String,
    val messages: List<ChatMessage> = emptyList(),
    val inputValue: String = "",
    val isStreaming: Boolean = false,
    /** productId → product card */
    val productCards: Map<String, ProductCardUiState> = emptyMap(),
    /** productId → product summary */
    val productSummaries: Map<String, String> = emptyMap(),
    /** Product IDs currently being added to cart */
    val addingToCartIds: Set<String> = emptySet(),
    val runId: String? = null,
    /**
     * The CTA question that was auto-sent in the current session.
     */
    val autoAskedQuestion: String? = null,
    /**
     * The CTA question strings offered in the current session.
     */
    val offeredQuestions: List<String> = emptyList(),
    /**
     * Id of the message whose feedback survey is currently shown. Null when none is shown.
     */
    val focusedFeedbackEntryId: String? = null,
    /**
     * The welcome/intro message.
     */
    val welcomeMessage: String? = null,
) {
    /**
     * Sending is blocked while a reply streams, and whitespace-only input never counts as
     * sendable.
     */
    val canSend: Boolean get() = !isStreaming && inputValue.isNotBlank()
}
