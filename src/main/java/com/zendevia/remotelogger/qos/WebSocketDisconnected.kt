/*
 * Models a websocket channel disconnect as a QoS log event for a livestream.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

internal data class WebSocketDisconnected(
    val phoenixSdkVersion: String,
    val userTriggered: Boolean,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {

    /**
     * The event name is fixed and the same for every instance.
     */
    override val eventName: String = "livestream:websocket_channel_disconnect"
    /**
     * A user-triggered disconnect logs as INFO; any other disconnect is CRITICAL.
     */
    override val severity: Severity
        get() = if (userTriggered) Severity.INFO else Severity.CRITICAL
}
