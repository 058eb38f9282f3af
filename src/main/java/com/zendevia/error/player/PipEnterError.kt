package com.zendevia.error.player

import com.zendevia.error.FwError

/**
 * Why the player could not enter picture-in-picture mode.
 */
sealed interface PipEnterError : FwError {
    /** The device does not support picture-in-picture. */
    data object NotSupported : PipEnterError

    /** The user turned picture-in-picture off in the system settings. */
    data object DisabledByUser : PipEnterError

    /** No player is active. */
    data object NoActivePlayer : PipEnterError

    /** The host app turned picture-in-picture off for the active player. */
    data object DisabledByClient : PipEnterError

    /** The active player is paused and entering while paused was not forced. */
    data object NoPlayingPlayer : PipEnterError

    /** The SDK is not initialized yet. */
    data object SdkIsNotInitialized : PipEnterError
}
