/*
 * Coupon categories, each with a fixed integer code, None being 0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

enum class CouponCodeType(
    val type: Int,
) {
    None(0),
    PromoCode(1),
    ReferralCode(2),
    PaymentCode(3),
    ShippingPromoCode(4),
}
