/*
 * Turns a property-replacement cart request into an API call: other request types are ignored, and
 * the replacement body goes to CartApiAdapter inside the context's execute-and-pipeline step,
 * along with the cart events and a failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

class ReplaceProductPropertyRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Requests of any other type return without making a call.
        if (request !is CartRequest.ReplaceWithProperty) {
            return
        }

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to update product property variant") {
            CartApiAdapter.replaceWithProperty(request.replacementBody)
        }
    }
}
