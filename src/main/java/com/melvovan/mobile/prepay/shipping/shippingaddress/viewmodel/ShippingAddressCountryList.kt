package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager

internal suspend fun shippingAddressCountryList(): List<CountryModels> {
    // Country code becomes the code, and the display name fills both label and name, so the two
    // are always equal.
    return CartManager.cartApiV2.getShippingCountryList().map {
        CountryModels(
            code = (it.countryCode),
            label = (it.displayName),
            name = (it.displayName)
        )
    }
}
