/*
 * The states the player pager renders: loading, a full list with a selected index, appended
 * elements, playing one index, dismissal, and failure to load video feeds.
 */
package com.zendevia.player.pager.internal

import com.zendevia.common.feed.FeedElement

sealed interface PlayerPagerViewState {
    object Loading : PlayerPagerViewState
    data class LoadData(
        val feedElements: List<FeedElement>,
        val selectedPlayableIndex: Int
    ) : PlayerPagerViewState
    data class AppendData(
        val feedElements: List<FeedElement>
    ) : PlayerPagerViewState
    data class PlayPlayer(val index: Int) : PlayerPagerViewState
    object DismissPlayer : PlayerPagerViewState
    object VideoFeedsLoadingFailed : PlayerPagerViewState
}
