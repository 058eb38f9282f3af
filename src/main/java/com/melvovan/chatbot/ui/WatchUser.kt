package com.melvovan.chatbot.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Watches for the user scrolling the list by hand.
 */
internal suspend fun watchUser(state: LazyListState, pin: PinProgress) {
    // Suspends for as long as the watch runs, so it should be launched in its own coroutine.
    state.watchForUserScroll(pin)
}
