/*
 * Either success or one of two failures, grouped under Failed so callers can handle any failure at
 * once.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

/**
 * Outcome of sending a chat message.
 */
sealed interface SendChatMessageResult {
    object Success : SendChatMessageResult

    sealed interface Failed : SendChatMessageResult {
        object ConnectionError : Failed

        object EmptyChatMessageError : Failed
    }
}
