package com.zendevia.common.feed

import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge

/**
 * Represents an ad shown between videos in the feed
 *
 * @property id The unique identifier of the ad
 * @property variant The variant of the ad
 * @property shareUrl The share URL of the ad
 * @property caption The caption of the ad
 * @property isFrameless true if the ad should be frameless
 * @property posterId The unique identifier of the ad poster
 * @property posterUrl The poster image URL of the ad
 * @property playbackUrl The playback URL of the ad
 * @property width The width of the ad
 * @property height The height of the ad
 * @property logo The logo of the ad
 * @property products The products to advertise
 * @property callToAction The call to action for the ad
 * @property duration The duration of the ad
 * @property badge The optional badge of the ad
 * @property engagementUrl The engagement URL of the ad
 * @property hashtags The hashtags of the ad
 * @property vastTag The optional VAST tag of the ad
 * @property feedResource The feed resource of the ad
 */
data class BetweenVideoAd(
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
    val vastTag: String?,
    override val feedResource: FeedResource?
) : FeedElement {
    /**
     * Java serialization reads this static field if the class is serializable; changing it makes
     * previously serialized ads fail to load with InvalidClassException. Adding or removing
     * constructor properties changes the serialized form without changing this number.
     */
    private companion object {
        const val serialVersionUID = 1L
    }
}
