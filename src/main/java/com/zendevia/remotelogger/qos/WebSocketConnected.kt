/*
 * Marks a websocket channel connection as a QoS event, pairing phoenixSdkVersion with the
 * livestream context fields QosLog requires.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class WebSocketConnected(
    val phoenixSdkVersion: String,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    /**
     * These body constants take no part in equals, hashCode or toString.
     */
    override val severity: Severity = Severity.INFO
    override val eventName: String = "livestream:websocket_channel_connect"
}
