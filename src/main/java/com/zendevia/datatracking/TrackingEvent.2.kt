package com.zendevia.datatracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.request.EndpointRequest
import com.zendevia.datatracking.internal.request.TrackingRequest
import com.zendevia.datatracking.internal.utility.PlayerLayoutFormatter
import com.zendevia.datatracking.internal.utility.RequestQueue
import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlayerEvent

/**
 * Class with all the events that can be tracked.
 */
sealed class TrackingEvent {
    /**
     * Cleared by resetIfRepeatable only for repeatable events.
     */
    var isReported: Boolean = false

    /**
     * Holds the requests built by initialize. They are read in order through getNextRequest.
     */
    internal val requests: RequestQueue = RequestQueue()

    protected fun getNextRequest(): TrackingRequest? = requests.getNext()

    /**
     * Non-repeatable events keep their reported flag and consumed queue, so each instance of them
     * is reported only once.
     */
    internal fun resetIfRepeatable() {
        if (!isRepeatable) return

        isReported = false
        requests.reset()
    }

    /**
     * Specifies whether this tracking event can be repeated or not.
     */
    open val isRepeatable: Boolean = false

    /**
     * Validates if tracking [TrackingEvent] is able to be reported.
     */
    open val canBeReported: Boolean = true

    /**
     * Function that initialize [TrackingRequest] which will be reported
     * @param vastModel could be [VastModel] required for some events to create pixel requests based on [VastModel]
     */
    open fun initialize(vastModel: VastModel? = null) {}

    /**
     * Root sealed class for all tracking events related to video playback.
     */
    sealed class PlaybackEvent : TrackingEvent() {

        abstract val playable: Playable?
        abstract val playId: String?

        /**
         * [PlaybackEvent] which occurred when user started playing a playable in the feed
         */
        data class OnVideoStartedPlaying(override val playable: Playable, override val playId: String?) : PlaybackEvent() {

            companion object {
                private const val NAME = "video_started_playing"

                private fun getEndPoint(id: String): String =
                    "/api/videos/$id/views"
            }

            // Kept false, so a started-playing event is sent once and is not queued again on
            // reset.
            override var isRepeatable: Boolean = false

            // The endpoint view request is queued before the VAST start requests, so it comes
            // first in the queue.
            override fun initialize(vastModel: VastModel?) {
                val endpoint = getEndPoint(playable.id)
                val trackingRequest = EndpointRequest(endpoint)
                requests.add(trackingRequest)

                val vastTrackingRequests = EventTracker2.createRequests(vastModel?.startTrackingUrls, "start")
                requests.addAll(vastTrackingRequests)
            }
        }

        /**
         * [PlaybackEvent] which occurred after video was ended.
         */
        data class PlaybackEnded(
            override val playable: Playable,
            override val playId: String?,
            val currentProgress: Long
        ) : PlaybackEvent() {

            /**
             * Repeatable, so after a reset the same instance can be reported again for a later end
             * of playback.
             */
            override val isRepeatable: Boolean = true

            companion object {

                private const val EVENT_NAME = "engagement:watch_video"
            }

            override fun initialize(vastModel: VastModel?) {
                // The complete requests are queued before the engagement pixel is tracked.
                val vastTrackingRequests = EventTracker2.createRequests(vastModel?.completeUrls, "complete")
                requests.addAll(vastTrackingRequests)

                // Layout params are added only when the formatter returns a value. A null result
                // leaves that param out.
                EventTracker2.trackPixel(this, EVENT_NAME, {
                    PlayerLayoutFormatter.format(state = playable.initialVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("initial_player_layout", paramValue)
                    }

                    PlayerLayoutFormatter.format(state = playable.currentVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("player_layout", paramValue)
                    }
                })
            }
        }

        /**
         * Class that represents different events which will be triggered on video playing process.
         * E.g. user playing the video is on progress 25%, 50%, 75%, 90%
         */
        data class OnPlaybackQuartile(
            override val playable: Playable,
            override val playId: String?,
            val event: PlayerEvent.OnProgress
        ) : PlaybackEvent() {

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                val trackingRequests = getProperRequests(vastModel)
                requests.addAll(trackingRequests)
            }

