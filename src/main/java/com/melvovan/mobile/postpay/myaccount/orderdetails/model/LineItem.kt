/*
 * Holds one line item of an order as a mutable record of product, price, subscription and
 * purchase-availability values, with no logic of its own.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * Every property is nullable and defaults to null, so LineItem() builds with none set. Prices stay
 * strings, never parsed. Equality and copy() cover all 22 vars, so changing one alters hashCode.
 */
data class LineItem(
        var brandCode: String? = null,
        var brandName: String? = null,
        var canAddToCart: Boolean? = null,
        var canWriteReview: Boolean? = null,
        var discountedPrice: String? = null,
        var discountedUnitPrice: String? = null,
    var displayName: String? = null,
        var itemTotal: String? = null,
        var partNumber: String? = null,
        var productId: Int? = null,
        var productImage: String? = null,
        var quantity: Int? = null,
        var rootCategoryId: Int? = null,
        var rootCategoryName: String? = null,
        var storeId: Int? = null,
        var subscriptionFrequency: String? = null,
        var subscriptionFrequencyText: String? = null,
        var unitPrice: String? = null,
        var canSubscribe: Boolean? = null,
        var subscribeButtonBadge: String? = null,
        var subscribeButtonLabel: String? = null,
        var isAvailableToPurchase: Boolean? = null

)
