/*
 * Declares how a play/pause control is attached to a playback controller.
 */
package com.zendevia.player.common.widget.playpause

import com.zendevia.player.player.controller.PlayerPlaybackController

interface PlayPauseController {

    fun init(playbackController: PlayerPlaybackController)
}
