package com.zendevia.analyticsevents

/**
 * Information about the video an analytics event belongs to.
 *
 * @property id The id of the video.
 * @property embedInstanceId The id of the embedded view instance that shows the video.
 * @property feedType The type of the feed the video comes from, empty when unknown.
 * @property channelId The id of the channel of the feed, if any.
 * @property playlistId The id of the playlist of the feed, if any.
 */
data class VideoInfo(
    val id: String,
    val embedInstanceId: String,
    val feedType: String,
    val channelId: String?,
    val playlistId: String?,
)