            /**
             * This `when` is used as a value, so it must cover every OnProgress case. A new
             * progress case needs its own branch here.
             */
            private fun getProperRequests(vastModel: VastModel?): List<TrackingRequest?> =
                when (event) {
                    is PlayerEvent.OnProgress.OnFirstQuartile -> EventTracker2.createRequests(vastModel?.firstQuartileTrackingUrls, "firstQuartile")
                    is PlayerEvent.OnProgress.OnSecondQuartile -> EventTracker2.createRequests(vastModel?.midpointTrackingUrls, "midpoint")
                    is PlayerEvent.OnProgress.OnThirdQuartile -> EventTracker2.createRequests(vastModel?.thirdQuartileTrackingUrls, "thirdQuartile")
                    is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> EventTracker2.createRequests(vastModel?.completeUrls, "complete")
                }
        }

        /**
         * Class that represents event called when user interacts with the video.
         */
        data class OnUserEngagedWithIntractableVideo(
            override val playable: Playable,
            override val playId: String?
        ) : PlaybackEvent() {

            companion object {
                private const val EVENT_NAME = "engagement:interactable_engaged_view"
            }

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                // The payload must be a FeedElement, or this cast throws. VAST impression and
                // creativeView requests are added only for Streamable payloads. The engagement
                // pixel below is tracked for every payload.
                if ((playable.payload as FeedElement) is Streamable) {
                    val impressionRequests = EventTracker2.createRequests(vastModel?.impressionUrls, "impression")
                    requests.addAll(impressionRequests)

                    val creativeViewRequests = EventTracker2.createRequests(vastModel?.creativeViewUrls, "creativeView")
                    requests.addAll(creativeViewRequests)
                }

                EventTracker2.trackPixel(this, EVENT_NAME, {
                    PlayerLayoutFormatter.format(state = playable.initialVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("initial_player_layout", paramValue)
                    }

                    PlayerLayoutFormatter.format(state = playable.currentVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("player_layout", paramValue)
                    }
                })
            }
        }

        /**
         * Class that represent the amount of different videos watched by user.
         */
        data class OnWatchedVideoCounterChanged(val counter: Int) : PlaybackEvent() {

            override val isRepeatable: Boolean = true

            /**
             * A counter change is not tied to one video, so these stay null unless set from
             * outside.
             */
            override var playable: Playable? = null
            override var playId: String? = null

            companion object {
                private const val WATCHED_10_VIDEOS_EVENT_TYPE = "engagement:watch_10_videos_reached"
                private const val WATCHED_20_VIDEOS_EVENT_TYPE = "engagement:watch_20_videos_reached"
                private const val WATCHED_30_VIDEOS_EVENT_TYPE = "engagement:watch_30_videos_reached"
                private const val WATCHED_40_VIDEOS_EVENT_TYPE = "engagement:watch_40_videos_reached"
            }

            override fun initialize(vastModel: VastModel?) {
                // Only the exact counts 10, 20, 30 and 40 produce a pixel. Any other count, such
                // as 15 or 50, leaves the queue empty.
                val eventName: String? = when (counter) {
                    10 -> WATCHED_10_VIDEOS_EVENT_TYPE
                    20 -> WATCHED_20_VIDEOS_EVENT_TYPE
                    30 -> WATCHED_30_VIDEOS_EVENT_TYPE
                    40 -> WATCHED_40_VIDEOS_EVENT_TYPE
                    else -> null
                }
                if (!eventName.isNullOrEmpty()) {
                    EventTracker2.trackPixel(this, eventName)
                }
            }
        }
    }

    sealed class VisitorEvent : TrackingEvent() {
        companion object {
            /**
             * Shared field name for visitor events that carry a video poster id.
             */
            const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
        }
    }
}
