/*
 * Removes the products listed in a DeleteProductsRequest through the V2 cart API, building the
 * request body from the context's regional shipping info. The resulting cart goes to the context's
 * response pipeline, or the failure goes to its error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest

class DeleteRequestHandler : CartRequestHandler {

    override suspend fun handle(
        cartRequest: CartRequest,
        cartOperationContext: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other request types fall through with no API call and no pipeline run.
        val request = cartRequest as? CartRequest.DeleteProductsRequest
        if (request != null) {
            val memberInfo = cartOperationContext.regionalShippingInfo
            val ihCity = getIHCity(memberInfo)
            var updatedCart: Cart.CartModel?
            var error: Throwable? = null
            updatedCart = try {
                // The body combines the shipping info with the request's product IDs; because it
                // is built inside try, any exception here also reaches the error pipeline.
                val requestBody = ProductListDeleteRequestBody(
                    memberInfo.postalCode,
                    memberInfo.shippingServiceId,
                    memberInfo.countryCode,
                    request.pidList,
                    "Cart"
                )
                // If getCartApiV2() returns null, or the response has no cart, updatedCart is null
                // and the generic failure below is reported.
                val response = CartManager.getCartApiV2()
                    ?.deleteProductList(requestBody, city = ihCity)
                (response?.cart)
            } catch (e: Throwable) {
                error = e
                null
            }

            if (updatedCart != null) {
                cartOperationContext.processResponsePipeline(
                    request,
                    cartOperationContext.viewState.plus(updatedCart),
                    updatedCart,
                    cartEvents = *cartEvents
                )
            } else {
                val throwable = error ?: Throwable("Failed to delete selected products")
                cartOperationContext.processErrorPipeline(request, throwable)
            }
        }
    }
}
