package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.ShippingCountry

/**
 * Fetches billing address countries from the cart API and converts them to CCL CountryModels.
 */
internal suspend fun CountryRegionStateViewModel.fetchBillingAddressCountryModels(): List<CountryModels> =
    CartComponents.domainManager.cartApiV2
        .getBillingCountryList()
        .map { country: ShippingCountry ->
            CountryModels(
                name = country.displayName,
                code = country.countryCode,
                label = country.displayName,
            )
        }
