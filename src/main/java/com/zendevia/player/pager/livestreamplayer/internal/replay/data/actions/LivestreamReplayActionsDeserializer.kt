/*
 * Turns the replay-actions response body into a LivestreamReplayActions: the entries array becomes
 * typed actions, and next_page.since becomes the since value for the following request.
 * deserialize is the only entry point. Each entry goes through deserializeAction, which switches
 * on action_type and hands any payload to the message or entity helpers. An entry that cannot be
 * mapped yields null and is dropped, but a missing required field throws and aborts the whole
 * parse. Highlight and unhighlight entries may name one entity or an entities array, and
 * createHighlightEntity and createUnHighlightEntity choose the single or multi action from what
 * resolves.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayActionsDeserializer {
    private const val ENTRIES_KEY = "entries"
    private const val SINCE_KEY = "since"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val ACTION_ID_KEY = "action_id"
    private const val ACTION_TYPE_KEY = "action_type"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val PAYLOAD_KEY = "payload"
    private const val MESSAGE_TEXT_KEY = "text"
    private const val ENTITY_ID_KEY = "entity_id"
    private const val ENTITY_TYPE_KEY = "entity_type"
    private const val KEY_ENTITIES = "entities"

    private const val STREAMER_LEAVE_ACTION_TYPE = "streamer_leave"
    private const val STREAMER_JOIN_ACTION_TYPE = "streamer_join"
    private const val PIN_MESSAGE_ACTION_TYPE = "pin_message"
    private const val UNPIN_MESSAGE_ACTION_TYPE = "unpin_message"
    private const val ENABLE_ENTITY_ACTION_TYPE = "enable_entity"
    private const val DISABLE_ENTITY_ACTION_TYPE = "disable_entity"
    private const val COMPLETE_LIVE_STREAM_ACTION_TYPE = "complete_live_stream"
    private const val HIGHLIGHT_ENTITY_ACTION_TYPE = "highlight_entity"
    private const val UNHIGHLIGHT_ENTITY_ACTION_TYPE = "unhighlight_entity"

    private const val ENTITY_TYPE_QUESTION_VALUE = "question"
    private const val ENTITY_TYPE_PRODUCT_VALUE = "product"
    private const val ENTITY_TYPE_POLL_VALUE = "poll"

    internal fun deserialize(responseJson: JSONObject): LivestreamReplayActions {
        return LivestreamReplayActions(
            entries = deserializeEntries(responseJson),
            since = deserializeNextPage(responseJson)
        )
    }

    /**
     * A missing entries array gives an empty list. mapNotNull drops entries with an unknown type
     * or an unusable payload and keeps the rest in their original order.
     */
    private fun deserializeEntries(responseJson: JSONObject): List<LivestreamReplayAction> {
        return responseJson
            .optJSONArray(ENTRIES_KEY)
            ?.toList()
            ?.mapNotNull { deserializeAction(it) }
            ?: emptyList()
    }

    /**
     * Returns null when next_page is absent. When next_page is present, the result comes from
     * deserializeSince and can be NaN rather than null.
     */
    private fun deserializeNextPage(responseJson: JSONObject?): Double? {
        val detailsJson = responseJson
            ?.optJSONObject(NEXT_PAGE_KEY)
            ?: return null
        return deserializeSince(sinceJson = detailsJson)
    }

    /**
     * getString and getDouble throw JSONException when action_id, elapsed_time or action_type is
     * missing. One such entry therefore fails the whole page, whereas an unknown action_type only
     * returns null and skips that entry.
     */
    private fun deserializeAction(actionJson: JSONObject): LivestreamReplayAction? {
        val actionId = actionJson.getString(ACTION_ID_KEY)
        val elapsedTime = actionJson.getDouble(ELAPSED_TIME_KEY)
        val payloadJson = actionJson.optJSONObject(PAYLOAD_KEY)

        return when (actionJson.getString(ACTION_TYPE_KEY)) {
            STREAMER_LEAVE_ACTION_TYPE -> LivestreamReplayAction.StreamerLeave(
                actionId = actionId,
                elapsedTime = elapsedTime
            )
            STREAMER_JOIN_ACTION_TYPE -> LivestreamReplayAction.StreamerJoin(
                actionId = actionId,
                elapsedTime = elapsedTime
            )
            // A pin without a payload is dropped, while a payload without text makes getString
            // throw.
            PIN_MESSAGE_ACTION_TYPE -> {
                payloadJson
                    ?: return null
                LivestreamReplayAction.PinMessage(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    messageText = deserializeMessageText(messageJson = payloadJson),
                )
            }
            UNPIN_MESSAGE_ACTION_TYPE -> LivestreamReplayAction.UnpinMessage(
                actionId = actionId,
                elapsedTime = elapsedTime
            )
            // Both enable and disable need a payload. An unknown entity_type returns null, which
            // drops the entry, while a missing entity_id or entity_type throws.
            ENABLE_ENTITY_ACTION_TYPE -> {
                payloadJson
                    ?: return null
                LivestreamReplayAction.EnableEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    entity = deserializeLivestreamEntity(entityJson = payloadJson) ?: return null,
                )
            }
            DISABLE_ENTITY_ACTION_TYPE -> {
                payloadJson
                    ?: return null
                LivestreamReplayAction.DisableEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    entity = deserializeLivestreamEntity(entityJson = payloadJson) ?: return null,
                )
            }
            COMPLETE_LIVE_STREAM_ACTION_TYPE -> LivestreamReplayAction.CompleteLivestream(
                actionId = actionId,
                elapsedTime = elapsedTime
            )
            // Highlight and unhighlight share the single-or-multi resolution in their create
            // helpers, so a payload alone is not enough; at least one known entity must resolve.
            HIGHLIGHT_ENTITY_ACTION_TYPE -> {
                payloadJson
                    ?: return null
                createHighlightEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    payloadJson = payloadJson,
                )
            }
            UNHIGHLIGHT_ENTITY_ACTION_TYPE -> {
                payloadJson
                    ?: return null
                createUnHighlightEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    payloadJson = payloadJson,
                )
            }
            else -> null
        }
    }

    private fun createUnHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject,
    ): LivestreamReplayAction? {
        // Example: entities [question q1, type x] becomes [q1] after mapNotNull drops the unknown
        // type, so the size is 1 and the single form is used.
        val entityList = payloadJson.optJSONArray(KEY_ENTITIES)?.toList()?.mapNotNull { toEntity(it) }
        // The multi form is used only with two or more known entities. A single known entity uses
        // the single form; with none it falls back to reading entity_id and entity_type directly
        // on the payload.
        return if (entityList != null && entityList.size > 1) {
            LivestreamReplayAction.MultiUnhighlightEntity(
                actionId = actionId,
                elapsedTime = elapsedTime,
                entities = entityList,
            )
        } else {
            // If the array resolves to no known entities, or is absent, singleOrNull is null and
            // the payload is read directly. When the payload has no entity_id, get throws
            // JSONException instead of returning null.
            return (entityList?.singleOrNull() ?: toEntity(entityJson = payloadJson))?.let { entity ->
                LivestreamReplayAction.UnhighlightEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    entity = entity,
                )
            }
        }
    }

    private fun createHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject,
    ): LivestreamReplayAction? {
        // Same rule as the unhighlight case: two or more known entities make the multi form, one
        // makes the single form, otherwise the payload itself must hold the entity fields.
        val entityList = payloadJson.optJSONArray(KEY_ENTITIES)?.toList()?.mapNotNull { toEntity(it) }
        // Example: entities [poll p1, product p2] resolve to two entities, so a
        // MultiHighlightEntity holding both is returned.
        return if (entityList != null && entityList.size > 1) {
            LivestreamReplayAction.MultiHighlightEntity(
                actionId = actionId,
                elapsedTime = elapsedTime,
                entities = entityList,
            )
        } else {
            return (entityList?.singleOrNull() ?: toEntity(entityJson = payloadJson))?.let { entity ->
                LivestreamReplayAction.HighlightEntity(
                    actionId = actionId,
                    elapsedTime = elapsedTime,
                    entity = entity,
                )
            }
        }
    }

    /**
     * getString throws JSONException when the text field is missing.
     */
    private fun deserializeMessageText(messageJson: JSONObject): String {
        return messageJson.getString(MESSAGE_TEXT_KEY)
    }

    /**
     * Used by enable and disable. Unknown types map to null, and poll entities get a null tally
     * because the payload is not read for one.
     */
    private fun deserializeLivestreamEntity(entityJson: JSONObject): LivestreamEntity? {
        val id = entityJson.getString(ENTITY_ID_KEY)
        val type = entityJson.getString(ENTITY_TYPE_KEY)

        return when (type) {
            ENTITY_TYPE_QUESTION_VALUE -> LivestreamEntity.QuestionEntity(id = id)
            ENTITY_TYPE_PRODUCT_VALUE -> LivestreamEntity.ProductEntity(id = id)
            ENTITY_TYPE_POLL_VALUE -> LivestreamEntity.PollEntity(id = id, tally = null)
            else -> null
        }
    }

    /**
     * Used for array elements and the payload fallback. get throws JSONException on a missing key,
     * and the as String cast throws ClassCastException when a value is not a string.
     */
    private fun toEntity(entityJson: JSONObject): LivestreamEntity? {
        val id = entityJson.get(ENTITY_ID_KEY) as String
        val type = entityJson.get(ENTITY_TYPE_KEY) as String

        return when (type) {
            ENTITY_TYPE_QUESTION_VALUE -> LivestreamEntity.QuestionEntity(id = id)
            ENTITY_TYPE_PRODUCT_VALUE -> LivestreamEntity.ProductEntity(id = id)
            ENTITY_TYPE_POLL_VALUE -> LivestreamEntity.PollEntity(id = id, tally = null)
            else -> null
        }
    }

    /**
     * optDouble returns NaN when since is missing or not numeric, so {"next_page":{}} yields NaN.
     */
    private fun deserializeSince(sinceJson: JSONObject): Double {
        return sinceJson.optDouble(SINCE_KEY)
    }
}
