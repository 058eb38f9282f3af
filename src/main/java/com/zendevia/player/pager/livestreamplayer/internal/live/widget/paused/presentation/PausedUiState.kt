package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

/**
 * The paused overlay of a livestream is shown only while the stream is paused; hidden by default.
 */
internal data class PausedUiState(
    val isPausedVisible: Boolean = false,
)
