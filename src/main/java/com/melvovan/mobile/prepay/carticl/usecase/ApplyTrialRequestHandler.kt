/*
 * Applies a trial price for a product by launching the work on the context's scope with the IO
 * dispatcher, so handle returns before the API call ends. executeAndPipelineRawCart then runs
 * applyTrial with the pid and city.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ApplyTrialRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.ApplyTrialRequest) return
        context.scope.launch(Dispatchers.IO) {
            val ihCity = getIHCity(context.regionalShippingInfo)
            // A null body goes to the error pipeline with this message instead of a cart update.
            context.executeAndPipelineRawCart(request, cartEvents, "Failed to apply trial price") {
                CartApiAdapter.applyTrial(
                    pid = request.pid,
                    city = ihCity
                )
            }
        }
    }
}
