package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.player.common.Playable

/**
 * Sealed class representing different tracking events.
 */
sealed class TrackingEvent {

    /**
     * Nullable in every subtype, so any event can be built without a playable or play id.
     */
    abstract val playable: Playable?
    abstract val playId: String?

    /**
     * Initializes the tracking event.
     *
     * @param vastModel The [VastModel] that the tracking event is being initialized with.
     */
    abstract fun initialize(vastModel: VastModel)

    /**
     * Sealed class representing different types of tracking events.
     */
    sealed class VisitorEvent : TrackingEvent() {

        /**
         * Sealed class representing different shopping-related tracking events.
         */
        sealed class Shopping : TrackingEvent.VisitorEvent() {

            /**
             * Tracks the click on a product card event.
             *
             * @property playable The playable associated with the product card click event.
             * @property playId The identifier of the play associated with the product card click event.
             * @property productPayload The payload containing information about the product
             * @property feedItemPayload The payload containing information about the feed item.
             * @property isCustomProductCard Flag indicating whether the click occurred on a custom product card.
             */
            data class ClickProductCard(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
                val isCustomProductCard: Boolean
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel) {
                    // Passes the event itself as the playable. The request block casts its
                    // receiver to PixelRequestBuilder, so it throws ClassCastException if another
                    // builder type is supplied. Parameters are added in this order: fixed layout,
                    // product fields, the custom-card flag, then the feed item map.
                    EventTracker2.trackEvent(
                        playable = this,
                        eventName = EVENT_NAME,
                        onPixelRequest = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParams(productPayload.toMap())
                            addParam(FIELD_IS_CUSTOM_PRODUCT_CARD, isCustomProductCard)
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    /**
                     * The event name string sent with every product card click; changing it splits
                     * the reported data under two names.
                     */
                    const val EVENT_NAME = "commerce:click_product_card"
                    /**
                     * Parameter name for the custom-card flag. Its value is the Boolean passed in,
                     * never null.
                     */
                    const val FIELD_IS_CUSTOM_PRODUCT_CARD = "is_custom_product_card"
                }
            }


            /**
             * Tracks the click on a product list item event.
             *
             * @property playable The playable associated with the product list item click event.
             * @property playId The identifier of the play associated with the product list item click event.
             * @property productPayload The payload containing information about the product.
             * @property feedItemPayload The payload containing information about the feed item.
             */
            data class ClickProductListItem(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel) {
                    // Same request shape as ClickProductCard, minus the custom-card flag. The
                    // receiver cast throws ClassCastException if the builder is not a
                    // PixelRequestBuilder.
                    EventTracker2.trackEvent(
                        playable = this,
                        eventName = EVENT_NAME,
                        onPixelRequest = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    /**
                     * The event name string sent with every product list item click.
                     */
                    const val EVENT_NAME = "commerce:click_product_list_item"
                    const val FIELD_IS_CUSTOM_PRODUCT_CARD = "is_custom_product_card"
                }
            }

            /**
             * Tracks the click on a PDP link event.
             *
             * @property playable The playable associated with the PDP link click event.
             * @property playId The identifier of the play associated with the PDP link click event.
             * @property productPayload The payload containing information about the product.
             * @property feedItemPayload The payload containing information about the feed item.
             * @property drawerState The state of the event tracking drawer.
             * @property url The URL of the PDP link.
             */
            data class ClickPdpLink(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
                val drawerState: EventTrackingDrawerState,
                val url: String?
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel) {
                    // Passes the event itself as the playable. The block casts its receiver to
                    // PixelRequestBuilder and throws ClassCastException if the tracker hands it
                    // any other type. A null url is sent as an empty "unit_url" rather than
                    // leaving the parameter out, so the field is always present. "drawer_state"
                    // carries the enum key ("full" or "partial"), not the constant name.
                    EventTracker2.trackEvent(
                        playable = this,
                        eventName = EVENT_NAME,
                        onPixelRequest = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParam("unit_url", url ?: "")
                            addParam("drawer_state", drawerState.key)
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    /**
                     * The event name string sent with every PDP link click.
                     */
                    const val EVENT_NAME = "commerce:click_pdp_link"
                }
            }

            /**
             * Enum class representing the state of the event tracking drawer.
             *
             * @property key The key associated with the state.
             */
            enum class EventTrackingDrawerState(val key: String) {
                /**
                 * Each key is the string sent as "drawer_state". Renaming an entry leaves the sent
                 * value unchanged, but editing the key changes what is recorded.
                 */
                FULL("full"),
                PARTIAL("partial")
            }

            /**
             * Declared empty so extension members can be attached to Shopping itself.
             */
            companion object
        }

        // Declared empty so extension members can be attached to VisitorEvent itself.
        companion object
    }
}
