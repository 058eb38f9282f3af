/*
 * Moves every saved-for-later item into the cart for an AddAllSavedForLaterProductsToCartRequest
 * and ignores all other request types. It builds the request body from the context's regional
 * shipping info, then hands the add-all API call and a follow-up refresh of its own
 * saved-for-later data source to the context's executeAndPipelineRawCart.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterDataSource
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody

class AddAllSavedForLaterRequestHandler : CartRequestHandler {
    private val savedForLaterDataSource = SavedForLaterDataSource()

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        if (request !is CartRequest.AddAllSavedForLaterProductsToCartRequest) return
        val shippingInfo = context.regionalShippingInfo
        // The add-all call goes in as block and the saved-list refresh as onSuccess, together with
        // the request, events and failure message. A null postal code is sent as an empty zipcode.
        context.executeAndPipelineRawCart(request, cartEvents, "Failed to add all saved items to cart", onSuccess = {
                CartApiAdapter.refreshSavedForLaterAfterAddAll(savedForLaterDataSource)
            }, block = {
                CartApiAdapter.addAllSavedForLater(
                    SavedForLaterRequestBody(
                        zipcode = shippingInfo.postalCode.orEmpty(),
                        countryCode = shippingInfo.countryCode,
                    ),
                )
            })
    }
}
