/*
 * Declares one method for registering a SeekListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.SeekListener

interface PlayerSeekObservable {
    fun addSeekListener(seekListener: SeekListener)
}
