/*
 * Contract for a livestream player that also handles muting and state listeners, with initialize,
 * mode changes, channel join and leave (both may return null), destroy, and status flags.
 */
package com.zendevia.livestream

import com.zendevia.common.PlayerMode
import com.zendevia.player.player.controller.PlayerMuteController

interface LivestreamPlayer : PlayerMuteController, LivestreamStateObservable {
    val isPlaybackUrlValidationRequired: Boolean
    fun initialize(playerMode: PlayerMode): LivestreamInitializationResult
    fun destroy()
    fun joinChannel(): LivestreamJoinChannelResult?
    fun leaveChannel(): LivestreamLeaveChannelResult?
    fun setPlayerMode(playerMode: PlayerMode)
    val isStreaming: Boolean
    val isInitialized: Boolean
    val isInitializing: Boolean
}
