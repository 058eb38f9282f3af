/*
 * Models livestream replay events as a closed set of immutable value types, each with an id, an
 * elapsed time and, by kind, a message text, one entity or a list of entities. Because the
 * interface is sealed, a when over it can be exhaustive, so a new case must be handled by every
 * such branch.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity

/**
 * Internal replay action model, identified by its action id and placed by its elapsed time.
 */
internal sealed interface LivestreamReplayAction {
    val actionId: String
    /**
     * A Double, so fractional times fit; nothing here checks sign or order.
     */
    val elapsedTime: Double

    data class CompleteLivestream(
        override val actionId: String,
        override val elapsedTime: Double,
    ) : LivestreamReplayAction

    /**
     * Only the pin carries text; UnpinMessage names no message.
     */
    data class PinMessage(
        override val actionId: String,
        override val elapsedTime: Double,
        val messageText: String,
    ) : LivestreamReplayAction

    data class UnpinMessage(
        override val actionId: String,
        override val elapsedTime: Double,
    ) : LivestreamReplayAction

    data class HighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity,
    ) : LivestreamReplayAction

    data class UnhighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity,
    ) : LivestreamReplayAction

    /**
     * Nothing here checks the list's size, so it may be empty; equality compares entities in
     * order.
     */
    data class MultiHighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entities: List<LivestreamEntity>,
    ) : LivestreamReplayAction

    data class MultiUnhighlightEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entities: List<LivestreamEntity>,
    ) : LivestreamReplayAction

    data class EnableEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity,
    ) : LivestreamReplayAction

    data class DisableEntity(
        override val actionId: String,
        override val elapsedTime: Double,
        val entity: LivestreamEntity,
    ) : LivestreamReplayAction

    /**
     * Carries no payload, so equality rests on id and time alone.
     */
    data class StreamerJoin(
        override val actionId: String,
        override val elapsedTime: Double,
    ) : LivestreamReplayAction

    data class StreamerLeave(
        override val actionId: String,
        override val elapsedTime: Double,
    ) : LivestreamReplayAction
}
