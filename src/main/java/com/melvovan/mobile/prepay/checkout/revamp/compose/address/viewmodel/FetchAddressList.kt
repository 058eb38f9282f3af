/*
 * Loads the saved shipping addresses from the AddressApi in the checkout Koin root scope. A null
 * result becomes an empty list, so callers always get a list.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

import kotlinx.coroutines.CoroutineScope

internal class FetchAddressList {
    suspend operator fun invoke(scope: CoroutineScope): List<Address> {
        val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<AddressApi>()
        return api.getAddressList(ShippingType.Shipping, true) ?: emptyList()
    }
}
