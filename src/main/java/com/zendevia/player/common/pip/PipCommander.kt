package com.zendevia.player.common.pip

import com.zendevia.error.player.PipEnterError

/**
 * Enters and leaves picture-in-picture mode.
 */
interface PipCommander {
    /**
     * Enters picture-in-picture mode with the active player; [onSuccess] is told whether it was
     * already in that mode, [onError] why it could not enter.
     */
    fun enterPip(
        forcePipIfPaused: Boolean = false,
        onSuccess: ((wasAlreadyInPip: Boolean) -> Unit)? = null,
        onError: ((PipEnterError) -> Unit)? = null,
    )

    /** Leaves picture-in-picture mode; with an [embedInstanceId], only when it holds the active player. */
    fun closePip(embedInstanceId: String? = null)
}
