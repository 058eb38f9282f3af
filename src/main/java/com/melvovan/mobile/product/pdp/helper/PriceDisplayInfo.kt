package com.melvovan.mobile.product.pdp.helper

/**
 * Sealed interface representing different price display information scenarios.
 */
sealed interface PriceDisplayInfo {

    /**
     * List Price: Standard display without a discounted price.
     */
    data class ListPrice(
        val listPrice: String,
        val pricePerUnit: String?,
        val percentageOff: String? = null,
        val trialPurchased: Boolean = false
    ) : PriceDisplayInfo {
        /**
         * Returns the list price even when percentageOff is set, so the percentage never changes
         * the effective price here.
         */
        override fun getEffectivePrice(): String = listPrice
    }

    /**
     * Discounted: Standard discount display with list price and discounted price.
     */
    data class Discounted(
        val listPrice: String,
        val pricePerUnit: String?,
        val discountedPrice: String,
        val discountType: Int,
        val discountPercentage: Int?,
        val discountAmount: String?,
        val subscriptionDiscountsApplied: Boolean = false
    ) : PriceDisplayInfo {
        /**
         * Only this state returns a price other than the list price; a non-null discountedPrice
         * means callers never need a null check when it is the selected state.
         */
        override fun getEffectivePrice(): String = discountedPrice
    }

    /**
     * See in Cart: price display that only carries the list price.
     */
    data class SeeInCart(
        val listPrice: String
    ) : PriceDisplayInfo {
        /**
         * Carries no other price, so the list price is the only value this state can return.
         */
        override fun getEffectivePrice(): String = listPrice
    }

    /**
     * Save in Cart: list price with a discount percentage.
     */
    data class SaveInCart(
        val listPrice: String,
        val pricePerUnit: String?,
        val discountPercentage: Int,
        val discountType: Int? = null
    ) : PriceDisplayInfo {
        /**
         * Returns the list price, not a reduced one, even though discountPercentage is set; any
         * saving is left to be shown separately.
         */
        override fun getEffectivePrice(): String = listPrice
    }

    /**
     *  Grouped price display info for one-time purchase and autoship, with an optional effective price.
     */
    data class PriceDisplayInfoGroup(
        val oneTimePurchase: PriceDisplayInfo,
        val autoshipAndSave: PriceDisplayInfo?,
        val effectivePrice: String?
    )

    /**
     * Returns the price used as the effective price: the discounted price for [Discounted],
     * the list price for the other states.
     */
    fun getEffectivePrice(): String?
}
