package com.melvovan.chatbot.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Treats a scroll as the user's when it happens while the list is not being pinned.
 */
internal class UserScrollFlagCollector(private val pin: PinProgress) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Scrolls while pin.pinning is set are the code's own, so they don't count as the user's.
        if (value && !pin.pinning) pin.userScrolled = true
    }
}
