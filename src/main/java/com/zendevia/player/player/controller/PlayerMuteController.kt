package com.zendevia.player.player.controller

import com.zendevia.player.player.observable.PlayerMuteObservable

/**
 * Mutes and unmutes a player and reports its mute state.
 */
interface PlayerMuteController : PlayerMuteObservable {
    fun mute()

    fun unmute()

    fun isMuted(): Boolean

    /**
     * Unmutes a muted player and mutes one that is not.
     */
    fun toggleMute() {
        if (isMuted()) unmute() else mute()
    }
}
