/*
 * Holds the display flags for the chat message list and builds its three preset configurations.
 * The collapsed preset turns off scrolling and expansion, the expanded preset allows scrolling but
 * not auto-scroll, and the replay preset sets both auto-scroll flags and always uses an empty
 * missed-message state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

internal data class ChatMessageViewUiState(
    val isVisible: Boolean,
    val isScrollable: Boolean,
    val isExpanded: Boolean,
    val missedMessagesViewUiState: MissedMessageViewUiState,
    val isAutoScrollable: Boolean,
    val isAutoScrollAlwaysOn: Boolean
) {
    companion object {

        /**
         * Both collapsed and expanded default to a visible view with no missed messages, so
         * callers pass only what differs.
         */
        fun collapsed(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState.empty()
        ) =
            ChatMessageViewUiState(
                isVisible = isVisible,
                isScrollable = false,
                isExpanded = false,
                missedMessagesViewUiState = missedMessagesViewUiState,
                isAutoScrollable = false,
                isAutoScrollAlwaysOn = false
            )

        fun expanded(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState.empty()
        ) =
            ChatMessageViewUiState(
                isVisible = isVisible,
                isScrollable = true,
                isExpanded = true,
                missedMessagesViewUiState = missedMessagesViewUiState,
                isAutoScrollable = false,
                isAutoScrollAlwaysOn = false
            )

        /**
         * Replay takes no missed-message argument and is the only preset that sets both
         * isAutoScrollable and isAutoScrollAlwaysOn to true.
         */
        fun replay(isVisible: Boolean = true) =
            ChatMessageViewUiState(
                isVisible = isVisible,
                isScrollable = true,
                isExpanded = true,
                missedMessagesViewUiState = MissedMessageViewUiState.empty(),
                isAutoScrollable = true,
                isAutoScrollAlwaysOn = true
            )
    }
}
