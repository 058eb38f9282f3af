/*
 * Turns an add-to-cart request into an AddToCartRequestBody that carries the context's shipping
 * postal and country codes. It then sends the body through CartApiAdapter.addToCart, run inside
 * the context's executeAndPipelineRawCart together with the request, the events and a failure
 * message. Only the two add-request types are handled; any other CartRequest returns before a call
 * is made.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody

/**
 * Adds products to the cart: an AddToCartRequest's list, or the one product of an
 * AddWaterfallProductRequest; v2 or v3 cart API as CartApiAdapter picks.
 */
class AddToCartRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        // Both branches set the same zip, country, client version "2", module and combine-panel
        // flag. They differ only in the product list: the waterfall branch wraps its single pid in
        // a one-element list of ProductBody built from the pid alone.
        val requestBody = when (request) {
            is CartRequest.AddToCartRequest -> AddToCartRequestBody(
                zipCode = context.regionalShippingInfo.postalCode,
                countryCode = context.regionalShippingInfo.countryCode,
                pidQtyList = request.pidQtyList,
                clientVersion = "2",
                sourceModule = request.module,
                isFromAutoShipCombinePanel = request.isFromAutoShipCombinePanel
            )
            is CartRequest.AddWaterfallProductRequest -> AddToCartRequestBody(
                zipCode = context.regionalShippingInfo.postalCode,
                countryCode = context.regionalShippingInfo.countryCode,
                pidQtyList = listOf(AddToCartRequestBody.ProductBody(request.pid)),
                clientVersion = "2",
                sourceModule = request.module,
                isFromAutoShipCombinePanel = request.isFromAutoShipCombinePanel
            )
            else -> return
        }
        // The lambda is the network call that executeAndPipelineRawCart runs. The city passed with
        // it comes from getIHCity on the same shipping info used for the body.
        context.executeAndPipelineRawCart(request, cartEvents, "Failed to add items to cart") {
            CartApiAdapter.addToCart(requestBody, getIHCity(context.regionalShippingInfo))
        }
    }
}
