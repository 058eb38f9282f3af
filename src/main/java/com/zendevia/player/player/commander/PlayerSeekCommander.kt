package com.zendevia.player.player.commander

/**
 * Moves playback to a position, in milliseconds.
 */
interface PlayerSeekCommander {
    fun seekTo(position: Long)
}
