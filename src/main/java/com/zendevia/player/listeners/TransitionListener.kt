package com.zendevia.player.listeners

import com.zendevia.player.common.Transition

/**
 * Told how the player arrived at a new playable: by seek, repeat, auto advance or a playlist change.
 */
fun interface TransitionListener {
    fun onTransition(transition: Transition)
}
