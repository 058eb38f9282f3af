package com.zendevia.player.player.controller

import com.zendevia.player.player.observable.PlayerVolumeObservable

/**
 * Sets the player volume, from 0 (silent) to 1 (full), and reports its changes.
 */
interface PlayerVolumeController : PlayerVolumeObservable {
    fun setVolume(volume: Float)
}
