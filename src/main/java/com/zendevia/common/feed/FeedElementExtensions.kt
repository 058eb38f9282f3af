package com.zendevia.common.feed

/**
 * Gets the video id of the feed element; for a livestream it is the id of its trailer
 */
val FeedElement.videoId
    get() = when (this) {
        is Video ->  id
        is Livestream -> trailer.id
        is BetweenVideoAd -> id
        is ShowroomLivestream -> videoId
    }

/**
 * Gets if the feed element is of type between video ad
 */
val FeedElement.isAd
    get() = when (this) {
        is BetweenVideoAd -> true
        is Livestream, is ShowroomLivestream, is Video -> false
    }
