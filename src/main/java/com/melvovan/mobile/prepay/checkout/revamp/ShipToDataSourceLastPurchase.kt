/*
 * Fetches the user's defaults from the address API in the Koin root scope; the result may be null
 * and errors are not caught.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal suspend fun shipToLastPurchase(): LastPurchaseResponse? {
    val addressApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<AddressApi>()
    return addressApi.getUserDefaults()
}
