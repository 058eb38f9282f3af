package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.player.common.Playable

sealed class TrackingEvent {

    sealed class VisitorEvent : TrackingEvent() {

        /**
         * Session-level event, so it has no play id or playable and can fire on every pause.
         */
        object SessionPaused : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override val playId: String? = null

            override val playable: Playable? = null

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.track(this, EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_pause"
        }

        object SessionResumed : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override val playId: String? = null

            override val playable: Playable? = null

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.track(this, EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_resume"
        }

        data class ShareButtonClicked(
            override val playable: Playable?,
            val id: String,
            val variant: String
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            /**
             * Nothing here ever assigns this, so share clicks are always reported without a play
             * id.
             */
            override var playId: String? = null
                private set

            override fun initialize(vastModel: VastModel?) {
                // The share request carries the variant and the video id on top of whatever the
                // tracker adds itself.
                EventTracker2.track(this, EVENT_NAME) {
                    // The request scope is always backed by the builder implementation
                    val builder = this as PixelRequestBuilder
                    builder.add("variant", variant)
                    builder.add("_video_id", id)
                }
            }

            companion object {
                private const val EVENT_NAME = "engagement:click_share_video"
            }
        }

        sealed class Shopping : VisitorEvent() {

            /**
             * Every shopping event may be sent more than once, unlike events that return false
             * here.
             */
            override val isRepeatable: Boolean = true

            abstract val productPayload: ProductPayload

            data class AddToCart(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
                val drawerState: EventTrackingDrawerState,
                val unitUrl: String,
                val ctaLabel: CtaLabel
            ) : Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.track(this, EVENT_NAME) {
                        // The request scope is always backed by the builder implementation
                        val builder = this as PixelRequestBuilder
                        builder.add(UNIT_URL_KEY, unitUrl)
                        // Every add-to-cart event reports the fullscreen layout, whatever drawer
                        // state is passed.
                        builder.add("player_layout", "fullscreen")
                        builder.add(DRAWER_STATE_KEY, drawerState.key)
                        builder.add(CTA_LABEL, ctaLabel.key)
                        // Product fields go in before the feed item map, so both sets reach the
                        // request, with the feed item entries added last.
                        builder.addAll(productPayload.toMap())
                        builder.addAll(feedItemPayload)
                    }
                }

                /**
                 * The key, not the enum name, is what is sent as the cta_label value.
                 */
                enum class CtaLabel(val key: String) {
                    ADD_TO_CART("add_to_cart"), SHOP_NOW("shop_now")
                }

                companion object {
                    /**
                     * Public, unlike the other event names, so code outside this class can refer
                     * to it.
                     */
                    const val EVENT_NAME = "commerce:click_add_to_cart"
                    private const val CTA_LABEL = "cta_label"
                }
            }

            /**
             * The key, not the enum name, is what is sent as the drawer_state value.
             */
            enum class EventTrackingDrawerState(val key: String) {
                FULL("full"), PARTIAL("partial")
            }

            companion object {
                private const val DRAWER_STATE_KEY = "drawer_state"
                private const val UNIT_URL_KEY = "unit_url"
            }
        }

        companion object
    }

}
