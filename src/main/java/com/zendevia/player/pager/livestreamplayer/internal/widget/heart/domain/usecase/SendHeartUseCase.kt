/*
 * Sends one heart for the viewer. It logs the attempt, reports a like analytics event, then asks
 * the repository to send. The repository's outcome is converted into this use case's own Result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.SendHeartResult

internal class SendHeartUseCase(
    private val streamableId: String,
    private val videoInfo: VideoInfo,
    private val heartRepository: HeartRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
) {

    suspend operator fun invoke(): Result {
        logger.i("$streamableId - Sending heart")
        // The like is reported before the send is attempted, so the analytics event is recorded
        // even when sending fails.
        hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserSentLike(videoInfo))
        // Both SendHeartResult members are covered, so no else branch is needed. A Failed cause is
        // copied into errorMessage unchanged, including null.
        return when (val response = heartRepository.sendHeart()) {
            SendHeartResult.Success -> {
                logger.v("$streamableId - Heart sent")
                Result.Success
            }
            is SendHeartResult.Failed -> {
                logger.e("$streamableId - Error sending heart - ${response.cause}")
                Result.Failed(response.cause)
            }
        }
    }

    /**
     * Mirrors SendHeartResult one to one. errorMessage holds the repository's cause text, which
     * may be null.
     */
    sealed interface Result {
        object Success : Result

        data class Failed(val errorMessage: String?) : Result
    }
}
