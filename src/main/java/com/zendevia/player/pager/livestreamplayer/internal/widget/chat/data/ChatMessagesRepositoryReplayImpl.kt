/*
 * Adapts recorded replay streams to the chat repository contract. Chat messages and pin actions
 * each arrive as two kinds of event: a NewEvent carries one item, and a ResetEvent carries the
 * list of items already played (previousData). Each stream is split by event type into an
 * incremental flow and a reset flow. Both flows share the private mapping helpers. Sending a
 * message throws.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.utility.SingleEventFlow
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ChatMessagesRepositoryReplayImpl(
    messagesRepository: LivestreamReplayMessagesRepository,
    actionsRepository: LivestreamReplayActionsRepository
) : ChatMessagesRepository {

    /**
     * Emits true once, so chat is always shown as enabled during replay.
     */
    override val chatEnabledFlow: Flow<Boolean> = flowOf(true)

    /**
     * Each NewEvent becomes one ChatMessage. ResetEvents are filtered out here and handled by
     * chatMessagesReset.
     */
    override val chatMessagesFlow: Flow<ChatMessage> = messagesRepository
        .getMessagesFlow()
        .filterIsInstance<ReplayEvent.NewEvent<LivestreamChatMessage>>()
        .map { mapToChatMessage(it.data) }

    /**
     * A ResetEvent yields the whole replacement list, mapped in the order of previousData.
     */
    override val chatMessagesReset: Flow<List<ChatMessage>> = messagesRepository
        .getMessagesFlow()
        .filterIsInstance<ReplayEvent.ResetEvent<LivestreamChatMessage>>()
        .map { event ->
            event.previousData.map { mapToChatMessage(it) }
        }

    override val chatControlledMessagesFlow: Flow<LivestreamMessageModerator> = SingleEventFlow()

    /**
     * Actions other than pin or unpin map to null and are dropped, so nothing is emitted for them.
     */
    override val pinMessageFlow: Flow<PinMessage> = actionsRepository
        .getActionsFlow()
        .filterIsInstance<ReplayEvent.NewEvent<LivestreamReplayAction>>()
        .mapNotNull { mapToPinMessage(it.data) }

    // On reset, the last pin/unpin action decides the current pin state
    override val pinMessageReset: Flow<PinMessage> = actionsRepository
        .getActionsFlow()
        .filterIsInstance<ReplayEvent.ResetEvent<LivestreamReplayAction>>()
        .map { event ->
            val actions = event.previousData

            // For example, [Pin("a"), other, Unpin] maps to [Pinned("a"), Unpinned], and the
            // result is Unpinned. An empty list also gives Unpinned.
            actions.mapNotNull { action -> mapToPinMessage(action) }
                .lastOrNull() ?: PinMessage.Unpinned
        }

    override suspend fun sendChatMessage(id: UUID, message: String): SendChatMessageResult {
        // Throws IllegalStateException, so callers must not send a message while a replay is
        // playing.
        error("Cannot send message on replay!")
    }

    private fun mapToChatMessage(message: LivestreamChatMessage): ChatMessage {
        return ChatMessage(
            message.id,
            message.elapsedTime,
            message.username,
            ChatUserType.from(message.userType),
            message.text
        )
    }

    /**
     * Returns null for any action that is neither a pin nor an unpin, and callers drop it.
     */
    private fun mapToPinMessage(action: LivestreamReplayAction): PinMessage? {
        return when(action) {
            is LivestreamReplayAction.PinMessage -> PinMessage.Pinned(action.messageText)
            is LivestreamReplayAction.UnpinMessage -> PinMessage.Unpinned
            else -> null
        }
    }
}
