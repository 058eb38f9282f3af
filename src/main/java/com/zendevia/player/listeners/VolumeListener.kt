package com.zendevia.player.listeners

/**
 * Told of the new volume of a player, from 0 to 1.
 */
fun interface VolumeListener {
    fun onVolumeChanged(volume: Float)
}
