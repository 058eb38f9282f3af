package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.player.common.Playable

sealed class TrackingEvent {
    /**
     * The event triggered by the visitor.
     */
    sealed class VisitorEvent : TrackingEvent() {
        /**
         * An empty companion lets extension members be declared as VisitorEvent.name from outside
         * this file.
         */
        companion object

        /**
         * The shopping event triggered by the visitor.
         */
        sealed class Shopping : VisitorEvent() {
            /**
             * An empty companion lets extension members be declared as Shopping.name.
             */
            companion object

            /**
             * The click on shopping bag event.
             */
            data class ClickShoppingBag(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
            ) : Shopping() {
                companion object {
                    /**
                     * This is the pixel event name passed to addPixelRequest, and it is readable
                     * without an instance.
                     */
                    const val EVENT_NAME = "commerce:click_shopping_bag"
                }

                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(EVENT_NAME) {
                        // The cast throws ClassCastException if the block's receiver is not a
                        // PixelRequestBuilder.
                        val builder = this as PixelRequestBuilder
                        // The layout is always reported as fullscreen, and it is set before either
                        // payload map is added.
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(feedItemPayload)
                        builder.addParams(productPayload.toMap())
                    }
                }
            }

            /**
             * The click on shopping cart event.
             */
            data class ClickShoppingCart(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
            ) : Shopping() {

                companion object {
                    const val EVENT_NAME = "commerce:click_shopping_cart"
                }

                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(EVENT_NAME) {
                        // The cast throws ClassCastException if the receiver is not a
                        // PixelRequestBuilder.
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(feedItemPayload)
                        builder.addParams(productPayload.toMap())
                    }
                }
            }

            /**
             * The product card impression event.
             */
            data class CreateProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>,
            ) : Shopping() {

                companion object {
                    const val EVENT_NAME = "commerce:create_product_card_impression"
                }

                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(EVENT_NAME) {
                        // Product fields are added before the feed item fields here, which is the
                        // reverse of the two click events. If both maps share a key, the result
                        // depends on how the builder handles repeats, so keep this order unless
                        // that is checked.
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(productPayload.toMap())
                        builder.addParams(feedItemPayload)
                    }
                }
            }
        }
    }
}
