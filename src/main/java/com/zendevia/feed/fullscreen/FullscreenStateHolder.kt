package com.zendevia.feed.fullscreen

/**
 * Tells which embed instance has its player in fullscreen now.
 */
interface FullscreenStateHolder {
    /** Whether the player opened from [embedInstanceId] is the one in fullscreen. */
    fun isFullscreen(embedInstanceId: String): Boolean
}
