/*
 * Holds the body of an inspired-product recommendation request: the cart products, locale, session
 * and shipping defaults, and an optional price filter.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo

/**
 * Each default runs when an instance is built without that argument, so it reflects the account,
 * preference and shipping state at that moment.
 */
data class InspiredProductRequestBody(
    val platform: Int = 2,
    val country: String = MelvoVanAccountManager.getCountryCode(),
    val currency: String = PreferenceManager.getInstance().getCurrencyCode(),
    val customerId: String? = MelvoVanAccountManager.getSessionID(),
    val language: String = PreferenceManager.getInstance().getLanguageCode(),
    val products: List<ProductRequestBody>,
    val filter: Filter? = null,
    val returnCount: Int = 100,
    val pageNumber: Int = 1,
    val pageSize: Int = 100,
    val zipCode: String? = SharedShippingRegionalInfo.zipCode
) {
    /**
     * Every bound defaults to null, so Filter() sets no price limits.
     */
    data class Filter(
        val priceMin: Double? = null,
        val priceMax: Double? = null,
        val localPriceMin: Double? = null,
        val localPriceMax: Double? = null,
        val showOnlyDiscounted: Boolean = false
    )

    data class ProductRequestBody(
        val id: String,
        val recommendationSource: String
    )
}
