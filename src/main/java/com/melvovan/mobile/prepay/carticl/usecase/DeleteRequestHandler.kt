package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody

/**
 * Handles deletion of products from the cart and processes the response.
 *
 * ## Purpose
 * - Invoke the API to delete products by pidList.
 * - Take the Cart.CartModel out of the API's V2 response.
 * - Combine it with the current view state.
 *
 * ## Using
 * - Request: [CartRequest.DeleteProductsRequest]
 * - API Call: [CartApiV2.deleteProductList]
 */
class DeleteRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other request types fall through untouched, so one request reaches only its matching
        // handler.
        if (request !is CartRequest.DeleteProductsRequest) return

        val regionalShippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(regionalShippingInfo)

        // The combiner merges the response into the current state with plus, keeping view fields
        // the API does not return.
        context.executeAndPipeline(
            request = request,
            cartEvents = cartEvents,
            emptyResponseMessage = "Failed to delete selected products",
            reduce = { current, response -> current + response },
        ) {
            // The body is built inside the block, so it uses the shipping info read before the
            // call; source is fixed to "Cart".
            val deleteRequest = ProductListDeleteRequestBody(
                zipCode = regionalShippingInfo.postalCode,
                shippingServiceID = regionalShippingInfo.shippingServiceId,
                countryCode = regionalShippingInfo.countryCode,
                lineItems = request.pidList,
                source = "Cart"
            )
            // A null response or a response without a cart yields null, which the pipeline
            // receives in place of a cart model.
            CartComponents.domainManager.cartApiV2
                .deleteProductList(deleteRequestBody = deleteRequest, city = ihCity)?.cart
        }
    }
}
