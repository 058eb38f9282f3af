package com.zendevia.player.errors

/**
 * A playback failure reported by the player: the player's error code, a message and the cause.
 */
data class PlayerError(
    val code: Int,
    val message: String,
    val cause: Throwable?,
)
