/*
 * Converts a playable, or a player lifecycle event, into the matching analytics lifecycle event.
 * Both map overloads build the video info the same way: if the playable's payload is a
 * FeedElement, it is combined with the embed instance id and the provider's feed type, channel id
 * and playlist id. Any other payload gives null video info. For events, the current progress is
 * turned from milliseconds into seconds. The event type is then matched to an analytics event, and
 * progress milestones are handed to a second match. Apart from its constructor arguments, the
 * mapper keeps no state, so calls can come in any order.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlayerEvent

internal class AnalyticsEventsMapper(
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String
) {

    /**
     * Mapping a bare playable always gives an impression event, with no progress attached.
     */
    fun map(playable: Playable): PlayerLifecycleAnalyticsEvent {
        val videoInfo = (playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId,
            feedResourceInfoProvider.feedType,
            feedResourceInfoProvider.channelId,
            feedResourceInfoProvider.playlistId
        )

        return PlayerLifecycleAnalyticsEvent.OnImpression(videoInfo = videoInfo)
    }

    fun map(event: PlayerEvent): PlayerLifecycleAnalyticsEvent {
        val videoInfo = (event.playable.payload as? FeedElement)?.toVideoInfo(
            embedInstanceId,
            feedResourceInfoProvider.feedType,
            feedResourceInfoProvider.channelId,
            feedResourceInfoProvider.playlistId
        )
        // Dividing by a Double keeps the fraction, so a current position of 1500 ms gives 1.5
        // seconds.
        val progressSec = event.progress.current / MILLIS_IN_SECOND
        return mapInternal(event, videoInfo, progressSec)
    }

    /**
     * Used as an expression with no else branch, this when must cover every PlayerEvent subtype.
     * Adding a new subtype fails to compile until it has a branch here.
     */
    private fun mapInternal(
        playerEvent: PlayerEvent,
        videoInfo: VideoInfo?,
        progressSec: Double
    ) = when (playerEvent) {
        is PlayerEvent.OnStarted -> {
            PlayerLifecycleAnalyticsEvent.OnStarted(videoInfo, progressSec)
        }

        is PlayerEvent.OnPrepared -> {
            PlayerLifecycleAnalyticsEvent.OnPrepared(videoInfo, progressSec)
        }

        is PlayerEvent.OnPlayingChanged -> {
            // A single playing-changed event becomes either a resumed or a paused event, depending
            // on isPlaying.
            if (playerEvent.isPlaying) {
                PlayerLifecycleAnalyticsEvent.OnResumed(videoInfo, progressSec)
            } else {
                PlayerLifecycleAnalyticsEvent.OnPaused(videoInfo, progressSec)
            }
        }

        is PlayerEvent.OnBuffering -> {
            PlayerLifecycleAnalyticsEvent.OnBuffering(videoInfo, progressSec)
        }

        is PlayerEvent.OnIdle -> {
            PlayerLifecycleAnalyticsEvent.OnIdle(videoInfo, progressSec)
        }

        is PlayerEvent.OnRepeat -> {
            PlayerLifecycleAnalyticsEvent.OnRepeat(videoInfo, progressSec)
        }

        is PlayerEvent.OnEnded -> {
            PlayerLifecycleAnalyticsEvent.OnEnded(videoInfo, progressSec)
        }

        is PlayerEvent.OnError -> {
            // The error goes into the analytics event as its toString text, next to the progress.
            PlayerLifecycleAnalyticsEvent.OnError(videoInfo, playerEvent.playerError.toString(), progressSec)
        }

        is PlayerEvent.OnSeek -> {
            PlayerLifecycleAnalyticsEvent.OnSeek(videoInfo, progressSec)
        }

        is PlayerEvent.OnVideoSizeChanged -> {
            PlayerLifecycleAnalyticsEvent.OnVideoSizeChanged(videoInfo, progressSec)
        }

        is PlayerEvent.OnPlaybackProgressChanged -> {
            PlayerLifecycleAnalyticsEvent.OnPlaybackProgressChanged(videoInfo, progressSec)
        }

        is PlayerEvent.OnProgress -> {
            // All milestone subtypes are matched in mapProgressEvent, which also has no else
            // branch and so needs one branch for each OnProgress subtype.
            mapProgressEvent(playerEvent, videoInfo, progressSec)
        }
    }

    private fun mapProgressEvent(
        playerEvent: PlayerEvent.OnProgress,
        videoInfo: VideoInfo?,
        progressSec: Double
    ) = when (playerEvent) {
        is PlayerEvent.OnProgress.OnFirstQuartile -> {
            PlayerLifecycleAnalyticsEvent.OnFirstQuartile(videoInfo, progressSec)
        }

        is PlayerEvent.OnProgress.OnSecondQuartile -> {
            PlayerLifecycleAnalyticsEvent.OnSecondQuartile(videoInfo, progressSec)
        }

        is PlayerEvent.OnProgress.OnThirdQuartile -> {
            PlayerLifecycleAnalyticsEvent.OnThirdQuartile(videoInfo, progressSec)
        }

        is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> {
            PlayerLifecycleAnalyticsEvent.OnLast90PercentOfTheVideo(videoInfo, progressSec)
        }
    }

    private companion object {
        const val MILLIS_IN_SECOND = 1000.0
    }
}
