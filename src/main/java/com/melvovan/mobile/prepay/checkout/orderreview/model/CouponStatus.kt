/*
 * Codes are grouped in tens by source: promo codes use 0–4, rewards codes 11–14 and payment codes
 * 21–25. As a result, value differs from ordinal; RewardsCodeInvalid has ordinal 5 but value 11.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

enum class CouponStatus(val value: Int) {
    NoCodeApplied(0), PromoCodeInvalid(1), PromoCodeIneligible(2), PromoCodeValidNotApplicable(3), PromoCodeSuccessApplied(
        4
    ),
    RewardsCodeInvalid(11), RewardsCodeIneligible(12), RewardsCodeValidNotApplicable(13), RewardsCodeSuccessApplied(14),
    PaymentCodeInvalid(21), PaymentCodeIneligible(22), PaymentCodeValidNotApplicable(23), PaymentCodeSuccessApplied(24),
    PaymentCodeSuccessAppliedNonAmountDisplay(25)
}
