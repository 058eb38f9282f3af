/*
 * Removes products from a V3 cart. For a DeleteProductsRequestV3 it builds a V3 delete body from
 * the shipping info and the request's product list, then calls the V3 cart API. The returned
 * CartV3 goes to the response pipeline, or the failure goes to the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class DeleteRequestHandlerV3 : CartRequestHandler {
    override suspend fun handle(cartRequest: CartRequest, cartOperationContext: CartOperationContext,cartEvents: Array<out CartEvents>) {
        val request = cartRequest as? CartRequest.DeleteProductsRequestV3
        if (request != null) {
            val memberInfo = cartOperationContext.regionalShippingInfo
            val ihCity = getIHCity(memberInfo)
            var updatedCart: CartV3?
            var error: Throwable? = null
            updatedCart = try {
                // Unlike the V2 body, this one carries no shipping service ID; it is built inside
                // try so a construction error is also caught.
                val requestBody = ProductListDeleteRequestBodyV3(
                    memberInfo.postalCode,
                    memberInfo.countryCode,
                    request.prodList,
                    "Cart"
                )
                // A null API from getCartApiV3() yields a null cart with no exception, which the
                // else branch reports with a generic Throwable.
                CartManager.getCartApiV3()?.deleteProductList(requestBody, ihCity)
            } catch (e: Throwable) {
                error = e;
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
