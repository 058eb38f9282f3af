package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

/**
 * The emoji picker is shown only while it is active; the default is inactive, so hidden.
 */
internal data class EmojisUiState(
    val isActive: Boolean = false,
) {
    val isVisible: Boolean
        get() = isActive
}
