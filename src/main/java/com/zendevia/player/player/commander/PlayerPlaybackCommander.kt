/*
 * Declares playback controls; prepare defaults playWhenReady to false unless the caller passes
 * true.
 */
package com.zendevia.player.player.commander

import com.zendevia.player.common.Playable

interface PlayerPlaybackCommander {
    fun play()

    fun pause()

    fun playPause()

    fun prepare(playable: Playable, playWhenReady: Boolean = false)

    fun release()

    fun isPlaying(): Boolean

    fun resume()

    fun stop()
}
