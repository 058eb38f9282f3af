/*
 * Maps player lifecycle events to playback tracking events and returns null for any event kind it
 * does not map. LightVideoPlayerView skips null results, so those events are never tracked.
 */
package com.zendevia.player.common.videoPlayer

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.player.lifecycle.PlayerEvent

/**
 * playId defaults to null. The three quartile events and the last-90-percent event all become
 * OnPlaybackQuartile, which receives the event itself so its kind is kept.
 */
internal fun PlayerEvent.toTrackingEvent(playId: String? = null): TrackingEvent.PlaybackEvent? =
    when (this) {
        is PlayerEvent.OnEnded ->
            TrackingEvent.PlaybackEvent.PlaybackEnded(
                this.playable,
                playId,
                this.progress.current,
            )
        is PlayerEvent.OnPlaybackProgressChanged ->
                TrackingEvent.PlaybackEvent.OnPlaybackProgress(
                    this.playable,
                    playId,
                    this.progress,
                    this.isMuted
                )
        is PlayerEvent.OnProgress.OnFirstQuartile ->
            TrackingEvent.PlaybackEvent.OnPlaybackQuartile(
                this.playable,
                playId,
                this
            )
        is PlayerEvent.OnProgress.OnSecondQuartile ->
            TrackingEvent.PlaybackEvent.OnPlaybackQuartile(
                this.playable,
                playId,
                this
            )
        is PlayerEvent.OnProgress.OnThirdQuartile ->
            TrackingEvent.PlaybackEvent.OnPlaybackQuartile(
                this.playable,
                playId,
                this
            )
        is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo ->
            TrackingEvent.PlaybackEvent.OnPlaybackQuartile(
                this.playable,
                playId,
                this
            )
        is PlayerEvent.OnStarted ->
                TrackingEvent.PlaybackEvent.OnVideoStartedPlaying(
                    this.playable,
                    playId
                )
        else -> {
            null
        }
    }
