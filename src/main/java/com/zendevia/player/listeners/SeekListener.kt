package com.zendevia.player.listeners

/**
 * Told when the playback position jumps (a seek), with the new position in milliseconds.
 */
fun interface SeekListener {
    fun onPositionDiscontinuity(positionMs: Long)
}
