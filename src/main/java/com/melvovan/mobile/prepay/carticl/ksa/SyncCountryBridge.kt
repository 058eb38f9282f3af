/*
 * Passes a shipping-country change from checkout to the cart as two messages on CartMessageCenter:
 * first one that disables refresh on resume, then the country update itself. Any exception is
 * reported under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

object SyncCountryBridge {
    fun updateShippingCountryFromCheckout(updatingCountry: ShippingRegionalInfo){
        try {
            CartMessageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
            CartMessageCenter.sendMessage(CartMessage.UpdateShippingCountry(updatingCountry))
        }catch (e : Exception){
            HandleExceptionUtils.handleException("updateShippingCountryFromCheckout",e, "Checkout")
        }
    }
}
