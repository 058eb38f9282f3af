/*
 * Scrolls a lazy list so that the item at the letter's start index becomes the first visible item,
 * with zero offset.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState

internal class BrandSelectorIndexBarScrollToLetter(
    private val listState: LazyListState,
    private val indexMap: Map<String, Int>,
    private val letter: String
) {
    suspend operator fun invoke() {
        // An unknown letter falls back to the top of the list.
        val targetIndex: Int = indexMap[letter] ?: 0
        listState.requestScrollToItem(targetIndex, 0)
    }
}
