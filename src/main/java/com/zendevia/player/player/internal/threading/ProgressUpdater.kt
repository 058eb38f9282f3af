package com.zendevia.player.player.internal.threading

/**
 * A player whose progress the [com.zendevia.player.player.ProgressUpdateLooper] updates on each
 * tick while it is playing.
 */
interface ProgressUpdater {
    fun isPlaying(): Boolean

    fun updateProgress()
}
