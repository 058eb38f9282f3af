package com.zendevia.player.common

/**
 * Playback position of the current item, in milliseconds: its duration, the current position and
 * how far it is buffered.
 */
data class Progress(
    val max: Long,
    val current: Long,
    val buffer: Long,
)
