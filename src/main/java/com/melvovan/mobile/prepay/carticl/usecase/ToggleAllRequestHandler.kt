/*
 * Flips the selection of the whole cart. It compares the view state's selected and available
 * quantities, then reads the region and city from the context. The opposite flag goes to
 * CartApiAdapter.toggleAll inside executeAndPipelineRawCart, which also gets the request, the
 * events and a failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

/**
 * Toggle-all needs no fields from the request; other request types are ignored.
 */
internal class ToggleAllRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.ToggleAllRequest) return
        // When every available item is already selected, toggling deselects all
        val currentState = context.viewState.selectedQuantity == context.viewState.availableQuantity

        val regionInfo = context.regionalShippingInfo
        val provinceId = getIHCity(regionInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Toggle all failed") {
            // With 3 of 3 available items selected, currentState is true and false is sent; with 2
            // of 3 selected, true is sent.
            CartApiAdapter.toggleAll(
                selected = !currentState,
                countryCode = regionInfo.countryCode,
                city = provinceId
            )
        }
    }
}
