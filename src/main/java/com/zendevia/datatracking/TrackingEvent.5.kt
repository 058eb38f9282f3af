package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.request.TrackingRequest
import com.zendevia.datatracking.internal.utility.PlayerLayoutFormatter
import com.zendevia.player.common.Playable

// Visitor and playback events; each one queues its tracking requests when initialized.
internal sealed class TrackingEvent {

    sealed class VisitorEvent : TrackingEvent() {

        companion object

        /**
         * A single shared instance, with no play or playable, that queues only a pixel request and
         * may fire more than once.
         */
        object SessionCreated : VisitorEvent() {
            private const val EVENT_NAME = "session:session_create"

            override val playId: String? = null
            override val playable: Playable? = null
            override val isRepeatable: Boolean = true
            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(
                    trackingEvent = this,
                    eventName = EVENT_NAME,
                )
            }
        }

        data class OnVideoMute(
            override val playable: Playable,
            override val playId: String?,
            private val isMuted: Boolean,
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                val requests = getProperRequests(vastModel)
                this@OnVideoMute.requests.addAll(requests)
            }

            private fun getProperRequests(vastModel: VastModel?): List<TrackingRequest> {
                // Muted and unmuted states send different VAST URL lists under different event
                // names, so the pair keeps each list with its name.
                val urls = if (isMuted) {
                    vastModel?.getMuteUrls() to "mute"
                } else {
                    vastModel?.getUnmuteUrls() to "unmute"
                }
                // A null vastModel passes null URLs here, so nothing is built from the ad side for
                // this event.
                return EventTracker2.createRequests(
                    adUrls = urls.first,
                    eventName = urls.second
                )
            }
        }

        data class OnVideoCompleted(
            override val playable: Playable,
            override val playId: String?,
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                val completeRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.getCompleteUrls(),
                    eventName = "complete"
                )
                requests.addAll(completeRequests)

                // A completed video queues both the VAST "complete" requests and one pixel
                // request; the VAST ones are added first.
                EventTracker2.addPixelRequest(
                    trackingEvent = this,
                    eventName = EVENT_NAME,
                    requestParams = {
                        val initialLayout = PlayerLayoutFormatter.format(playable.initialVideoPlayerLayoutState())
                        if (initialLayout != null) {
                            addParam("initial_player_layout", initialLayout)
                        }
                        val currentLayout = PlayerLayoutFormatter.format(playable.currentVideoPlayerLayoutState())
                        if (currentLayout != null) {
                            addParam("player_layout", currentLayout)
                        }
                    }
                )
            }

            companion object {
                private const val EVENT_NAME = "engagement:watch_video"
            }
        }

        /**
         * Although declared inside VisitorEvent, this event extends PlaybackEvent and so gets that
         * type's behavior.
         */
        data class OnVideoGoneFullscreen(
            override val playable: Playable,
            override val playId: String?,
        ) : PlaybackEvent() {

            /**
             * Fullscreen is reported once per event, unlike mute and completion, which may repeat.
             */
            override val isRepeatable: Boolean = false

            override fun initialize(vastModel: VastModel?) {
                val goneFullscreenRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.getFullscreenUrls(),
                    eventName = "fullscreen"
                )
                requests.addAll(goneFullscreenRequests)
            }
        }

        /**
         * Repeatability defaults to false but can be set per instance, unlike the fixed override
         * on fullscreen.
         */
        data class OnVideoCreativeView(
            override val playable: Playable,
            override val playId: String?,
            override val isRepeatable: Boolean = false,
        ) : PlaybackEvent() {

            override fun initialize(vastModel: VastModel?) {
                val creativeViewRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.getCreativeViewUrls(),
                    eventName = "creativeView"
                )
                requests.addAll(creativeViewRequests)
            }
        }

        /**
         * playId defaults to null, so an impression can be built from the playable alone.
         */
        data class OnVideoImpression(
            override val playable: Playable,
            override val playId: String? = null,
            override val isRepeatable: Boolean = false,
        ) : PlaybackEvent() {

            override fun initialize(vastModel: VastModel?) {
                val impressionRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.getImpressionUrls(),
                    eventName = "impression"
                )
                requests.addAll(impressionRequests)
            }
        }

        /**
         * Livestream events carry no playable of their own; what they report comes from the
         * payload.
         */
        abstract class Livestream : VisitorEvent() {
            data class StartActiveWatch(
                override val playId: String?,
                val livestreamPayload: Map<String, Any>,
            ) : Livestream() {

                /**
                 * The layout is always sent as "fullscreen" for an active watch, and the
                 * livestream payload is added after it.
                 */
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        trackingEvent = this,
                        eventName = EVENT_NAME,
                        requestParams = {
                            addParam("player_layout", "fullscreen")
                            addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    internal const val EVENT_NAME = "livestream:start_active_watch"
                }
            }
        }
    }
}
