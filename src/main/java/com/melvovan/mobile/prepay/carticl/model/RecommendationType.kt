/*
 * Maps each recommendation kind to the integer code matched against showRecommendationType.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class RecommendationType(val type: Int) {
    None(0),
    FreeShippingBanner(1),
    PromoProgressBar(2),
    ShopEligibleBanner(3),
    TimeLimitedOffer(4),
    InspiredByYourCart(5),
    ShippingPromoBanner(6)
}
