package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.player.common.Playable
import org.json.JSONObject

internal sealed class TrackingEvent {

    sealed class VisitorEvent : TrackingEvent() {

        sealed class Shopping : VisitorEvent() {
            data class ProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>
            ) : Shopping() {
                override fun initialize(vastModel: VastModel) {
                    addPixelRequest(this, EVENT_NAME, {
                        // The block runs with a receiver that is cast to PixelRequestBuilder; a
                        // receiver of any other type throws ClassCastException here.
                        val builder = this as PixelRequestBuilder
                        builder.addCustomPayload("player_layout", "fullscreen")
                        // Custom payloads are added in this order, so if a key repeats, which
                        // value is kept depends on how addCustomPayload treats repeats;
                        // feedItemPayload comes last.
                        builder.addCustomPayload(productPayload.toMap())
                        builder.addCustomPayload(feedItemPayload)
                    }, 2)
                }

                companion object {
                    const val EVENT_NAME = "commerce:product_card_impression"
                }
            }

            /**
             * Same payload as ProductCardImpression; the two differ only in EVENT_NAME.
             */
            data class ProductDetailsImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any>
            ) : Shopping() {

                override fun initialize(vastModel: VastModel) {
                    addPixelRequest(this, EVENT_NAME, {
                        val builder = this as PixelRequestBuilder
                        builder.addCustomPayload("player_layout", "fullscreen")
                        builder.addCustomPayload(productPayload.toMap())
                        builder.addCustomPayload(feedItemPayload)
                    }, 2)
                }

                companion object {
                    const val EVENT_NAME = "commerce:product_detail_impression"
                }
            }

            data class ProductPayload(
                val productId: String,
                val productName: String,
                val unitId: String,
                val unitUrl: String,
                val unitAmount: Double,
                val currencyCode: String,
                val quantity: String,
                val variantOptions: Map<String, String>,
                val businessStoreId: String
            ) {

                /**
                 * Produces exactly nine entries with fixed keys; every field is non-null, so no
                 * key is ever dropped.
                 */
                fun toMap(): Map<String, Any> = mapOf(
                    PRODUCT_ID to productId,
                    PRODUCT_NAME to productName,
                    UNIT_ID to unitId,
                    UNIT_URL to unitUrl,
                    UNIT_AMOUNT to unitAmount,
                    CURRENCY_CODE to currencyCode,
                    QUANTITY to quantity,
                    VARIANT_OPTIONS to JSONObject(variantOptions),
                    BUSINESS_STORE_ID to businessStoreId
                )

                companion object {
                    // Some keys carry a leading underscore and some do not; the spellings are sent
                    // as they stand, so keep them unchanged.
                    private const val PRODUCT_ID = "_product_id"
                    private const val PRODUCT_NAME = "product_name"
                    private const val UNIT_ID = "_unit_id"
                    private const val UNIT_URL = "unit_url"
                    private const val UNIT_AMOUNT = "unit_amount"
                    private const val CURRENCY_CODE = "currency_code"
                    private const val QUANTITY = "quantity"
                    private const val VARIANT_OPTIONS = "variant_options"
                    private const val BUSINESS_STORE_ID = "_business_store_id"
                }
            }

            companion object
        }

        companion object
    }
}
