/*
 * Clears every item in the cart by calling the cart API's deleteAll with the regional shipping
 * details, run through the context's pipeline together with the cart events and a failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

class DeleteAllRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type returns at once, without an API call.
        if (request !is CartRequest.DeleteAllRequest) return
        val store = context.regionalShippingInfo
        val city = getIHCity(store)
        // The block wraps only the deleteAll call; city and store are read before it runs.
        context.executeAndPipelineRawCart(request, cartEvents, "Failed to clear cart items") {
            CartApiAdapter.deleteAll(
                zipCode = store.postalCode,
                shippingServiceId = store.shippingServiceId,
                shippingCountry = store.countryCode,
                sourceModule = "Cart",
                city = city
            )
        }
    }
}
