package com.melvovan.mobile.checkout.api

import com.melvovan.mobile.prepay.carticl.di.CartComponents

/**
 * Cart requests made outside the cart's request dispatcher, through the cart's v2 api.
 */
object CartApiCompat {

    /**
     * Shipping description of the given country as a title and a body: the general description
     * and the shipping description, a missing part read as "". A failed request comes back as a
     * failure, so the caller can show nothing.
     */
    suspend fun fetchCountryDescription(countryCode: String): Result<Pair<String, String>> = runCatching {
        val description = CartComponents.domainManager.cartApiV2.fetchCountryShippingDescription(countryCode)
        (description.generalDescription ?: "") to (description.shippingDescription ?: "")
    }
}
