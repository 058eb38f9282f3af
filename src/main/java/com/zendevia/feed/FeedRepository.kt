/*
 * Declares the feed data contract. The element list and the current index are exposed as state
 * flows. Suspend calls load and page elements, other methods move around the current index, and
 * livestream status or payload is updated by streamable id.
 */
package com.zendevia.feed

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import kotlinx.coroutines.flow.StateFlow

internal interface FeedRepository {

    val feedElements: StateFlow<List<FeedElement>>
    val currentFeedElementIndex: StateFlow<Int>

    suspend fun getFeedElements(): FeedResult

    suspend fun getMoreFeedElements(): FeedResult

    fun clearData()

    fun currentFeedElementHasNext(): Boolean

    fun currentFeedElementHasPrevious(): Boolean

    /**
     * includingAds defaults to false, and the result is nullable, so callers must handle the case
     * where there is no current element.
     */
    fun getCurrentFeedElement(includingAds: Boolean = false): FeedElement?

    fun getFeedElementAtIndex(index: Int): FeedElement

    /**
     * Selects the current position by element rather than by number; getFeedElementIndex performs
     * the matching lookup.
     */
    fun setCurrentFeedElementIndex(feedElement: FeedElement)

    fun getFeedElementIndex(feedElement: FeedElement): Int

    fun updateStreamableStatus(
        streamableId: String,
        newStatus: LivestreamStatus,
        newReplay: LivestreamReplay?
    )

    fun updateStreamablePayload(
        streamableId: String,
        newPayload: MultihostLivestreamProviderPayload
    )
}
