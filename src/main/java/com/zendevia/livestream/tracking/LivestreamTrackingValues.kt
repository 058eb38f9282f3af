/*
 * Holds the payloads passed to LivestreamTracker. Every variant carries the stream id, elapsed
 * time and provider, plus its own metric fields.
 */
package com.zendevia.livestream.tracking

/**
 * Sealed, so a when over these values can be exhaustive without an else branch.
 */
sealed interface LivestreamTrackingValues {

    val livestreamId: String
    val elapsedTimeInMillis: Long
    val provider: String

    data class StartupTimeValues(
        val startupSeconds: Int,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    data class ErrorValues(
        val errorCode: Int,
        val errorMessage: String,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    data class ResolutionValues(
        val width: Int,
        val height: Int,
        val bitrate: Int,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    /**
     * Passed to reportBuffering; unlike elapsedTimeInMillis, the buffering total has no unit in
     * its name.
     */
    data class BufferRatioValues(
        val totalTimeSpentBuffering: Long,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues
}
