package com.zendevia.player.listeners

import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.player.Player

/**
 * Told of each playback state of a player, with the playable it concerns and the player itself.
 */
fun interface StateListener {
    fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player)
}
