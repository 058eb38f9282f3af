package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.Immutable

/**
 * The scroll position of a list, derived in one value so readers recompose only when it changes.
 *
 * @param isBottomReached true when the list's last item is on screen (never for an empty list).
 * @param shadowType 1 means content on both sides, 2 means at the top with more below, 3 means at
 * the bottom with more above, and 4 means nothing to scroll.
 */
@Immutable
data class ListScrollState(
    val isBottomReached: Boolean,
    val shadowType: Int
)
