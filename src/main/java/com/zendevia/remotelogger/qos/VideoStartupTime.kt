/*
 * Carries a startup-time QoS event as an Int startupSeconds count, together with the livestream
 * context fields QosLog requires.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class VideoStartupTime(
    val startupSeconds: Int,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    /**
     * Severity and event name are the same for every instance.
     */
    override val severity: Severity = Severity.INFO
    override val eventName: String = "livestream:player_startup_time"
}
