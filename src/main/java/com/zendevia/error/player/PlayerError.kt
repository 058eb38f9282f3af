package com.zendevia.error.player

import com.zendevia.error.FwError

/**
 * Represents Firework SDK error related to the player
 */
sealed interface PlayerError : FwError {
    /** The player could not enter picture-in-picture mode. */
    data object FailedToEnterPip : PlayerError
}
