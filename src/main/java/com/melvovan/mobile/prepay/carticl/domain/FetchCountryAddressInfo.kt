/*
 * Resolves ShippingMethodApi from Koin on every call and suspends on its country address request.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.data.CountryInfo

internal suspend fun CartViewModel.fetchCountryAddressInfo(): CountryInfo? {
    return getKoin().get<ShippingMethodApi>().getCountryAddressInfo()
}
