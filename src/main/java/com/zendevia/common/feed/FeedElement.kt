package com.zendevia.common.feed

import com.zendevia.common.product.Product
import java.io.Serializable

/**
 * An element of a feed: a video, a livestream, a showroom livestream or an ad shown between videos.
 */
sealed interface FeedElement : Serializable {
    val id: String
    val variant: String
    val shareUrl: String?
    val caption: String
    val isFrameless: Boolean
    val posterId: String
    val posterUrl: String
    val playbackUrl: String?
    val width: Int?
    val height: Int?
    val logo: String?
    val products: List<Product>
    val feedResource: FeedResource?
}
