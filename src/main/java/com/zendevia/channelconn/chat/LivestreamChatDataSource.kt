package com.zendevia.channelconn.chat

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Handles incoming and outgoing chat messages.
 */
internal interface LivestreamChatDataSource {
    /**
     * A [Flow] that will emit a [LivestreamChatMessage] whenever a new chat
     * message is received.
     */
    val chatEventFlow: Flow<LivestreamChatMessage>

    /**
     * A [Flow] that will emit a [LivestreamMessageModerator] when a moderator takes action.
     */
    var chatControlled: Flow<LivestreamMessageModerator>

    /**
     * A [Flow] that will emit Boolean when a moderator toggles chat on/off.
     */
    val chatEnabledFlow: Flow<Boolean>

    /**
     * Suspending function for sending a new chat message.
     * @param id The unique identifier of the event.
     * @param messageText The text of the message to be sent.
     * @return [LivestreamChatSendResult] indicating the result of the operation.
     */
    suspend fun sendChatMessage(id: UUID, messageText: String): LivestreamChatSendResult
}
