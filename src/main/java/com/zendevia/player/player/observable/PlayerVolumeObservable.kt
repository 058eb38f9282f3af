/*
 * Declares one method for registering a VolumeListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.VolumeListener

interface PlayerVolumeObservable {

    fun addOnVolumeListener(listener: VolumeListener)
}
