/*
 * Offers one event to the interceptor's channel without suspending; it is dropped when there is no
 * channel, or the channel is closed or refuses it.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import android.view.MotionEvent

class TouchEventSender(private val event: MotionEvent) {
    fun send() {
        val c = TouchInterceptor.channel
        if (c != null && !c.isClosedForSend) {
            c.trySend(event)
        }
    }
}
