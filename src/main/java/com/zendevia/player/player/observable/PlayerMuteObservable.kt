/*
 * Declares one method for registering a MuteListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.MuteListener

interface PlayerMuteObservable {

    fun addOnMuteListener(listener: MuteListener)
}
