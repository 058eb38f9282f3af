/*
 * Holds the display, pricing, flash-deal and tracking values for a single product card as one
 * read-only value. Every field defaults to null except promoMessages, which defaults to an empty
 * list, so a card can be built from only the fields at hand. Prices, ratings, review counts and
 * colors are held as strings rather than numbers. The nested FlashDeal carries one optional link.
 */
package com.melvovan.android.compose.ui.product

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so two cards differing
 * only in trackPosition are unequal. copy(cartQuantity = 2) derives a variant that keeps all other
 * fields. promoMessages still accepts an explicit null.
 */
data class ProductCardV5Data(
    val productId: String? = null,
    val productTag: String? = null,
    val productTagColor: String? = null,
    val productTagBackgroundColor: String? = null,
    val brandName: String? = null,
    val productDisplayName: String? = null,
    val productPageDeeplink: String? = null,
    val productImageUrl: String? = null,
    val ratingScore: String? = null,
    val numberOfTotalReviews: String? = null,
    val primaryPrice: String? = null,
    val primaryPriceColor: String? = null,
    val primaryPriceDarkColor: String? = null,
    val secondaryPrice: String? = null,
    val seePriceInCart: String? = null,
    val weWillNotifyYou: String? = null,
    val actionButton: String? = null,
    val actionType: String? = null,
    val addToCartButton: String? = null,
    val trackingInfo: ProductCardV5TrackingInfo? = null,
    val partNumber: String? = null,
    val shippingTag: String? = null,
    val promoMessages: List<String>? = emptyList(),
    val codeAppliedMessage: String? = null,
    val pricePerServing: String? = null,
    val discount: String? = null,
    val recentActivityMessage: String? = null,
    val discountPercentage: Double? = null,
    val conciseSummary: String? = null,
    val isShowFlashDealToolTip: Boolean? = null,
    val cartQuantity: Int? = null,
    val healthEducatorImageUrl: String? = null,
    val flashDeal: FlashDeal? = null,
    val infoModalPagePathFromBackend: String? = null,
    val discountDetails: String? = null,
    val discountRules: String? = null,
    val trackProductIndex: Int? = null,
    val trackPosition: Int? = null,
    val trackEventTarget: String? = null,
    val trackQueryParams: String? = null,
) {
    /**
     * The flash deal a card belongs to; ctaLink opens its rules page.
     */
    data class FlashDeal(
        val ctaLink: String? = null,
    )
}
