package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

/**
 * One QoS event of a livestream, with the fields every event carries.
 */
interface QosLog {
    val severity: Severity
    val eventName: String
    val elapsedTimeInMillis: Long
    val isActive: Boolean
    val liveStreamStatus: QosLivestreamStatus
    val liveStreamId: String
    val provider: String
    val liveStreamSdkVersion: String
}
