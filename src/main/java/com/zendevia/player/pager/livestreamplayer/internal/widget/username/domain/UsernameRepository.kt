/*
 * Exposes the current username as a nullable StateFlow, updates it by suspend call, and has a
 * destroy call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

import kotlinx.coroutines.flow.StateFlow

internal interface UsernameRepository {

    val usernameStateFlow: StateFlow<String?>
    suspend fun updateUsername(username: String): UpdateUsernameResult
    fun destroy()
}
