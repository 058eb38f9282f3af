package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.common.createVastPixelRequests
import com.zendevia.datatracking.internal.utility.RequestQueue
import com.zendevia.player.common.Playable

/**
 * Each event builds its pixel requests in initialize; isRepeatable marks whether the event may be
 * sent more than once.
 */
sealed class TrackingEvent {

    abstract val playId: String?

    abstract val playable: Playable?

    abstract val isRepeatable: Boolean

    internal abstract val requests: RequestQueue

    abstract fun initialize(vastModel: VastModel?)

    sealed class VisitorEvent : TrackingEvent() {
        // Each event instance owns its own queue, so initialize appends to that instance's
        // requests only.
        override val requests = RequestQueue()

        companion object

        data class CtaClicked internal constructor(
            override val playable: Playable?,
            override val playId: String?,
            val id: String,
            val actionUrl: String,
            val actionType: String,
            val trackUrl: String
        ) : VisitorEvent() {

            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME) {
                    addParameter(FIELD_ACTION_TYPE, actionType)
                    addParameter(FIELD_ACTION_URL, actionUrl)
                    addParameter("_video_id", id)
                    // The play id is the current epoch-millisecond time, so each initialize call
                    // yields a new value rather than reusing playId.
                    addParameter("video_play_id", System.currentTimeMillis().toString())
                }
                // VAST click tracking and click-through pixels
                val clickTrackingEvents =
                    createVastPixelRequests(vastModel?.clickTrackingUrls, "click") +
                            createVastPixelRequests(vastModel?.clickThroughUrls, "click")
                // VAST pixels are queued after the engagement pixel; with a null vastModel both
                // lists come from null URL lists and nothing extra is queued.
                requests.addAll(clickTrackingEvents)
            }

            companion object {
                private const val EVENT_NAME = "engagement:click_cta"
                private const val FIELD_ACTION_URL = "action_url"
                private const val FIELD_ACTION_TYPE = "action_type"
            }
        }

        data class CtaVisited internal constructor(
            override val playable: Playable?,
            override val playId: String?,
            val id: String,
            val variant: String
        ) : VisitorEvent() {

            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME) {
                    addParameter("_video_id", id)
                    addParameter("variant", variant)
                    addParameter("video_play_id", System.currentTimeMillis().toString())
                }
            }

            companion object {
                private const val EVENT_NAME = "engagement:create_cta_impression"
            }
        }

        // As a singleton, this object shares one queue across every use, so repeated initialize
        // calls keep appending to the same queue.
        object EmbedInstanceCreatedImpression : VisitorEvent() {
            override val playable: Playable? = null
            override val playId: String? = null
            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "feed:create_embed_instance"
        }

        object FeedCreationImpression : VisitorEvent() {
            override val isRepeatable = true

            override val playable: Playable? = null
            override val playId: String? = null

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "feed:create_feed_impression"
        }

        sealed class Livestream : VisitorEvent() {

            /**
             * Livestream events are built without a playable; it is assigned afterwards from
             * inside this module, since the setter is internal.
             */
            override var playable: Playable? = null
                internal set

            override val isRepeatable = true

            data class ClickedHighlightedProduct internal constructor(
                override val playId: String?,
                val livestreamPayload: Map<String, Any?>,
                val businessStoreId: String,
                val currencyCode: String
            ) : Livestream() {

                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(EVENT_NAME) {
                        addParameter("player_layout", "fullscreen")
                        // The whole payload map is added before the store id and currency code, so
                        // those two are applied after any entries under the same keys.
                        addParameter(livestreamPayload)
                        addParameter(BUSINESS_STORE_ID, businessStoreId)
                        addParameter(CURRENCY_CODE, currencyCode)
                    }
                }

                companion object {
                    /**
                     * Public, unlike the other event names, so it can be read outside this class.
                     */
                    const val EVENT_NAME = "commerce:click_highlighted_product"
                    private const val BUSINESS_STORE_ID = "_business_store_id"
                    private const val CURRENCY_CODE = "currency_code"
                }
            }
        }
    }

}
