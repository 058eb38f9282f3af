/*
 * Contract for the player side of picture-in-picture: players register, report playback and PiP
 * mode, and listen on three flows for enter, close and resume requests.
 */
package com.zendevia.player.common.internal.pip

import com.zendevia.player.common.pip.model.PipPlayer
import kotlinx.coroutines.flow.SharedFlow

internal interface PipController {

    val enterPipEventFlow: SharedFlow<Boolean>
    val closePipEventFlow: SharedFlow<Boolean>
    val resumePlayerEventFlow: SharedFlow<Boolean>

    fun isPipAllowed(): Boolean
    fun setActivePlayer(player: PipPlayer)
    fun removeActivePlayer()
    fun updatePlayerStatus(isPlaying: Boolean, contentId: String)
    fun updateIsInPipMode(isInPipMode: Boolean)
}
