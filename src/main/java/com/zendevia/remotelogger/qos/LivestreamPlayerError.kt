/*
 * Reports a livestream player failure as a QoS log entry that carries an error code and message.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class LivestreamPlayerError(
    val errorCode: Int,
    val errorMessage: String,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String,
) : QosLog {
    /**
     * These are declared in the class body, so equals, hashCode, copy and toString ignore severity
     * and eventName.
     */
    override val severity = Severity.CRITICAL
    override val eventName = "livestream:player_error"
}
