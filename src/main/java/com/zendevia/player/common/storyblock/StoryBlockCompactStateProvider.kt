package com.zendevia.player.common.storyblock

/**
 * Tells whether the player is shown inside a story block in its compact (not fullscreen) form.
 */
interface StoryBlockCompactStateProvider {
    fun isInCompactStoryBlockView(): Boolean
}
