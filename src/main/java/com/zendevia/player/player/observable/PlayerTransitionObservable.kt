/*
 * Declares one method for registering a TransitionListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.TransitionListener

interface PlayerTransitionObservable {

    fun addTransitionListener(listener: TransitionListener)
}
