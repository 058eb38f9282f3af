package com.zendevia.player.listeners

import com.zendevia.player.common.Playable
import com.zendevia.player.errors.PlayerError

/**
 * Told of a player error, with the playable that was current when it happened (null if none).
 */
fun interface ErrorListener {
    fun onError(error: PlayerError, playable: Playable?)
}
