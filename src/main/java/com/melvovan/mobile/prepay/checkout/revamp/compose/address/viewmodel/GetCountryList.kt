/*
 * Fetches the shipping countries from the cart API and maps each one to a CountryModels entry,
 * using the display name as both name and label.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2

internal suspend fun getCountryList(): List<CountryModels> {
    val checkoutPALApi : CartApiV2 = CartComponents.domainManager.cartApiV2
    return checkoutPALApi.getShippingCountryList().map {
        CountryModels(
            code = it.countryCode,
            name = it.displayName,
            label = it.displayName
        )
    }
}
