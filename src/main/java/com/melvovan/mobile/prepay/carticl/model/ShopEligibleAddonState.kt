package com.melvovan.mobile.prepay.carticl.model

/**
 * State of the "shop eligible items" add-on drawer: the applied coupon code whose eligible
 * products the drawer recommends ("" when no code is applied).
 */
data class ShopEligibleAddonState(
    val couponCode: String,
)
