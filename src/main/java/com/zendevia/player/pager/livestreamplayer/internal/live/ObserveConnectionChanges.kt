/*
 * Calls connectWebSocket each time the network becomes available; an unavailable network is
 * ignored.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

internal suspend fun LiveViewModel.handleConnectionChange(networkAvailable: Boolean) {
    if (networkAvailable) {
        logger.i("${streamable.id} - Network is available, trying to connect channel if not connected")
        connectWebSocket()
    }
}
