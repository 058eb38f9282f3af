/*
 * Draws the lazy-list row at an index by calling that OrderListItem's own ItemView; an
 * out-of-range index throws from the list lookup.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class IndexedItemContent(
    private val items: List<OrderListItem>
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        item.ItemView()
    }
}
