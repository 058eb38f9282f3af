/*
 * Outcome of a repository username update: success, or failure carrying a cause string.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

internal sealed interface UpdateUsernameResult {

    object Success : UpdateUsernameResult

    data class Failed(val cause: String) : UpdateUsernameResult
}
