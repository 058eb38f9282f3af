/*
 * Defines the chat data source: separate flows deliver single new messages, whole-list resets, pin
 * state and its resets, the chat-enabled flag and moderation events, while sendChatMessage
 * suspends until a result returns.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

import com.zendevia.common.livestream.LivestreamMessageModerator
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ChatMessagesRepository {

    val chatMessagesFlow: Flow<ChatMessage>

    val chatMessagesReset: Flow<List<ChatMessage>>

    val pinMessageFlow: Flow<PinMessage>

    val pinMessageReset: Flow<PinMessage>

    val chatEnabledFlow: Flow<Boolean>

    val chatControlledMessagesFlow: Flow<LivestreamMessageModerator>

    suspend fun sendChatMessage(
        id: UUID,
        message: String,
    ): SendChatMessageResult
}
