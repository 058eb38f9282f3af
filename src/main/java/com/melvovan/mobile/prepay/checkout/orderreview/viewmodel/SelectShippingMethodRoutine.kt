/*
 * Applies the cart's chosen shipping method to the order review. A non-empty default card from the
 * preferences is set first. Once the user defaults are loaded, the flow splits into no method,
 * pick-up or delivery handling.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ShippingServiceType

public suspend fun OrderReviewViewModelR.selectShippingMethodRoutine(
    customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?,
    shippingMethod: Cart.ShippingMethodV2?
) {
    if (!customerPreferences?.defaultCreditCardId.isNullOrEmpty()) setOrderCreditCardId(customerPreferences?.defaultCreditCardId)
    val loc = getUserDefaultsJob.await()
    if(shippingMethod == null) // 若選中空
    {
        handleNoShippingMethodSelectOnCart(loc)

    }
    else if(shippingMethod.serviceType == ShippingServiceType.PICK_UP)
    {
        handlePickupMethodSelectedOnCart(loc,shippingMethod,customerPreferences)
    }
    else
    {
        // Delivery methods only record the service ID, then re-check the cart address.
        setOrderShippingServiceId(shippingMethod.serviceId)
        checkCartAddress("selectShippingMethod")
    }
}
