/*
 * Holds the discount and price data for one product as immutable data classes with no logic of
 * their own. Every field is optional and defaults to null, except productId, so any subset of
 * discount kinds can be built or left out. Consumers must null-check each part before reading it.
 */
package com.melvovan.mobile.content.pdp.model

import com.melvovan.mobile.content.pdp.model.discount.AutoApplyPromo
import com.melvovan.mobile.content.pdp.model.discount.Subscription

/**
 * Each discount kind is a separate nullable field rather than one list, so several kinds can be
 * present at once. A null volume list and an empty one are distinct states.
 */
data class PdpDiscounts(
    val special : PdpSuperDealsInfo? = null,
    val trial : PdpTrialInfo? = null,
    val subscription : Subscription? = null,
    val autoApplyPromo: AutoApplyPromo? = null,
    val productId: String = "",
    val price: PdpPrice? = null,
    val manualPromo: ManualPromo? = null,
    val publicPCode: PublicPCode? = null,
    val clearance: PdpDiscountClearance? = null,
    val volume : List<PdpDiscountVolume>? = null,
) {
    /**
     * Percentage and price are independent nullables, so a promo may carry either, both or
     * neither.
     */
    data class ManualPromo(
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
        val isMapPrice: Boolean? = null,
    )

    data class PublicPCode(
        val discountPercentage: Double? = null,
        val promoCode: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
    )
    data class PdpDiscountClearance(
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
    )

    /**
     * Each entry is one tier. List order is kept exactly as supplied, with no sorting by
     * discountQuantity.
     */
    data class PdpDiscountVolume(
        val discountQuantity: Int? = null,
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
        val isInCartDiscount: Boolean? = null,
    )

    /**
     * Each price variant keeps a numeric value and a formatted string side by side. Nothing here
     * keeps the two consistent, so callers choose which one to trust.
     */
    data class PdpPrice(
        val list: PdpPriceList? = null,
        val discount: PdpPriceDiscount? = null,
        val discountType: Int? = null,
        val discountAmount: PdpPriceDiscountAmount? = null,
        val subscription: PdpPriceSubscription? = null,
        val sale: PdpPriceSale? = null,
        val saleDiscountAmount: PdpPricesSleDiscountAmount? = null,
    ) {
        data class PdpPriceList(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
        )

        data class PdpPriceDiscount(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
            val display: PdpPriceDisplay? = null,
            val discountPercentage: Double? = null,
        )

        data class PdpPriceDiscountAmount(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
        )

        data class PdpPriceSubscription(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
        )

        data class PdpPriceSale(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
            val display: PdpPriceDisplay? = null,
            val discountPercentage: Double? = null,
        )

        data class PdpPricesSleDiscountAmount(
            val value: Double? = null,
            val formatted: String? = null,
            val pricePerUnit: String? = null,
        )

        /**
         * Shared by PdpPriceDiscount and PdpPriceSale, so changing it affects both.
         */
        data class PdpPriceDisplay(
            val isInCartDiscount: Boolean? = null,
            val discountDisplayType: Int? = null,
        )
    }

    /**
     * Same shape as PdpSuperDealsInfo except for the final flag, purchased here versus isAtRisk
     * there.
     */
    data class PdpTrialInfo(
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
        val quantityLimit: Int? = null,
        val purchased: Boolean? = null,
    )

    data class PdpSuperDealsInfo(
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
        val quantityLimit: Int? = null,
        val isAtRisk: Boolean? = null,
    )
}
