package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager

private suspend fun shippingAddressCountryList(): List<CountryModels> {
    // Country code becomes the id, and the display name fills both name and shortName, so the two
    // are always equal.
    return CartManager.cartApiV2.getShippingCountryList().map {
        CountryModels(
            id = (it.countryCode),
            name = (it.displayName),
            shortName = (it.displayName)
        )
    }
}
