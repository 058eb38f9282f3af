/*
 * Holds the set of highlighted items the product widget shows, initially empty.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

internal data class HighlightProductsState(
    val highlightedItems: Set<HighlightedItem> = emptySet()
)
