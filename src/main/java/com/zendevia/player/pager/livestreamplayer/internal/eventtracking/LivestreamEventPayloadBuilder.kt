/*
 * Builds the key-value payload sent with a livestream progression event. build puts the fixed
 * video, livestream, activity, elapsed-time, status and variant fields into a mutable map. It then
 * asks getHighlightedEntityPayload for at most one highlighted entity, which createPayloadJson
 * encodes as a small JSONObject. The object holds no state, so calls are independent of each
 * other.
 */
package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.Interaction
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.videoId
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.livestream.LivestreamStatus
import org.json.JSONObject

internal object LivestreamEventPayloadBuilder {

    private const val VIDEO_ID = "_video_id"
    private const val LIVESTREAM_ID = "_live_stream_id"
    private const val IS_ACTIVE = "is_active"
    private const val ELAPSED_TIME = "elapsed_time"
    private const val HIGHLIGHTED_ENTITY = "highlighted_entity"
    private const val LIVESTREAM_STATUS = "live_stream_status"
    private const val VARIANT = "variant"

    private const val TYPE_PRODUCT = "product"
    private const val TYPE_POLL = "poll"
    private const val TYPE_QUESTION = "question"

    private const val HIGHLIGHTED_ENTITY_ID = "_entity_id"
    private const val HIGHLIGHTED_ENTITY_TYPE = "entity_type"

    private const val ACTIVE_PAYLOAD_VALUE = "active"
    private const val PAUSED_PAYLOAD_VALUE = "pause"
    private const val COMPLETED_PAYLOAD_VALUE = "complete"
    private const val REPLAY_PAYLOAD_VALUE = "replay"
    private const val IDLE_PAYLOAD_VALUE = "idle"

    /**
     * Creates the data payload for the livestream progression event.
     */
    fun build(
        streamable: Streamable,
        elapsedTime: Double,
        isActive: Boolean,
        highlightedProducts: List<LivestreamProduct>,
        launchedPoll: Interaction.Poll?,
        launchedQuestion: Interaction.Question?,
    ): Map<String, Any> {
        // Elapsed time is stored as the Double's text, so 12.5 becomes "12.5", and status is
        // stored as its lowercase payload word.
        val payload = mutableMapOf<String, Any>(
            VIDEO_ID to streamable.videoId,
            LIVESTREAM_ID to streamable.id,
            IS_ACTIVE to isActive,
            ELAPSED_TIME to "$elapsedTime",
            LIVESTREAM_STATUS to streamable.status.toPayloadValue(),
            VARIANT to streamable.variant,
        )

        // When nothing is highlighted, the highlighted_entity key is left out entirely rather than
        // set to null.
        getHighlightedEntityPayload(highlightedProducts, launchedPoll, launchedQuestion)?.let {
            payload[HIGHLIGHTED_ENTITY] = it
        }
        return payload
    }

    private fun getHighlightedEntityPayload(
        highlightedProducts: List<LivestreamProduct>,
        launchedPoll: Interaction.Poll?,
        launchedQuestion: Interaction.Question?,
    ): JSONObject? {
        // Priority is poll, then question, then product: with a launched poll and highlighted
        // products, only the poll is reported.
        return when {
            launchedPoll != null -> createPayloadJson(launchedPoll.id, TYPE_POLL)
            launchedQuestion != null -> createPayloadJson(launchedQuestion.id, TYPE_QUESTION)
            // Only the last product in the list is reported, so with products A then B, B's id is
            // sent.
            highlightedProducts.isNotEmpty() ->
                createPayloadJson(highlightedProducts.last().id, TYPE_PRODUCT)
            else -> null
        }
    }

    private fun createPayloadJson(id: String, type: String): JSONObject =
        JSONObject().apply {
            put(HIGHLIGHTED_ENTITY_ID, id)
            put(HIGHLIGHTED_ENTITY_TYPE, type)
        }

    /**
     * This when has no else branch, so a new LivestreamStatus value fails compilation until it is
     * mapped here.
     */
    private fun LivestreamStatus.toPayloadValue(): String =
        when (this) {
            LivestreamStatus.ACTIVE -> ACTIVE_PAYLOAD_VALUE
            LivestreamStatus.IDLE -> IDLE_PAYLOAD_VALUE
            LivestreamStatus.PAUSED -> PAUSED_PAYLOAD_VALUE
            LivestreamStatus.REPLAY -> REPLAY_PAYLOAD_VALUE
            LivestreamStatus.COMPLETED -> COMPLETED_PAYLOAD_VALUE
        }
}
