/*
 * Holds coupon discount details as an immutable value with generated equality, hashing and copy.
 */
package com.melvovan.mobile.prepay.api

/**
 * Every field is nullable and defaults to null, so any subset can be omitted.
 */
data class ThankYouPageCouponCodeDiscount (
    val couponCode: String? = null,
    val couponCodeType: Int? = null,
    val discountMessage: String? = null,
    val amount: Double? = null,
    val appliedToProductsCount: Int? = null,
    val validApplied: Boolean? = null,
    val appliedToProductsCountMessage: String? = null,
    val formattedAmount: String? = null
)
