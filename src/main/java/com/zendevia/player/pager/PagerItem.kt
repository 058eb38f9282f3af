package com.zendevia.player.pager

import com.zendevia.common.feed.FeedElement

/**
 * One page of the player pager: the feed element it shows and which player page shows it; the id
 * is the page's stable id.
 */
internal data class PagerItem(
    val id: Long,
    val itemType: ItemType,
    val itemData: FeedElement,
) {
    enum class ItemType {
        VIDEO,
        BETWEEN_AD,
        LIVE,
        TRAILER,
        REPLAY,
        COMPLETED,
    }
}
