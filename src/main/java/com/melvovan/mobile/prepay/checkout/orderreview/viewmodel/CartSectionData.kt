package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

/** The cart's sections as the order review shows them; only the bulk-price section so far. */
data class CartSectionData(
    val bulkPriceSection: BulkPriceSectionModel? = null,
)

/**
 * The bulk-price prompt: whether its message shows, whether its button is enabled, the coupon
 * section the button activates, and the cart total it is priced against.
 */
data class BulkPriceSectionModel(
    val totalSummary: BulkPriceTotalSummary? = null,
    val isBulkMessageShow: Boolean? = null,
    val isActiveBulkPriceEnable: Boolean? = null,
    val activateBulkPriceCouponSection: ActivateBulkPriceCouponSection? = null,
)

/** The cart total as a plain number, without currency formatting. */
data class BulkPriceTotalSummary(
    val priceWithoutFormatting: Double? = null,
)

/** The message, the button text and the products the bulk-price coupon applies to. */
data class ActivateBulkPriceCouponSection(
    val messageDescription: String? = null,
    val messageAction: String? = null,
    val productIDs: List<String>? = null,
)
