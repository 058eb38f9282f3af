/*
 * Sets the chosen shipping service on the cart through the V2 cart API, using the region's postal
 * code, country and city. It then passes the returned cart to the response pipeline, or a failure
 * to the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest

/**
 * Handler for SetShippingMethodRequest operations.
 *
 * V2 only, sends the access token when logged in and the anonymous token otherwise.
 */
class SetShippingMethodRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.SetShippingMethodRequest) return

        val shippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(shippingInfo)
        // Read once, so exactly one of the two tokens is sent and the other is null.
        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()

        val result = runCatching {
            // A non-numeric service ID such as "abc" becomes a null serviceID. Exceptions from the
            // call are captured rather than thrown.
            val response = CartManager.cartApiV2.setShippingMethod(
                anonymousToken = if (!isLoggedIn) MelvoVanAccountManager.getAnonymousToken() else null,
                accessToken = if (isLoggedIn) MelvoVanAccountManager.getAccessToken() else null,
                serviceID = request.serviceId.toIntOrNull(),
                zipCode = shippingInfo.postalCode,
                shippingCountry = shippingInfo.countryCode,
                city = ihCity
            )
            response?.cart
        }

        val cart = result.getOrNull()
        if (cart != null) {
            context.processResponsePipeline(request, context.viewState.plus(cart), cart, *cartEvents)
        } else {
            // A null response or cart with no exception still reaches the error pipeline with this
            // fallback message.
            val error = result.exceptionOrNull() ?: Throwable("Failed to set shipping method")
            context.processErrorPipeline(request, error)
        }
    }
}
