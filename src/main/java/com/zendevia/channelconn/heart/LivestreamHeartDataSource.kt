package com.zendevia.channelconn.heart

import kotlinx.coroutines.flow.Flow

/**
 * Handles incoming and outgoing heart reactions.
 */
internal interface LivestreamHeartDataSource {
    /**
     * A [Flow] that will emit a [LivestreamHeartEvent] whenever a new heart
     * reaction is received.
     */
    val heartEventFlow: Flow<LivestreamHeartEvent>

    /**
     * Suspending function for sending a new heart reaction.
     * @return [LivestreamHeartSendResult] indicating the result of the operation.
     */
    suspend fun sendHeart(): LivestreamHeartSendResult
}
