/*
 * Unlock outcomes: Unlocked on success, or an Error that is a wrong password or an unknown failure
 * carrying its throwable.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model

internal sealed interface ShowroomGatewayUnlockResult {
    object Unlocked : ShowroomGatewayUnlockResult

    sealed interface Error : ShowroomGatewayUnlockResult {
        data class UnknownError(val e: Throwable): Error

        object WrongPassword: Error
    }
}
