/*
 * Exposes story block status and fullscreen state, and isInFullscreen reads the state flow's
 * current value.
 */
package com.zendevia.player.common.storyblock

import kotlinx.coroutines.flow.StateFlow

interface StoryBlockObservable {

    val isStoryBlock: Boolean
    val isStoryBlockFullScreenStateFlow: StateFlow<Boolean>

    val isInFullscreen: Boolean
        get() = isStoryBlockFullScreenStateFlow.value
}
