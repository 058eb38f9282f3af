/*
 * Holds one showroom livestream: the shared feed and Streamable fields, plus the id of its video,
 * whether entry needs an access code and whether replay is enabled. Unlike Livestream, it has no
 * schedule, announcement, duration or trailer, and its data class equality covers every
 * constructor field.
 */
package com.zendevia.common.feed

import com.zendevia.common.livestream.LivestreamKeyMoment
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.product.Product
import com.zendevia.common.video.VideoSubtitle

/**
 * A showroom livestream of the feed; it may require an access code to enter.
 */
data class ShowroomLivestream(
    override val id: String,
    override val variant: String,
    override val shareUrl: String?,
    override val caption: String,
    override val isFrameless: Boolean,
    override val posterId: String,
    override val posterUrl: String,
    override val playbackUrl: String?,
    override val width: Int?,
    override val height: Int?,
    override val logo: String?,
    override val products: List<Product>,
    override val status: LivestreamStatus,
    override val replay: LivestreamReplay?,
    override val providerInfo: LivestreamProviderInfo,
    override val keyMoments: List<LivestreamKeyMoment>,
    override val startedAtStr: String?,
    override val videoSubtitles: List<VideoSubtitle>,
    val videoId: String,
    val requiresAccessCode: Boolean,
    val replayEnabled: Boolean,
    override val feedResource: FeedResource?
) : Streamable {
    /**
     * Reading a serialized instance fails when its stored version differs from this one, so the
     * value stays 1 only while the field layout remains compatible.
     */
    private companion object {
        const val serialVersionUID = 1L
    }
}
