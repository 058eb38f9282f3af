/*
 * Gives each discount section kind a fixed integer code, 0 through 9, in declaration order.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class DiscountSectionType(val type: Int) {
    Default( 0),
    Trial(1),
    PromoCode(2),
    RewardPromoCode(3),
    PaymentPromoCode(4),
    ShippingPromoCode(5),
    IneligibleItems(6),
    EligibleDestination(7),
    EligibleDevices(8),
    ExcludedBrands(9)
}
