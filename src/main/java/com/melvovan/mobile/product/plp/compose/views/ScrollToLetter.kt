package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list to the first row of the letter's group, as indexMap places it; a letter with no
 * entry in indexMap leaves the list where it is.
 */
internal suspend fun LazyListState.scrollToLetter(indexMap: Map<String, Int>, letter: String) {
    indexMap[letter]?.let { index -> scrollToItem(index) }
}
