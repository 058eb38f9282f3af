package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/**
 * Any updates coming in while the user is actively scrolling will not trigger an auto scroll to top.
 * When all the scrolling has stopped and the user is resting at the top, then any update coming in
 * will trigger a scroll to top.
 *
 * @param scrollState The list state that gets scrolled back to the first item.
 * @param key Any updates in this key will trigger a scroll to top.
 * @param animate Animate the scroll instead of instantaneous.
 */
@Composable
internal fun AutoScrollToTopOnUpdate(
    scrollState: LazyListState,
    key: Any?,
    animate: Boolean = true
) {
    // Starts true so the first key change scrolls to the top before the user has ever scrolled.
    var isAtTop by remember { mutableStateOf(true) }
    LaunchedEffect(scrollState) {
        var wasScrolling = false
        snapshotFlow { scrollState.isScrollInProgress to (scrollState.firstVisibleItemIndex == 0) }
            .collect { (isScrollInProgress, atTop) ->
                if (isScrollInProgress) {
                    // Cleared while a scroll is in progress and set from the position when
                    // scrolling stops; that frozen value decides later updates.
                    isAtTop = false
                } else if (wasScrolling) {
                    isAtTop = atTop
                }
                wasScrolling = isScrollInProgress
            }
    }

    // Restarts on every key change, including the first composition; an equal key does not restart
    // it.
    LaunchedEffect(key) {
        if (isAtTop) {
            if (animate) {
                scrollState.animateScrollToItem(0)
            } else {
                scrollState.scrollToItem(0)
            }
        }
    }
}
