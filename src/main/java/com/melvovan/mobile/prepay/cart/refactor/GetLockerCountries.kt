/*
 * Gets ShippingMethodApi from the root Koin scope and returns its country address info; the cast
 * throws unless the view model implements KoinComponent.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.data.CountryInfo
import org.koin.core.component.KoinComponent

/**
 * 获取国家地址信息
 */
suspend fun CartViewModel.fetchLockerCountries(): CountryInfo? {
    return (this as KoinComponent).getKoin().scopeRegistry.rootScope.get<ShippingMethodApi>(
        ShippingMethodApi::class,
        null,
        null
    ).getCountryAddressInfo()
}
