/*
 * Immutable feed video: the FeedElement fields it overrides plus data only videos carry, such as
 * call to action, badge, engagement URL, hashtags, interactions and subtitles. As a data class,
 * its equality and copy cover every constructor field.
 */
package com.zendevia.common.feed

import com.zendevia.common.Interaction
import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoSubtitle

/**
 * A video of the feed.
 */
data class Video(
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
    val callToAction: CallToAction?,
    val duration: Double?,
    val badge: Badge?,
    val engagementUrl: String,
    val hashtags: List<String>,
    val interactions: List<Interaction>,
    val videoSubtitles: List<VideoSubtitle>,
    override val feedResource: FeedResource?
) : FeedElement {
    /**
     * A const in a companion object compiles to a static field of Video, which is where Java
     * serialization looks for serialVersionUID.
     */
    private companion object {
        const val serialVersionUID = 1L
    }
}
