/*
 * Tracks by id which livestreams a story block has entered or exited.
 */
package com.zendevia.player.common.storyblock

interface StoryBlockEnteredLivestreamController {

    fun onLivestreamEntered(id: String)
    fun onLivestreamExited(id: String)
    fun isEntered(id: String) : Boolean
}
