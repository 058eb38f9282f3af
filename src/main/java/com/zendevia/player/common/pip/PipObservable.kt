package com.zendevia.player.common.pip

import kotlinx.coroutines.flow.StateFlow

/**
 * Picture-in-picture state, for whoever needs to follow it.
 */
interface PipObservable {
    /** Whether the app is in picture-in-picture mode now; emits on every change. */
    val isInPipModeStateFlow: StateFlow<Boolean>

    /** The embed instance of the active player, or null when none is active. */
    val embedInstanceId: String?

    /** The content the active player plays, or null when none is active. */
    val contentId: String?

    /**
     * Whether picture-in-picture mode is on; with an [embedInstanceId], only when that instance
     * holds the active player.
     */
    fun isInPipMode(embedInstanceId: String?): Boolean

    /** Whether the player may enter picture-in-picture mode. */
    fun isPipAllowed(): Boolean
}
