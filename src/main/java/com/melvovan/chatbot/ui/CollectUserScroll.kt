package com.melvovan.chatbot.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * A drag (touch) interaction means the user is scrolling by hand, so stop pinning.
 */
internal suspend fun collectUserScroll(state: LazyListState, pin: PinProgress) {
    // Suspends until cancelled, since interaction flows do not complete.
    state.interactionSource.interactions.collect(UserDragCollector(pin))
}
