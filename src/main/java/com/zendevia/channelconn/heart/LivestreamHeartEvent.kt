package com.zendevia.channelconn.heart

/**
 * A model for receiving heart messages.
 * @property batchCount The total heart reactions of this batch.
 */
public data class LivestreamHeartEvent(
  val batchCount: Int
)
