/*
 * Renders one chat list entry by index, passing the shared state, flags and intent callback
 * unchanged to ChatMessageItem.
 */
package com.melvovan.chatbot.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melvovan.chatbot.model.ChatMessage

/**
 * The body of each message item in the chat list. Only the message matching
 * [latestRatableId] shows its rating.
 */
class ChatMessageItemContent(
    private val items: List<ChatMessage>,
    private val state: ChatUiState,
    private val followUpTitle: String,
    private val latestRatableId: String?,
    private val showAddToCart: Boolean,
    private val showNotifyMe: Boolean,
    private val showViewSimilar: Boolean,
    private val onIntent: (ChatIntent) -> Unit,
) {
    /**
     * As an operator extension on LazyItemScope, an instance can be called like a function inside
     * a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the list lookup throws.
        val message = items[index]
        // Add-to-cart, notify-me and view-similar flags apply to every message alike; only
        // feedback is decided per message.
        ChatMessageItem(
            message = message,
            state = state,
            followUpTitle = followUpTitle,
            showFeedback = message.id == latestRatableId,
            showAddToCart = showAddToCart,
            showNotifyMe = showNotifyMe,
            showViewSimilar = showViewSimilar,
            onIntent = onIntent,
        )
    }
}
