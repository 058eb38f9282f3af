package com.zendevia.player.lifecycle

/**
 * A source of playback events; observers stay registered until deregistered.
 */
interface PlaybackLifecycleOwner {
    fun registerObserver(playbackEventObserver: PlaybackEventObserver)

    fun deregisterObserver(playbackEventObserver: PlaybackEventObserver)
}
