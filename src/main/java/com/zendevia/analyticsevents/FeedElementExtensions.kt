package com.zendevia.analyticsevents

import com.zendevia.common.feed.FeedElement

/**
 * Builds the analytics video info of this feed element as shown in the given embedded view and feed.
 */
fun FeedElement.toVideoInfo(
    embedInstanceId: String,
    feedType: String,
    channelId: String?,
    playlistId: String?,
): VideoInfo = VideoInfo(
    id = id,
    embedInstanceId = embedInstanceId,
    feedType = feedType,
    channelId = channelId,
    playlistId = playlistId,
)
