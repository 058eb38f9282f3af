/*
 * Declares a loop to start and ProgressUpdater instances to add to it.
 */
package com.zendevia.player.player

import com.zendevia.player.player.internal.threading.ProgressUpdater

interface ProgressUpdateLooper {
    fun startLoop()

    fun addPlayer(progressUpdater: ProgressUpdater)
}
