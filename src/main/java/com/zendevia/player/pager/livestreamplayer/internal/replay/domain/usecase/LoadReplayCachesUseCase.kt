/*
 * Loads both replay caches in a fixed order, actions first and messages second, and maps each
 * repository's failure to its own Result subtype so a caller can tell which load failed. The first
 * failure ends the call, so the messages cache is not loaded when the actions load reports Failed.
 * Success is returned only when neither load reports Failed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository

internal class LoadReplayCachesUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
    private val livestreamReplayMessagesRepository: LivestreamReplayMessagesRepository,
) {

    sealed interface Result {

        object Success : Result

        sealed interface Failed : Result {

            /**
             * Both failure variants share this field, so a caller can read the cause without
             * checking which load failed. It is null whenever the repository's Failed carried
             * null.
             */
            val throwable: Throwable?

            data class LoadActionsFailed(override val throwable: Throwable?) : Failed

            data class LoadMessagesFailed(override val throwable: Throwable?) : Failed
        }
    }

    /**
     * Loads replay actions cache, then replay messages cache.
     * @return [Result]
     **/
    suspend operator fun invoke(): Result {
        val actionsCacheLoadResult = livestreamReplayActionsRepository.loadCache()
        if (actionsCacheLoadResult is LivestreamReplayActionsLoadCacheResult.Failed) {
            return Result.Failed.LoadActionsFailed(actionsCacheLoadResult.throwable)
        }

        // Reached only when the actions load did not report Failed, which for its two-member
        // sealed result means Success.
        val messagesCacheLoadResult = livestreamReplayMessagesRepository.loadCache()
        if (messagesCacheLoadResult is LivestreamReplayMessagesLoadCacheResult.Failed) {
            return Result.Failed.LoadMessagesFailed(messagesCacheLoadResult.throwable)
        }

        return Result.Success
    }
}
