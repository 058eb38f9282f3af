/*
 * Holds the price ranges for the add-on drawer, and defaults to an empty list when none are given.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges

data class FreeShippingAddonDrawerState(
    val priceRanges: List<FreeShippingPriceRanges.PriceRange> = emptyList()
)
