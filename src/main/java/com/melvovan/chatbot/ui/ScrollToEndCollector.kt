package com.melvovan.chatbot.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the list's layout info to keep it pinned to the end.
 */
internal class ScrollToEndCollector(
    private val state: LazyListState,
    private val pin: PinProgress,
) : FlowCollector<LazyListLayoutInfo> {
    /**
     * Each new layout emission tries to scroll to the end again, governed by pin.
     */
    override suspend fun emit(value: LazyListLayoutInfo) = state.scrollToEnd(value, pin)
}
