/*
 * Sealed set of playback states sent to state listeners; Playing and Paused carry the position and
 * Ended carries the repeat mode.
 */
package com.zendevia.player.common

sealed interface PlayerState {
    object Ready : PlayerState
    object Prepared : PlayerState
    data class Playing(val currentPosition: Long) : PlayerState
    data class Paused(val currentPosition: Long) : PlayerState
    object Buffering : PlayerState
    object Idle : PlayerState
    data class Ended(val repeatMode: RepeatMode) : PlayerState
}
