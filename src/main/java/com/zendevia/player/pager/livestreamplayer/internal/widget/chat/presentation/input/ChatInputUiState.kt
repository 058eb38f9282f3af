/*
 * Immutable UI state holding the chat input's visibility and optional username.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

internal data class ChatInputUiState(
    val isVisible: Boolean = true,
    val username: String? = null,
)
