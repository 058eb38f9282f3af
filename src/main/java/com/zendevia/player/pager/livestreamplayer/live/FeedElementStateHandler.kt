package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.common.PlayerSharedViewModel

/**
 * Determines whether next and previous arrows need to be shown and what the layout of the player needs to be.
 */
internal fun LiveFragment.checkArrowsAndPlayerBehavior(feedElementState: PlayerSharedViewModel.FeedElementState) =
    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(feedElementState)
