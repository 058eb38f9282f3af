package com.zendevia.player.common

/**
 * How PlayerOrchestrator keeps playback positions in step when a player is closed: Regular keeps
 * no close-time sync; ReSyncRequireOnClose says whether the next Prepared or Playing event must
 * seek back to the stored position.
 */
sealed interface PlayerPositionSyncType {
    object Regular : PlayerPositionSyncType

    sealed interface ReSyncRequireOnClose : PlayerPositionSyncType {
        object NeedsImmediateSync : ReSyncRequireOnClose

        object NoNeedImmediateSync : ReSyncRequireOnClose
    }
}
