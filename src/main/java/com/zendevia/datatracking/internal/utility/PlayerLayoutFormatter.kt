/*
 * Maps a player layout state to its lowercase tracking string; a null state maps to null.
 */
package com.zendevia.datatracking.internal.utility

import com.zendevia.player.player.layout.VideoPlayerLayoutState

/**
 * Wire value of a player layout for the "player_layout" / "initial_player_layout" parameters.
 */
internal object PlayerLayoutFormatter {
    fun format(state: VideoPlayerLayoutState?): String? =
        when (state) {
            VideoPlayerLayoutState.FULL_SCREEN -> "fullscreen"
            VideoPlayerLayoutState.MINIMIZED -> "minimized"
            VideoPlayerLayoutState.AUTO_PLAY -> "auto_play"
            VideoPlayerLayoutState.DEFAULT -> "default"
            null -> null
        }
}
