package com.zendevia.common.feed

import com.zendevia.common.livestream.LivestreamKeyMoment
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.video.VideoSubtitle

/**
 * A feed element that is streamed live: a livestream or a showroom livestream.
 */
sealed interface Streamable : FeedElement {
    val status: LivestreamStatus
    val replay: LivestreamReplay?
    val providerInfo: LivestreamProviderInfo
    val keyMoments: List<LivestreamKeyMoment>
    val startedAtStr: String?
    val videoSubtitles: List<VideoSubtitle>
}
