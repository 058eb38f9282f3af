package com.zendevia.livestream

/**
 * Outcome of LivestreamPlayer.joinChannel.
 */
sealed interface LivestreamJoinChannelResult {
    object Success : LivestreamJoinChannelResult

    /**
     * Failures are split so callers can tell a call in the wrong lifecycle state, a failed join
     * and a second join of the same channel apart.
     */
    sealed interface Error : LivestreamJoinChannelResult {
        object WrongState : Error
        object ErrorJoining : Error
        object AlreadyJoined : Error
    }
}
