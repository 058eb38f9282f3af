package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager

internal suspend fun CountryRegionStateViewModel.fetchBillingAddressCountryList(): List<CountryModels> {
    // Billing countries come from the cart API rather than the catalog; a failure here propagates
    // to the caller.
    return CartManager.getCartApiV2().getBillingCountryList()
        .map {
            // The API gives only one display name, so it fills both label and name.
            CountryModels(
                code = it.countryCode,
                label = it.displayName,
                name = it.displayName
            )
        }
}
