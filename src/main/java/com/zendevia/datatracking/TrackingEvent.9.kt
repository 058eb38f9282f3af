package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.player.common.Playable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Player tracking events definition.
 */

sealed class TrackingEvent {

    /**
     * Every event carries playable and playId, both nullable; the pixel request receives the event
     * itself through "this".
     */
    abstract val playable: Playable?
    abstract val playId: String?

    abstract fun initialize(vastModel: VastModel?)

    /**
     * Visitor events
     */

    sealed class VisitorEvent : TrackingEvent() {

        companion object

        // Shopping events all expose productPayload, which is nullable only for the list
        // impression.
        sealed class Shopping : VisitorEvent() {

            companion object

            /**
             * Tracks the impression of an item in the product list.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param feedItemPayload feed item payload generated from feed item data.
             * @param productListPayload product list payload generated from the collection of products.
             * @param productPayload data pair of product selected from the product list.
             */

            data class CreateProductListItemImpression(
                override val playable: Playable?,
                override val playId: String?,
                val feedItemPayload : Map<String, Any?>,
                val productListPayload : List<Map<String, Any?>>,
                override val productPayload: ProductPayload?
            ): Shopping() {
                /**
                 * The vastModel argument is not used by this event.
                 */
                override fun initialize(vastModel: VastModel?) {
                    // The request is queued under EVENT_NAME, and the block builds its parameters
                    // in the order written.
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            addParameter("player_layout", "fullscreen")

                            // Merges the product list into the existing event properties
                            (if(parameters.containsKey("event_properties")) {
                                // The cast assumes the stored value is a String; any other type
                                // throws ClassCastException.
                                JSONObject(parameters["event_properties"] as String)
                            } else JSONObject()).apply {
                                // Each product map becomes one JSON object, in list order. An
                                // empty productListPayload still writes "products" as an empty
                                // array.
                                put("products", JSONArray().apply {
                                    productListPayload.forEach {
                                        put(JSONObject(it))
                                    }
                                })
                                // The merged object is stored back as a string under the same key,
                                // so any later reader parses it the same way.
                                parameters["event_properties"] = this.toString()
                            }

                            // Feed item fields are added last, so with an addParameters that
                            // overwrites, a feed key named player_layout or event_properties would
                            // replace the value set above.
                            addParameters(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:product_list_item_impression"
                }
            }

            /**
             * The key, not the enum name, is what goes into the drawer_state parameter.
             */
            enum class EventTrackingDrawerState(val key: String) {
                FULL("full"), //fully open drawer
                PARTIAL("partial") // partially open drawer
            }

            /**
             * Tracks the dismissal of the product summary.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param feedItemPayload feed item payload generated from feed item data.
             * @param productPayload data pair of product selected from the product list.
             * @param drawerState current state of the drawer.
             */

            data class DismissProductSummary(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload : Map<String, Any?>,
                val drawerState: EventTrackingDrawerState
            ): Shopping() {
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            addParameter("player_layout", "fullscreen")
                            addParameter("drawer_state", drawerState.key)
                            // Unlike the list impression, productPayload is non-null here, so
                            // toMap() is called without a null check.
                            addParameters(productPayload.toMap())
                            addParameters(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:dismiss_product_summary"
                }
            }

            /**
             * Tracks the impression of a highlighted product card.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param productPayload data pair of product.
             * @param feedItemPayload feed item payload generated from feed item data.
             */

            data class HighLightProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload : Map<String, Any?>
            ): Shopping() {
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            addParameter("player_layout", "fullscreen")
                            addParameters(productPayload.toMap())
                            addParameters(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:highlighted_product_impression"
                }
            }
        }
    }
}
