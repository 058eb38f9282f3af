/*
 * Holds one player-resolution QoS event: width, height and bitrate, plus the livestream context
 * fields QosLog requires, under a fixed INFO severity and event name.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class PlayerResolution(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    override val severity: Severity = Severity.INFO
    /**
     * Declared in the body, not the constructor, so data-class equality and copy() ignore it.
     */
    override val eventName: String = "livestream:player_resolution"
}
