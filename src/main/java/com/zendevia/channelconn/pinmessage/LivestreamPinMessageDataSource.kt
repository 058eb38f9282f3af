package com.zendevia.channelconn.pinmessage

import kotlinx.coroutines.flow.Flow

/**
 * Handles incoming pinned message actions.
 */
internal interface LivestreamPinMessageDataSource {
  /**
   * [Flow] that emits [LivestreamPinMessageEvent] when the host pins or unpins a message.
   */
  val pinMessageEventFlow: Flow<LivestreamPinMessageEvent>
}
