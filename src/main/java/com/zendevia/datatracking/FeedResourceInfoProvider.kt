/*
 * Derives tracking fields from an optional FeedResource once, at construction: a feed-type label,
 * a channel id and a playlist id. Each property is computed by its own when over the resource's
 * variants, so the values are fixed after the object is built.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedResource

class FeedResourceInfoProvider(feedResource: FeedResource?) {
    val feedType: String =
        when (feedResource) {
            // A null resource gives an empty feed type rather than null, unlike the two id
            // properties.
            null -> ""
            FeedResource.Discovery -> FEED_TYPE_DISCOVER
            is FeedResource.Playlist -> FEED_TYPE_PLAYLIST
            is FeedResource.Channel -> FEED_TYPE_CHANNEL
            is FeedResource.Sku -> FEED_TYPE_SKU
            is FeedResource.ChannelHashtag -> FEED_TYPE_CHANNEL_HASHTAG
            is FeedResource.DynamicContent -> FEED_TYPE_DYNAMIC_CONTENT
            is FeedResource.SingleContent -> FEED_TYPE_SINGLE_CONTENT
            is FeedResource.ShareUrl -> FEED_TYPE_SHARE_URL
        }
    val channelId: String? =
        when (feedResource) {
            is FeedResource.Channel -> feedResource.channelId
            is FeedResource.Sku -> feedResource.channelId
            is FeedResource.ChannelHashtag -> feedResource.channelId
            is FeedResource.Playlist -> feedResource.channelId
            is FeedResource.DynamicContent -> feedResource.channelId
            // Variants that carry no channel, and a null resource, give a null channel id.
            FeedResource.Discovery,
            is FeedResource.SingleContent,
            is FeedResource.ShareUrl,
            null,
            ->
                null
        }
    /**
     * Only a Playlist resource has a playlist id; every other case, including null, gives null.
     */
    val playlistId: String? = (feedResource as? FeedResource.Playlist)?.playlistId

    private companion object {
        const val FEED_TYPE_DISCOVER = "discover"
        const val FEED_TYPE_SHARE_URL = "share_url"
        const val FEED_TYPE_SINGLE_CONTENT = "single_content"
        const val FEED_TYPE_DYNAMIC_CONTENT = "dynamic_content"
        const val FEED_TYPE_PLAYLIST = "playlist"
        const val FEED_TYPE_CHANNEL = "channel"
        const val FEED_TYPE_CHANNEL_HASHTAG = "channel_hashtag"
        const val FEED_TYPE_SKU = "sku"
    }
}
