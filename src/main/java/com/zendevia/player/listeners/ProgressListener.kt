package com.zendevia.player.listeners

import com.zendevia.player.common.Progress

/**
 * Told of playback progress updates.
 */
fun interface ProgressListener {
    fun onProgressChanged(progress: Progress)
}
