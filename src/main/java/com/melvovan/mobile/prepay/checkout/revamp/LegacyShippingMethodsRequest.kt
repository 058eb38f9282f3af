/*
 * Loads shipping methods from the shipping-method API resolved in the checkout Koin root scope. It
 * looks them up by cart address when one is given, otherwise by the account's country and post
 * code.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

internal class LegacyShippingMethodsRequest(
    private val cartAddressId: String,
    private val source: ShipToDataSource,
) {
    suspend fun load(): List<ShippingMethodModel> {
        // A whitespace-only id counts as absent, so " " falls through to the country lookup.
        if (cartAddressId.isNotBlank()) {
            val api: ShippingMethodApi =
                CheckoutKoinContext.get().scopeRegistry.rootScope.get()
            return api.getAllMethodsByAddressIdSuspend(cartAddressId)
        }

        // Without a cart address, look methods up by the account's country and post code.
        val countryCode = MelvoVanAccountManager.getCountryCode()
        val api: ShippingMethodApi =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get()
        return api.getAllMethodsByCountryCodeSuspend(
            countryCode,
            source.getPostCode(countryCode!!),
        )
    }
}
