/*
 * Records each event received on the interceptor's channel until the channel closes, and returns
 * at once when no channel is set.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import kotlinx.coroutines.channels.consumeEach

class TouchChannelConsumer {
    suspend fun consume() {
        TouchInterceptor.channel?.consumeEach { ev ->
            TouchInterceptor.recordTouch(ev)
        }
    }
}
