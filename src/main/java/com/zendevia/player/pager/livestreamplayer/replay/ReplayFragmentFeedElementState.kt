/*
 * Forwards a feed element state unchanged to the fragment's previous/next video layout manager.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel

private fun ReplayFragment.checkFeedElementState(state: PlayerSharedViewModel.FeedElementState) {
    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(state)
}
