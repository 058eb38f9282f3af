/*
 * Unlocks password-gated ids by checking a local cache first and a remote password check only on a
 * miss. Only a successful remote validation writes the id to the cache, which also backs
 * isUnlocked and the unlocked-id flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data

import com.zendevia.logger.LogTarget
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.ShowroomGatewayRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.StateFlow

internal class ShowroomGatewayRepositoryImpl(
    private val cache: ShowroomGatewayCache,
    private val remoteService: ShowroomGatewayRemoteService,
    private val logger: LivestreamLogger
) : ShowroomGatewayRepository {

    /**
     * Returns the cache's flow directly, so an id stored by unlockGateway reaches collectors
     * without any emit here.
     */
    override val unlockedIdsStateFlow: StateFlow<List<String>>
        get() = cache.cacheStateFlow

    override fun isUnlocked(id: String): Boolean {
        return cache.isUnlocked(id)
    }

    override suspend fun unlockGateway(
        id: String,
        password: String
    ): ShowroomGatewayUnlockResult {
        // Short circuit if we know it's unlocked
        if (isUnlocked(id)) {
            // No remote call is made, so the password is not checked for an id already cached.
            return ShowroomGatewayUnlockResult.Unlocked
        }

        return when (val result = remoteService.validatePassword(id, password)) {
            is ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.UnknownError -> {
                logger.w(LogTarget.INTERNAL, result.e) { "Showroom Gateway unlocking failed" }
                ShowroomGatewayUnlockResult.Error.UnknownError(result.e)
            }
            // Invalid password and unauthorized responses both become WrongPassword, with nothing
            // cached and nothing logged.
            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.InvalidPassword,
            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.Unauthorized -> {
                ShowroomGatewayUnlockResult.Error.WrongPassword
            }
            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Success -> {
                // Storing before returning means isUnlocked already reports true for this id when
                // the caller gets Unlocked.
                cache.storeUnlocked(id)
                ShowroomGatewayUnlockResult.Unlocked
            }
        }
    }
}
