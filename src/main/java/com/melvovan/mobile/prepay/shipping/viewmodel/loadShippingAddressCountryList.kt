/*
 * Fetches shipping countries from the cart API and maps them to CountryModels.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.di.CartComponents

/**
 * Each country's displayName fills both name and label, and countryCode becomes code; failures
 * propagate to the caller.
 */
internal suspend fun loadShippingAddressCountryList(): List<CountryModels> {
    return CartComponents.domainManager.cartApiV2.getShippingCountryList().map { country ->
        CountryModels(
            code = country.countryCode,
            name = country.displayName,
            label = country.displayName,
        )
    }
}
