/*
 * Keeps story-block state: a fixed flag for whether this is a story block, an observable
 * fullscreen flag, and the set of livestream ids currently marked as entered.
 */
package com.zendevia.player.common.internal.storyblock

import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockEnteredLivestreamController
import com.zendevia.player.common.storyblock.StoryBlockObservable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StoryBlockHelper(
    override val isStoryBlock: Boolean
) : StoryBlockObservable, StoryBlockCommander, StoryBlockEnteredLivestreamController {

    private val _isStoryBlockFullScreenStateFlow = MutableStateFlow(false)
    override val isStoryBlockFullScreenStateFlow: StateFlow<Boolean>
        get() = _isStoryBlockFullScreenStateFlow

    /**
     * Because this is a set, entering the same id twice needs only one exit to clear it. Exiting
     * an id that was never entered changes nothing.
     */
    private val enteredLivestreams = mutableSetOf<String>()

    override fun isEntered(id: String): Boolean {
        return enteredLivestreams.contains(id)
    }

    override fun onLivestreamEntered(id: String) {
        enteredLivestreams.add(id)
    }

    override fun onLivestreamExited(id: String) {
        enteredLivestreams.remove(id)
    }

    override fun onStoryBlockFullScreenChanged(isFullscreen: Boolean) {
        _isStoryBlockFullScreenStateFlow.value = isFullscreen
    }
}
