package com.zendevia.common.feed

import java.io.Serializable

/**
 * Every case validates in init, so an instance built by its constructor with empty required fields
 * never exists. A failed check throws IllegalStateException.
 */
sealed interface FeedResource : Serializable {

    /**
     * A feed resource containing content from a channel
     */
    data class Channel(val channelId: String) : FeedResource {
        init {
            // Only emptiness is rejected, so a blank ID such as " " still passes.
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    /**
     * A feed resource containing content from a playlist within a channel
     */
    data class Playlist(
        val channelId: String,
        val playlistId: String
    ) : FeedResource {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
            check(playlistId.isNotEmpty()) { "Provided playlist ID is empty" }
        }
    }

    /**
     * A feed resource containing a list of content from an SKU within a channel
     */
    data class Sku(
        val channelId: String,
        val productIds: List<String>
    ) : FeedResource {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
            // Only the list itself must be non-empty. Its elements are not checked, so listOf("")
            // is accepted.
            check(productIds.isNotEmpty()) { "Provided list of product ids is empty" }
        }
    }

    /**
     * A feed resource containing a list of content from a Hashtag within a channel
     */
    data class ChannelHashtag(
        val channelId: String,
        val hashtagFilterExpression: String
    ) : FeedResource {
        /**
         * The filter expression is not validated and may be empty.
         */
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    /**
     * Feed resource containing a list of content within Discovery
     */
    object Discovery : FeedResource

    /**
     * Feed resource containing a list of content with a dynamic list of IDs
     *
     * @param channelId The channel in which the items are dynamically fetched.
     * @param parameters   A map whose key equals to page key and it corresponds with a param value.
     */
    data class DynamicContent(
        val channelId: String,
        val parameters: Map<String, List<String>>,
    ) : FeedResource {
        /**
         * The parameters map may be empty. Only the channel is required.
         */
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    /**
     * A feed resource for a single cell reference.
     * This will be used to display a feed containing only the reference item.
     *
     * @property contentId Reference to a single feed item
     */
    data class SingleContent(val contentId: String) : FeedResource {
        init {
            check(contentId.isNotEmpty()) { "Provided element ID is empty" }
        }
    }

    /**
     * Feed resource for a feed shareable url.
     *
     * @property url Url where the feed is being share outside the app.
     */
    data class ShareUrl(val url: String) : FeedResource {
        init {
            check(url.isNotEmpty()) { "Provided url is empty" }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
