/*
 * Username repository for replay that stores nothing: the username flow stays null, every update
 * reports success without keeping the name, and destroy has nothing to release.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.widget.username.data

import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class UsernameRepositoryImpl : UsernameRepository {
    override val usernameStateFlow: StateFlow<String?> = MutableStateFlow(null)

    override suspend fun updateUsername(username: String): UpdateUsernameResult {
        return UpdateUsernameResult.Success
    }

    override fun destroy() {
        // do nothing
    }
}
