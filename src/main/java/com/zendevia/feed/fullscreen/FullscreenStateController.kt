package com.zendevia.feed.fullscreen

/**
 * Sets which embed instance has its player in fullscreen; null when no player is.
 */
interface FullscreenStateController {
    fun setFullscreen(embedInstanceId: String?)
}
