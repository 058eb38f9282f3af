/*
 * Declares suspending builders of between-video ads for feeds.
 */
package com.zendevia.ads

import com.zendevia.common.feed.BetweenVideoAd

internal interface AdsRepository {
    suspend fun createRmnBetweenAdVideosFrom(): Map<Int, BetweenVideoAd>
    /**
     * A null result means no ad was built from the tag.
     */
    suspend fun createBetweenVideoAdFrom(adTagUrl: String): BetweenVideoAd?
}
