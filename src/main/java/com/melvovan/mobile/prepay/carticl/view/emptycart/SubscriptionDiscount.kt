package com.melvovan.mobile.prepay.carticl.view.emptycart

/**
 * The model of subscription discount
 */
data class SubscriptionDiscount(
    val isASEnabled: Boolean,
    val discountPercentage: Double,
)
