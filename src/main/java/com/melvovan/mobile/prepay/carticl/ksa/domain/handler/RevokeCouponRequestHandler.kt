/*
 * Removes an applied coupon by calling the V3 cart API for split shipments or the V2 API
 * otherwise, then passes the returned cart to the context's response pipeline or any failure to
 * its error pipeline. Both API paths send the same country, postal code, coupon and city values.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

/**
 * Handler for RevokeCouponRequest - removes an applied coupon.
 */
class RevokeCouponRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other request types are ignored, and neither pipeline runs.
        if (request !is CartRequest.RevokeCouponRequest) return

        // Only revoke when the remove-discount button is shown
        val orderDiscount = context.viewState.orderDiscount
        // A null discount or a false flag both return here, so no API call is made and neither
        // pipeline runs.
        if (orderDiscount?.displayRemoveDiscountButton != true) return

        val isSplitShipment = CartManager.isSplitShipment()
        val shippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(shippingInfo)

        val result = runCatching {
            if (isSplitShipment) {
                CartManager.cartApiV3.revokeCouponCode(
                    shippingCountry = shippingInfo.countryCode,
                    zipCode = shippingInfo.postalCode,
                    couponCode = request.couponCode,
                    city = ihCity
                )
            } else {
                val response = CartManager.cartApiV2.revokeCouponCode(
                    shippingCountry = shippingInfo.countryCode,
                    zipCode = shippingInfo.postalCode,
                    couponCode = request.couponCode,
                    city = ihCity
                )
                // A null response gives a null cart, which leads to the error branch below.
                response?.cart
            }
        }

        val cart = result.getOrNull()
        if (cart != null) {
            // A cart of neither type still goes through the response pipeline, but the view state
            // stays unchanged.
            val updateState = when (cart) {
                is CartV3 -> context.viewState.plus(cart)
                is Cart.CartModel -> context.viewState.plus(cart)
                else -> context.viewState
            }
            context.processResponsePipeline(request, updateState, cart, *cartEvents)
        } else {
            // Covers a null cart returned with no exception, so the error pipeline always gets a
            // throwable.
            val error = result.exceptionOrNull() ?: Throwable("Failed to revoke coupon")
            context.processErrorPipeline(request, error)
        }
    }
}
