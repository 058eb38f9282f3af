/*
 * Calls the address API's user-defaults endpoint with no timeout or error handling;
 * PopPaymentLastPurchaseLoader adds both around it.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal class UserDefaultsRequest {

    suspend fun load(): LastPurchaseResponse? {
        val api: AddressApi =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get()
        return api.getUserDefaults()
    }
}
