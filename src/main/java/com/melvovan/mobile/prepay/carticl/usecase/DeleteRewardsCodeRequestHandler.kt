package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

/**
 * Handles deletion of rewards code from the cart.
 *
 * ## Purpose
 * - Invoke the API to revoke the currently applied rewards code.
 * - Pass the raw cart response on to the pipeline.
 *
 * ## Using
 * - Request: [CartRequest.DeleteRewardsCode]
 * - API Call: [CartApiAdapter.revokeRewardsCode]
 */
class DeleteRewardsCodeRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other requests return here unchanged, since every handler sees every request.
        if (request !is CartRequest.DeleteRewardsCode) return

        val ihCity = getIHCity(context.regionalShippingInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to remove applied rewards code") {
            // No code is passed; the call revokes whichever rewards code is currently applied, for
            // the city from the current shipping info.
            CartApiAdapter.revokeRewardsCode(ihCity)
        }
    }
}
