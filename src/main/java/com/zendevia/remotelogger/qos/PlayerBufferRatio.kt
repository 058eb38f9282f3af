/*
 * Reports how long a livestream player spent buffering as a QoS log entry, alongside its QosLog
 * stream fields.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class PlayerBufferRatio(
    val totalTimeSpentBuffering: Long,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    /**
     * Every instance gets the same value, and because these are body properties they are left out
     * of data-class equality.
     */
    override val severity = Severity.CRITICAL
    override val eventName = "livestream:player_buffering_ratio"
}
