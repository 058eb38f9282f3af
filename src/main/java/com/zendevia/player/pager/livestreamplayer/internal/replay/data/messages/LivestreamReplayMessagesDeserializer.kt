/*
 * Turns a messages response into a LivestreamChatMessages page: entries come from the entries
 * array and the cursor from next_page.since. Only messages whose status is approved are kept; the
 * others become null and mapNotNull drops them.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayMessagesDeserializer {
    private const val ENTRIES_KEY = "entries"
    private const val ID_KEY = "id"
    private const val STATUS_KEY = "status"
    private const val STATUS_APPROVED = "approved"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val USERNAME_KEY = "username"
    private const val USER_TYPE_KEY = "user_type"
    private const val TEXT_KEY = "text"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val SINCE_KEY = "since"

    private fun deserializeChatMessage(chatMessageJson: JSONObject): LivestreamChatMessage? {
        // getString and getDouble throw JSONException when a key is missing, so one incomplete
        // message fails the whole page.
        val status = chatMessageJson.getString(STATUS_KEY)
        return if (status == STATUS_APPROVED) {
            LivestreamChatMessage(
                id = chatMessageJson.getString(ID_KEY),
                elapsedTime = chatMessageJson.getDouble(ELAPSED_TIME_KEY),
                username = chatMessageJson.getString(USERNAME_KEY),
                userType = chatMessageJson.getString(USER_TYPE_KEY),
                text = chatMessageJson.getString(TEXT_KEY)
            )
        } else {
            null
        }
    }

    private fun deserializeEntries(responseJson: JSONObject): List<LivestreamChatMessage> {
        // A missing or non-array entries value yields an empty list.
        return responseJson.optJSONArray(ENTRIES_KEY)
            ?.toList()
            ?.mapNotNull { deserializeChatMessage(it) }
            ?: emptyList()
    }

    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        // No next_page object means no cursor, which marks the last page.
        val nextPage = detailsJson?.optJSONObject(NEXT_PAGE_KEY) ?: return null
        return deserializeSince(nextPage)
    }

    /**
     * optDouble gives NaN, not null, when since is absent or not numeric, so such a page still
     * reports a cursor.
     */
    private fun deserializeSince(nextPageJson: JSONObject): Double = nextPageJson.optDouble(SINCE_KEY)

    internal fun deserialize(
        responseJson: JSONObject
    ): LivestreamChatMessages = LivestreamChatMessages(
        entries = deserializeEntries(responseJson),
        since = deserializeNextPage(responseJson)
    )
}
