/*
 * Loads country address info from the shipping method API in the Koin root scope; errors from the
 * call reach the caller uncaught.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal suspend fun shipToCountryInfo(): CountryInfo {
    val shippingMethodApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ShippingMethodApi>()
    return shippingMethodApi.getCountryAddressInfo()
}
