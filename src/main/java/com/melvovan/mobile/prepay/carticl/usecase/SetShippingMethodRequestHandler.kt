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
        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()

        context.executeAndPipeline(
            request = request,
            queuedEvents = cartEvents,
            failureLabel = "Failed to set shipping method",
            transform = { state, cart -> state + cart }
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
                serviceId = request.serviceId.toIntOrNull(),
                postalCode = info.postalCode,
                countryCode = info.countryCode,
                ihCity = ihCity
            )
            // Only the nested cart model is passed on.
            response?.cart
        }
    }
}
