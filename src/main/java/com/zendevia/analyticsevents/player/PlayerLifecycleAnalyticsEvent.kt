/*
 * Models player lifecycle analytics as a closed set of immutable event types, each carrying an
 * optional video and a progress value. The interface is sealed, so a `when` over it can list every
 * subtype without an else branch. Adding a subtype makes such code fail to compile until it is
 * handled. As data classes, events with equal fields compare and hash as equal.
 */
package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Player lifecycle events, each carrying the current video and the playback progress.
 */
sealed interface PlayerLifecycleAnalyticsEvent : AnalyticsEvent {
    /**
     * Nullable, so any event can be built when no video is known, and consumers must handle null.
     */
    val videoInfo: VideoInfo?
    val progress: Double

    /**
     * The quartile events and OnLast90PercentOfTheVideo have identical fields, so consumers tell
     * them apart by type rather than by progress.
     */
    data class OnFirstQuartile(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnSecondQuartile(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnThirdQuartile(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnLast90PercentOfTheVideo(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnStarted(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    /**
     * The only subtype with an extra field. It sits between videoInfo and progress, so positional
     * arguments must follow that order.
     */
    data class OnError(override val videoInfo: VideoInfo?, val error: String, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnPaused(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnResumed(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnBuffering(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnVideoSizeChanged(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnRepeat(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnIdle(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnEnded(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnSeek(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnPrepared(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    data class OnPlaybackProgressChanged(override val videoInfo: VideoInfo?, override val progress: Double) :
        PlayerLifecycleAnalyticsEvent

    /**
     * The only subtype with a default: OnImpression(info) gets progress 0.0.
     */
    data class OnImpression(
        override val videoInfo: VideoInfo?,
        override val progress: Double = 0.0
    ) : PlayerLifecycleAnalyticsEvent
}
