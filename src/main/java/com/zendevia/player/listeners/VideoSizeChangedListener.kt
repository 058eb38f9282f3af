package com.zendevia.player.listeners

import com.zendevia.player.common.AspectRatio

/**
 * Told when the aspect ratio of the playing video changes.
 */
fun interface VideoSizeChangedListener {
    fun onVideoSizeChanged(aspectRatio: AspectRatio)
}
