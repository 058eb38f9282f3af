/*
 * Declares one method for registering a StateListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.StateListener

interface PlayerPlaybackObservable {
    fun addPlayerStateListener(stateListener: StateListener)
}
