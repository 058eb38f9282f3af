/*
 * Changes one item's quantity through cartApiV2 from CartComponents.domainManager instead of
 * CartApiAdapter. It runs the call in executeAndPipeline with an explicit reduce step rather than
 * the raw-cart variant. The body carries the postal code, country code, product id and quantity,
 * and the city comes from getIHCity.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBody

internal class UpdateQuantityRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {

        if (request !is CartRequest.UpdateQuantityRequest) return

        val regionInfo = context.regionalShippingInfo
        val provinceId = getIHCity(regionInfo)

        // The reduce lambda merges the returned model into the current state through the state
        // type's plus operator.
        context.executeAndPipeline(
            request = request,
            cartEvents = cartEvents,
            emptyResponseMessage = "Failed to update item quantity",
            reduce = { state, model -> state + model },
        ) {
            // The safe call makes the block return null when updateQuantity gives no response.
            // itemSelected is sent as true on every update.
            CartComponents.domainManager.cartApiV2.updateQuantity(
                UpdateQuantityRequestBody(
                    postalCode = regionInfo.postalCode,
                    countryCode = regionInfo.countryCode,
                    productId = request.pid,
                    quantity = request.quantity,
                    itemSelected = true,
                    deviceType = "Cart"
                ),
                city = provinceId
            )?.cart
        }
    }
}
