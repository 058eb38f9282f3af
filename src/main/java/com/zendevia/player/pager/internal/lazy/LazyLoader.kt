/*
 * Suspending feed source that returns a first batch from an origin index, then one next element at
 * a time, or null.
 */
package com.zendevia.player.pager.internal.lazy

import com.zendevia.common.feed.FeedElement

internal interface LazyLoader {
    suspend fun loadFirstFeedElements(originIndex: Int): List<FeedElement>
    suspend fun loadNextFeedElement(): FeedElement?
}
