/*
 * Fetches country address info by resolving ShippingMethodApi from the checkout Koin context on
 * each call and awaiting its lookup.
 */
package com.melvovan.mobile.prepay.checkout.revamp.express

import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

private class ExpressPayCountryInfoLoader() {
    suspend fun load(): CountryInfo = CheckoutKoinContext.get().get<ShippingMethodApi>().getCountryAddressInfo()
}
