/*
 * Callback for notifying when a story block enters or leaves fullscreen.
 */
package com.zendevia.player.common.storyblock

interface StoryBlockCommander {
    fun onStoryBlockFullScreenChanged(isFullscreen: Boolean)
}
