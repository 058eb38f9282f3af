/*
 * Adapts the livestream chat and pin-message data sources to the chat domain repository. Null chat
 * and pin events are filtered out and the rest are mapped to domain types, while the chat-enabled
 * and moderation flows pass through unchanged. The two reset flows are new SingleEventFlow
 * instances that nothing in this class emits into. Sending a message checks the text first, then
 * folds the data source's failure kinds into a single connection error.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data

import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.chat.LivestreamChatSendResult
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageDataSource
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageEvent
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.util.UUID

internal class ChatMessagesRepositoryLiveImpl(
    private val livestreamChatDataSource: LivestreamChatDataSource,
    livestreamPinMessageDataSource: LivestreamPinMessageDataSource
) : ChatMessagesRepository {

    override val chatEnabledFlow: Flow<Boolean> = livestreamChatDataSource.chatEnabledFlow

    /**
     * Hook up the source chat messages flow to resolve their source userType which is part of
     * the repository layer and is responsible for source types
     * mapping.
     */
    override val chatMessagesFlow: Flow<ChatMessage> = livestreamChatDataSource.chatEventFlow.filterNotNull().map { message ->
        ChatMessage(
            id = message.id,
            elapsedTime = message.elapsedTime,
            username = message.username,
            messageText = message.text,
            userType = ChatUserType.from(message.userType),
        )
    }

    override val chatMessagesReset: Flow<List<ChatMessage>> = SingleEventFlow()

    /**
     * A ResetEvent is unwrapped to its inner messageEvent, so it produces the same Pinned or
     * Unpinned value as a direct pin event. Pinned carries the text, and Unpinned carries nothing.
     */
    override val pinMessageFlow: Flow<PinMessage> = livestreamPinMessageDataSource.pinMessageEventFlow.filterNotNull().map { event ->
        event.mapToPinMessage()
    }

    override val pinMessageReset: Flow<PinMessage> = SingleEventFlow()

    /**
     * Hook up the data source message events.
     */
    override val chatControlledMessagesFlow: Flow<LivestreamMessageModerator> = livestreamChatDataSource.chatControlled

    /**
     * This when is used as an expression and has no else branch, so adding a new event subtype
     * stops it compiling until that subtype is mapped.
     */
    private fun LivestreamPinMessageEvent.mapToPinMessage() = when (this) {
        is LivestreamPinMessageEvent.PinMessageEvent -> toPinMessage()
        is LivestreamPinMessageEvent.ResetEvent -> messageEvent.toPinMessage()
    }

    private fun LivestreamPinMessageEvent.PinMessageEvent.toPinMessage() = when (this) {
        is LivestreamPinMessageEvent.PinMessageEvent.Pinned -> PinMessage.Pinned(message = text)
        is LivestreamPinMessageEvent.PinMessageEvent.Unpinned -> PinMessage.Unpinned
    }

    override suspend fun sendChatMessage(id: UUID, message: String): SendChatMessageResult {
        // Only an exactly empty string is rejected here, without calling the data source. A
        // message of spaces, such as "  ", still goes on to be sent.
        if (message.isEmpty()) return SendChatMessageResult.Failed.EmptyChatMessageError
        // NoConnection, UnknownError and TimeOut all become ConnectionError, so callers cannot
        // tell these causes apart.
        return when (livestreamChatDataSource.sendChatMessage(id, message)) {
            is LivestreamChatSendResult.Failure.NoConnection,
            is LivestreamChatSendResult.Failure.UnknownError,
            is LivestreamChatSendResult.Failure.TimeOut -> SendChatMessageResult.Failed.ConnectionError

            is LivestreamChatSendResult.Success -> SendChatMessageResult.Success
        }
    }
}
