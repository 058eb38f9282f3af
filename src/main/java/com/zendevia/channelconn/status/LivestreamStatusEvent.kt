package com.zendevia.channelconn.status

import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload

/**
 * Event indicating the status of the livestream.
 */
sealed interface LivestreamStatusEvent {
    /**
     * Indicate that the livestream is activated.
     * [payload] : The serialized [MultihostLivestreamProviderPayload] of the newly activated/updated livestream.
     * This property can be null.
     */
    data class Activated(
        val payload: MultihostLivestreamProviderPayload?
    ) : LivestreamStatusEvent

    /**
     * Indicate that the livestream is paused.
     * [payload] : The serialized [MultihostLivestreamProviderPayload] of the newly activated/updated livestream.
     * This property can be null.
     */
    data class Paused(
        val payload: MultihostLivestreamProviderPayload?
    ) : LivestreamStatusEvent

    /**
     * Indicate that the livestream is resumed.
     */
    object Resume : LivestreamStatusEvent

    /**
     * Indicate that the livestream is completed.
     * @param replayUrl : The replay url of the livestream. If null then the livestream do not have a replay.
     * @param skipsTo : The position to skip to. Can be null.
     */
    data class CompleteLivestream(
        val replayUrl: String?,
        val skipsTo: Int?,
    ) : LivestreamStatusEvent

    /**
     * Indicate that the livestream is updated.
     * @param replayUrl : The replay url of the livestream. If null then the livestream do not have a replay.
     * @param skipsTo : The position to skip to. Can be null.
     */
    data class UpdateLivestream(
        val replayUrl: String?,
        val skipsTo: Int?,
    ) : LivestreamStatusEvent

    /**
     * Indicate that the livestream is idle.
     */
    object Idle : LivestreamStatusEvent

    /**
     * Map the [LivestreamStatusEvent] to [LivestreamStatus].
     * @param hasReplay : Whether the livestream has a replay.
     */
    fun mapToStatus(hasReplay: Boolean): LivestreamStatus? {
        // The when is exhaustive over the sealed subtypes, so adding a new event type fails to
        // compile until it is mapped here.
        return when (this) {
            is Activated, Resume -> LivestreamStatus.ACTIVE
            is CompleteLivestream -> {
                // hasReplay comes from the caller, not from replayUrl, so a CompleteLivestream
                // with a null replayUrl still maps to REPLAY when hasReplay is true.
                if (hasReplay) LivestreamStatus.REPLAY
                else LivestreamStatus.COMPLETED
            }
            is Paused -> LivestreamStatus.PAUSED
            // UpdateLivestream returns null, meaning it carries no status change; callers should
            // keep the current status instead of treating null as an error.
            Idle -> LivestreamStatus.IDLE
            is UpdateLivestream -> null
        }
    }
}
