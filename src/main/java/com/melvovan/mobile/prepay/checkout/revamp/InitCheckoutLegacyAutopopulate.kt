package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AutopopulateResponse
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

/**
 * PAL autopopulate call for the legacy flow. Uses the given address id,
 * falling back to the cart's address id when that is not blank.
 *
 * Returns `null` on any exception.
 */
suspend fun runCheckoutLegacyAutopopulate(
    autopopulateAddressId: String?,
    cartAddressId: String,
    cartShippingMethod: Cart.ShippingMethodV2?,
): AutopopulateResponse? = runCatching {
    // An explicit id wins even if blank; a blank cart id becomes null, so getAutopopulate receives
    // null rather than an empty string.
    CheckoutKoinContext.get()
        .get<CheckoutPALApi>()
        .getAutopopulate(
            shippingAddressId = autopopulateAddressId ?: cartAddressId.ifBlank { null },
            shippingServiceId = cartShippingMethod?.serviceId,
        )
        .data
}.getOrNull()
