package com.zendevia.player.listeners

import com.zendevia.player.player.controller.PlayerMuteController

/**
 * Told when a player is muted or unmuted, with the player whose state changed.
 */
fun interface MuteListener {
    fun onMuteChanged(isMuted: Boolean, player: PlayerMuteController)
}
