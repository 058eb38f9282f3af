package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.common.createPixelRequests
import com.zendevia.datatracking.internal.request.PixelRequestBuilder

sealed class TrackingEvent {

    sealed class VisitorEvent : TrackingEvent() {
        companion object {
        }

        sealed class Livestream : VisitorEvent() {

            /**
             * Sent when a visitor clicks the heart button during a livestream.
             */
            data class SendHeart(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                /**
                 * The VAST model is ignored; only the event name and the livestream payload shape
                 * the request.
                 */
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        defaultCustomFields = {
                            val builder = this as PixelRequestBuilder
                            builder.add("player_layout", "fullscreen")
                            builder.add(payload = livestreamPayload)
                        }
                    )
                }

                companion object {
                    /**
                     * The event names on these classes share the "livestream:" prefix, so they can
                     * be grouped by that prefix when filtering.
                     */
                    const val EVENT_NAME = "livestream:click_heart"
                }
            }

            /**
             * Sent when a visitor sends a chat message during a livestream.
             */
            data class SendChat(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        defaultCustomFields = {
                            val builder = this as PixelRequestBuilder
                            builder.add("player_layout", "fullscreen")
                            builder.add(payload = livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:send_chat"
                }
            }

            /**
             * Queues the livestream's "progress" pixel request.
             */
            data class LivestreamProgress(val pixelUrl: String, override val playId: String?) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    // The pixel URL is used as given and queued under the fixed name "progress";
                    // this event adds no "player_layout" field and no livestream payload, unlike
                    // the other livestream events.
                    val pixelRequests = createPixelRequests(pixelTrackers = listOf(pixelUrl), eventName = "progress")
                    // Appends to the requests already held rather than replacing them, so calling
                    // initialize twice queues the progress pixel twice.
                    requests.addAll(pixelRequests)
                }
            }

            /**
             * Sent when the livestream countdown is shown.
             */
            data class CountDownImpression(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        defaultCustomFields = {
                            val builder = this as PixelRequestBuilder
                            builder.add("player_layout", "fullscreen")
                            builder.add(payload = livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:countdown_impression"
                }
            }

            /**
             * Sent when a visitor adds the upcoming livestream to a calendar from the countdown.
             */
            data class CountDownAddToCalendar(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        defaultCustomFields = {
                            val builder = this as PixelRequestBuilder
                            builder.add("player_layout", "fullscreen")
                            builder.add(payload = livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:countdown_add_to_calendar"
                }
            }
        }
    }
}
