/*
 * Fetches the billing country list from the cart API and turns each entry into a CountryModels.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.di.CartComponents

internal suspend fun loadCountryModels(): List<CountryModels> {
    val cartApi = CartComponents.domainManager.cartApiV2
    val countries = cartApi.getBillingCountryList()
    // Order and count are kept one-to-one, and displayName fills both label and name.
    return countries.map { country ->
        CountryModels(
            country.countryCode,
            label = country.displayName,
            name = country.displayName,
        )
    }
}
