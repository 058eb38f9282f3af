/*
 * Adds one saved-for-later product, given by its pid string, to the cart through the context's
 * executeAndPipelineRawCart. The block sends the pid with the regional zipcode and country. The
 * onSuccess step removes that product from the handler's saved-for-later data source without a
 * delete toast and relays any resulting cart events back through the context.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterDataSource
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody

import kotlinx.coroutines.launch

class AddSavedForLaterRequestHandler : CartRequestHandler {
    private val savedForLaterDataSource = SavedForLaterDataSource()

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        // Any request that is not AddSavedForLaterProductToCart returns here with no work.
        val intent = request as? CartRequest.AddSavedForLaterProductToCart ?: return
        val shippingInfo = context.regionalShippingInfo
        val pid = intent.pid
        // The pid is parsed with toIntOrNull. For example, "123" gives productIds [123]. A
        // non-numeric pid such as "abc" gives an empty list and a Product whose productId is null.
        // Events are sent from a coroutine launched in context.scope, not inside the callback
        // itself.
        context.executeAndPipelineRawCart(request, cartEvents, "Failed to add saved item to cart", onSuccess = {
                savedForLaterDataSource.removeSavedForLaterProduct(
                    product = Product(productId = pid.toIntOrNull()),
                    showDeleteToast = false,
                    onCartEvent = { events ->
                        context.scope.launch { context.sendEvent(events) }
                    },
                )
            }, block = {
                CartApiAdapter.addSavedForLater(
                    SavedForLaterRequestBody(
                        productIds = listOfNotNull(pid.toIntOrNull()),
                        zipcode = shippingInfo.postalCode.orEmpty(),
                        countryCode = shippingInfo.countryCode,
                    ),
                )
            })
    }
}
