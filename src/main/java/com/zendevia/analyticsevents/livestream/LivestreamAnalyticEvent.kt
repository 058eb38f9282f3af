package com.zendevia.analyticsevents.livestream

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Sealed, so every livestream event is one of the four nested classes below, and a `when` over
 * this type can be exhaustive with no else branch. A new event type must be added here, in this
 * file, and each exhaustive `when` then has to handle it.
 */
sealed interface LivestreamAnalyticEvent : AnalyticsEvent {
    /**
     * Declared on the interface so callers can read the video of any livestream event without
     * checking which subtype it is.
     */
    val videoInfo: VideoInfo

    /**
     * Event that is fired when the user joins the livestream.
     *
     * @property videoInfo The video information associated with the event.
     */
    data class UserJoined(
        override val videoInfo: VideoInfo
    ) : LivestreamAnalyticEvent

    /**
     * Event that is fired when the user exits the livestream.
     *
     * @property videoInfo The video information associated with the event.
     */
    data class UserLeft(
        override val videoInfo: VideoInfo
    ) : LivestreamAnalyticEvent

    /**
     * Event that is fired when the user sends a chat message in the livestream.
     *
     * @property videoInfo The video information associated with the event.
     * @property username The username of the user that sent the chat message.
     * @property messageId The id of the chat message that was sent.
     * @property messageText The text of the chat message that was sent.
     */
    data class UserSentChatMessage(
        override val videoInfo: VideoInfo,
        val username: String,
        val messageId: String,
        val messageText: String
    ) : LivestreamAnalyticEvent

    /**
     * Event that is fired when the user sends a "like" in the livestream.
     *
     * @property videoInfo The video information associated with the event.
     */
    data class UserSentLike(
        override val videoInfo: VideoInfo
    ) : LivestreamAnalyticEvent
}
