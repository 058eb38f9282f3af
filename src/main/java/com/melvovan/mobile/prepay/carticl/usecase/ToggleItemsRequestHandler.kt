/*
 * Sends selection changes for individual items. The request's productStateList of pairs is mapped
 * into ToggleRequestBody line items, together with the region's country code and a fixed source
 * module of "Cart". The body goes to CartApiAdapter.toggle with the city from getIHCity, inside
 * executeAndPipelineRawCart with a failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody

internal class ToggleItemsRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.ToggleRequest) return
        val regionInfo = context.regionalShippingInfo
        val provinceId = getIHCity(regionInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to update item selection states") {
            // Each pair's first value becomes the productId and its second value the selected
            // flag, so (p1, false) deselects p1. An empty list builds a body with no line items.
            CartApiAdapter.toggle(
                requestBody = ToggleRequestBody(
                    lineItems = request.productStateList.map { pair ->
                        ToggleRequestBody.LineItem(
                            productId = pair.first,
                            selected = pair.second
                        )
                    },
                    countryCode = regionInfo.countryCode,
                    sourceModule = "Cart"
                ),
                city = provinceId
            )
        }
    }
}
