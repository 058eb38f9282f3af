/*
 * Declares one method for registering a ProgressListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.ProgressListener

interface PlayerProgressObservable {
    fun addProgressListener(progressListener: ProgressListener)
}
