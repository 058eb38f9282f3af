/*
 * Defines a closed set of player lifecycle events. Each is a data class that carries the current
 * playable, its progress and whether an ad is playing, plus any fields that belong to that event
 * alone. PlayerEvent and its nested OnProgress are sealed, so a `when` over either is exhaustive,
 * and adding a subtype makes every such `when` handle it.
 */
package com.zendevia.player.lifecycle

import com.zendevia.player.common.AspectRatio
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.errors.PlayerError

/**
 * Every event shares these three fields, so a consumer can read the playable, progress and ad flag
 * without first matching the subtype.
 */
sealed interface PlayerEvent {
    val playable: Playable
    val progress: Progress
    val isPlayingAd: Boolean

    /**
     * Only four subtypes add a field beyond the shared three: this one, OnPlayingChanged,
     * OnVideoSizeChanged and OnError.
     */
    data class OnPlaybackProgressChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val isMuted: Boolean,
    ) : PlayerEvent

    data class OnStarted(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    data class OnPrepared(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    data class OnEnded(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    data class OnBuffering(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean
    ) : PlayerEvent

    /**
     * One type covers both values of isPlaying, so a consumer must read the flag, not the type, to
     * tell playing from not playing.
     */
    data class OnPlayingChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val isPlaying: Boolean
    ) : PlayerEvent

    /**
     * The quartile events; a `when` over OnProgress covers its four subtypes.
     */
    sealed interface OnProgress : PlayerEvent {
        data class OnFirstQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean,
        ) : OnProgress

        data class OnSecondQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean,
        ) : OnProgress

        data class OnThirdQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean,
        ) : OnProgress

        /**
         * Named for the 90 percent mark rather than a quarter, yet it is still one of the four
         * OnProgress subtypes.
         */
        data class OnLast90PercentOfTheVideo(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean,
        ) : OnProgress
    }

    data class OnIdle(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    data class OnRepeat(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    /**
     * Carries an AspectRatio alongside the shared fields.
     */
    data class OnVideoSizeChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val aspectRatio: AspectRatio
    ) : PlayerEvent

    data class OnSeek(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : PlayerEvent

    /**
     * An error arrives as an ordinary event with the shared fields, so a handler can report which
     * playable failed and at what progress.
     */
    data class OnError(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val playerError: PlayerError
    ) : PlayerEvent
}
