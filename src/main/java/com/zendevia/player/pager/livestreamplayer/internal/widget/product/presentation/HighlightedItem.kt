/*
 * Describes one highlighted product by id, optional image url and click callback. Equality and
 * hash use only id, so sets keep one item per id.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

internal data class HighlightedItem(
    val id: String,
    val url: String?,
    val onClick: () -> Unit
) {
    // Items are identified by id only.
    override fun equals(other: Any?): Boolean {
        if (!(other is HighlightedItem)) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
