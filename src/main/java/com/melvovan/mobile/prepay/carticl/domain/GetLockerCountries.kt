/*
 * Fetches locker country info from the ShippingMethodApi resolved in the checkout Koin root scope,
 * then saves it on the main dispatcher.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLockerCountries(successCallBack: (() -> Unit)?, failureCallBack: (() -> Unit)?) {
    runCatching {
        CheckoutKoinContext.get().scopeRegistry.rootScope.get<ShippingMethodApi>().getCountryAddressInfo()
            .let { withContext(Dispatchers.Main) { saveLockerCountries(it, successCallBack) } }
    }.onFailure {
        failureCallBack?.invoke()
    }
}
