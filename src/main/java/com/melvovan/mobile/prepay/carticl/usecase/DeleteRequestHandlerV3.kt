package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3

/**
 * Handles deletion of products from the cart and processes the response.
 *
 * ## Purpose
 * - Invoke the API to delete products by prodList.
 * - Combine the API's V3 response with the current view state.
 *
 * ## Using
 * - Request: [CartRequest.DeleteProductsRequestV3]
 * - API Call: [CartApiV3.deleteProductList]
 */
class DeleteRequestHandlerV3 : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Requests of other types return at once, so this handler acts only on the V3 delete
        // request.
        if (request !is CartRequest.DeleteProductsRequestV3) return

        val regionalShippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(regionalShippingInfo)

        // The V3 response is combined directly, with no cart field to unwrap, and current plus
        // response merges it into the view state.
        context.executeAndPipeline(
            request = request,
            cartEvents = cartEvents,
            emptyResponseMessage = "Failed to delete selected products",
            reduce = { current, response -> current + response },
        ) {
            // Unlike the V2 body, this one carries no shippingServiceId and lists products rather
            // than a pidList.
            val deleteRequest = ProductListDeleteRequestBodyV3(
                zipCode = regionalShippingInfo.postalCode,
                countryCode = regionalShippingInfo.countryCode,
                lineItems = request.prodList,
                sourceModule = "Cart"
            )
            CartComponents.domainManager.cartApiV3.deleteProductList(deleteRequest, ihCity)
        }
    }
}
