/*
 * Holds one coupon discount's code, type, message, amount, product count and validity; every field
 * is nullable and defaults to null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class CouponCodeDiscount(
    val couponCode: String? = null,
    val couponCodeType: Int? = null,
    val discountMessage: String? = null,
    val amount: Double? = null,
    val appliedToProductsCount: Int? = null,
    val validApplied: Boolean? = null,
    val appliedToProductsCountMessage: String? = null,
    val title: String? = null
)
