/*
 * Pushes a shipping country chosen during checkout back into the cart. It first rewrites the
 * shared shipping regional state with a cart address payload carrying the service id, then
 * messages the cart. Errors are reported and swallowed, and a failure skips every step after it.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

internal object SyncCountryBridge {

    fun updateShippingCountryFromCheckout(
        updatingCountry: ShippingRegionalInfo,
        shippingServiceId: String?
    ) = try{
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState {
                copy(
                    cartAddressPayload = CartAddressPayload(
                        shippingServiceId = shippingServiceId,
                        scene = 2
                    )
                )
            }
        )
        // Refresh on resume is disabled before the country update message is sent.
        CartComponents.messageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
        CartComponents.messageCenter.sendMessage(
            CartMessage.UpdateShippingCountry(updatingCountry)
        )
    } catch (ex:Exception){
        HandleExceptionUtils.handleException("updateShippingCountryFromCheckout", ex, "Checkout")
    }
}
