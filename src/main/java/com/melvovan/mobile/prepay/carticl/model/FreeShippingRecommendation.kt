package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges

/**
 * What the free-shipping recommendations fetch brings back: the price range chosen for the
 * current gap, all ranges offered, and the products recommended for that range (empty when the
 * product lookup failed).
 */
data class FreeShippingRecommendation(
    val priceRange: FreeShippingPriceRanges.PriceRange,
    val priceRanges: List<FreeShippingPriceRanges.PriceRange>,
    val products: List<RecProduct>,
)
