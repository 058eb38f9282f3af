/*
 * Declares one method for registering a VideoSizeChangedListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.VideoSizeChangedListener

interface PlayerVideoSizeChangedObservable {

    fun addVideoSizeChangedListener(listener: VideoSizeChangedListener)
}
