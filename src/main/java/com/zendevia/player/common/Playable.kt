package com.zendevia.player.common

import com.zendevia.player.player.layout.VideoPlayerLayoutState

import java.io.Serializable
import java.util.concurrent.TimeUnit

data class Playable(
    val id: String,
    val duration: Double,
    val variant: String,
    val uri: String,
    val title: String = "",
    val triggers: List<PlayableTrigger> = emptyList(),
    val subtitles: List<Subtitle> = emptyList(),
    val clip: Clip = Clip.emptyClip(),
    val adTagUri: String = "",
    val isAd: Boolean = false,
    val engagementUrl: String,
    val hashtags: List<String>,
    val height: Int?,
    val width: Int?,
    /**
     * Indicates if the playable should autoplay.
     * Default value is false.
     */
    val autoplay: Boolean = false,
    /**
     * Indicates type of play trigger for the playable.
     * Default value is swipe.
     */
    val playTriggerType: PlayTriggerType = PlayTriggerType.SWIPE_PLAY,
    /**
     * Arbitrary payload attached to the playable
     */
    val payload: Any,
) : Serializable {
    /**
     * Seconds are truncated before conversion, so a duration of 12.9 gives 12000 ms, not 12900;
     * fractional seconds are dropped.
     */
    val durationInMillis: Long = TimeUnit.SECONDS.toMillis(duration.toLong())

    /**
     * Supplier is evaluated on each read and is not part of equals or hashCode; it defaults to
     * DEFAULT until replaced.
     */
    var currentVideoPlayerLayoutState: () -> VideoPlayerLayoutState = {
        VideoPlayerLayoutState.DEFAULT
    }

    var initialVideoPlayerLayoutState: () -> VideoPlayerLayoutState = {
        VideoPlayerLayoutState.DEFAULT
    }

    /**
     * Matches only a URI ending exactly in m3u8, so a query string after the extension is not
     * detected.
     */
    fun isHls() = uri.endsWith(HTTP_LIVE_STREAMING)

    companion object {
        // Fixed serial version keeps serialized instances readable while field changes stay
        // compatible.
        const val serialVersionUID = 1L
        private const val HTTP_LIVE_STREAMING = "m3u8"
    }
}
