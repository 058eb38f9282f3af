/*
 * Holds the pinned-message widget's display state, built through three factories that keep the
 * flags consistent. A state with no message is collapsed with a down arrow, and only the expanded
 * factory sets isExpanded, the expanded text state and an up arrow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

internal data class UiState(
    val isVisible: Boolean,
    val isMessageVisible: Boolean,
    val message: String? = null,
    val isExpanded: Boolean,
    val textViewState: TextViewState,
    val arrowRotation: ArrowRotation
) {
    companion object {
        /**
         * Leaves message null and isMessageVisible false; isVisible defaults to true, so callers
         * must pass false to hide the whole widget.
         */
        fun unpinned(isVisible: Boolean = true) = UiState(
            isVisible = isVisible,
            isMessageVisible = false,
            isExpanded = false,
            textViewState = TextViewState.collapsed(),
            arrowRotation = ArrowRotation.DOWN
        )

        fun collapsed(isVisible: Boolean, message: String) = UiState(
            isVisible = isVisible,
            isMessageVisible = true,
            message = message,
            isExpanded = false,
            textViewState = TextViewState.collapsed(),
            arrowRotation = ArrowRotation.DOWN
        )

        /**
         * Differs from collapsed only in isExpanded, the text view state and the arrow direction.
         */
        fun expanded(isVisible: Boolean, message: String) = UiState(
            isVisible = isVisible,
            isMessageVisible = true,
            message = message,
            isExpanded = true,
            textViewState = TextViewState.expanded(),
            arrowRotation = ArrowRotation.UP
        )
    }
}
