/*
 * Declares a suspendable feed source for the player. It exposes the element list and the playing
 * index as state flows, loads a first batch for a selected index, loads further elements one at a
 * time, and supports lookup and removal by id.
 */
package com.zendevia.player.common

import com.zendevia.common.feed.FeedElement

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PlayerFeedElementRepository {
    /**
     * Flow containing current repository feedElements
     */
    val feedElementsFlow: StateFlow<List<FeedElement>>

    /**
     * Flow containing current repository playing feed element index
     */
    val playingFeedElementIndexFlow: MutableStateFlow<Int>

    /**
     * Declared separately from playingFeedElementIndexFlow, so implementations decide whether the
     * two stay in sync.
     */
    var playingFeedElementIndex: Int

    fun getFeedElementById(id: String): FeedElement?
    fun hasPrev(): Boolean
    suspend fun loadFirstFeedElements(selectedIndex: Int): PlayerFeedElementRepositoryResult

    fun hasNext(): Boolean

    suspend fun loadNextFeedElement(): PlayerFeedElementRepositoryResult
    fun removeFeedElement(feedElementId: String)
    fun getPlayingFeedElement(): FeedElement?
    fun getFirstFeedElement(): FeedElement?
    fun getLastFeedElement(): FeedElement?
}
