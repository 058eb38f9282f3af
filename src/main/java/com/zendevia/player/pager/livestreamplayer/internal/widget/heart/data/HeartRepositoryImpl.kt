/*
 * Adapts the channel-connection heart data source to the domain HeartRepository. Incoming heart
 * events become a stream of batch counts. Each send outcome is logged under the livestream id and
 * mapped to a SendHeartResult, with every failure kind turned into a cause string.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.data

import com.zendevia.channelconn.heart.LivestreamHeartDataSource
import com.zendevia.channelconn.heart.LivestreamHeartSendResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.SendHeartResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class HeartRepositoryImpl(
    private val livestreamId: String,
    private val livestreamHeartDataSource: LivestreamHeartDataSource,
    private val logger: LivestreamLogger,
) : HeartRepository {

    /**
     * Null events from heartEventFlow are dropped, so collectors only receive the batch counts of
     * real events.
     */
    override val heartFlow: Flow<Int> = livestreamHeartDataSource
        .heartEventFlow
        .filterNotNull()
        .map { it.batchCount }

    override suspend fun sendHeart(): SendHeartResult {
        // Each send result kind is logged and then converted. A timeout or a missing connection
        // gets a fixed cause string, while an unknown error passes its own cause through.
        return when (val result = livestreamHeartDataSource.sendHeart()) {
            is LivestreamHeartSendResult.Success -> {
                logger.v("$livestreamId - Heart sent")
                SendHeartResult.Success
            }

            is LivestreamHeartSendResult.Failure.TimeOut -> {
                logger.e("$livestreamId - Error sending heart - TimeOut")
                SendHeartResult.Failed("TimeOut")
            }

            is LivestreamHeartSendResult.Failure.NoConnection -> {
                logger.e("$livestreamId - Error sending heart - No connection")
                SendHeartResult.Failed("No connection")
            }

            is LivestreamHeartSendResult.Failure.UnknownError -> {
                logger.e("$livestreamId - Error sending heart - Unknown error: ${result.cause}")
                // The data source's cause is reused as the failure cause, so the log line and the
                // returned result show the same text.
                SendHeartResult.Failed(result.cause)
            }
        }
    }
}
