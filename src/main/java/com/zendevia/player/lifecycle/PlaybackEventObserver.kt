package com.zendevia.player.lifecycle

/**
 * Told of every playback event of the players it is registered with.
 */
fun interface PlaybackEventObserver {
    fun onPlayerEvent(playerEvent: PlayerEvent)
}
