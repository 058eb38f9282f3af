/*
 * Sets the cart's shipping method for the user's region and merges the cart that comes back into
 * the view state. The API call runs inside the context's execute-and-pipeline helper, together
 * with a fixed message for an empty response.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

/**
 * Handles [CartRequest.SetShippingMethodRequest].
 *
 * Updates the shipping method via the cart API v2 and reduces the returned
 * cart into the view state.
 */
class SetShippingMethodRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.SetShippingMethodRequest) return

        val info = context.regionalShippingInfo
        val ihCity = getIHCity(info)
        // Login state is read once: a logged-in user sends only the access token, and a guest
        // sends only the anonymous token.
        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()

        context.executeAndPipeline(
            request = request,
            cartEvents = cartEvents,
            emptyResponseMessage = "Failed to set shipping method",
            reduce = { state, cart -> state + cart }
        ) {
            val response = CartComponents.domainManager.cartApiV2.setShippingMethod(
                anonymousToken = if (isLoggedIn) {
                    null
                } else {
                    MelvoVanAccountManager.getAnonymousToken()
                },
                accessToken = if (isLoggedIn) {
                    MelvoVanAccountManager.getAccessToken()
                } else {
                    null
                },
                serviceID = request.serviceId.toIntOrNull(),
                zipCode = info.postalCode,
                shippingCountry = info.countryCode,
                city = ihCity
            )
            // Only the nested cart model is passed on.
            response?.cart
        }
    }
}
