/*
 * Describes how a username update ended: success with the new name, or one of three failure kinds.
 */
package com.zendevia.channelconn.username

sealed interface LivestreamUsernameUpdateResult {
    data class Success(val newUsername: String) : LivestreamUsernameUpdateResult

    sealed interface Failure : LivestreamUsernameUpdateResult {
        object NoConnection : Failure
        object TimeOut : Failure
        data class UnknownError(val cause: String) : Failure
    }
}
