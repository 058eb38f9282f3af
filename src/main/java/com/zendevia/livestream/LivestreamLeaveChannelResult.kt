/*
 * Result of leaving a channel: success, or failure because it was not joined or the state was
 * wrong.
 */
package com.zendevia.livestream

/**
 * Outcome of LivestreamPlayer.leaveChannel.
 */
sealed interface LivestreamLeaveChannelResult {
    object Success : LivestreamLeaveChannelResult

    sealed interface Error : LivestreamLeaveChannelResult {
        object NotJoined : Error
        object WrongState : Error
    }
}
