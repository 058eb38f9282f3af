/*
 * Applies a coupon to the cart and routes the outcome to the caller's callbacks and the shared
 * store. It ignores every other request type, and it calls the V3 or V2 cart API depending on
 * whether split shipment is on. If no usable cart comes back, it may send a toast, then reports
 * the error on the main thread. On success it updates the store and launches the success callbacks
 * on the main thread. Without waiting for those callbacks, it then calls fetchAdditionalInfo.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.api.response.getCartErrorMessage
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.ksa.model.OrderDiscount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplyCouponRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        if (request !is CartRequest.ApplyCouponRequest) return

        val useV3 = CartManager.isSplitShipment()
        val regional = context.regionalShippingInfo
        val ihCity = getIHCity(regional)

        // runCatching turns any thrown exception into a failed Result, so API errors take the
        // error path below instead of leaving handle.
        val response = runCatching {
            if (useV3) {
                CartManager.cartApiV3.applyCoupon(
                    shippingCountry = regional.countryCode,
                    zipCode = regional.postalCode,
                    couponCode = request.couponCode,
                    sourceModule = request.source,
                    city = ihCity
                )
            } else {
                CartManager.cartApiV2.applyCoupon(
                    shippingCountry = regional.countryCode,
                    zipCode = regional.postalCode,
                    couponCode = request.couponCode,
                    sourceModule = request.source,
                    city = ihCity
                )
            }
        }
        val result = response.getOrNull()
        val appliedCouponResponse = result as? AppliedCouponResponse
        // Only a successful V2 call whose toast type equals Warning sets this; for example, errMsg
        // "X" with a Warning type yields OrderDiscount(content "X", type Warning).
        val shouldAutoUpdateForAddNow = response.isSuccess &&
                !useV3 &&
                appliedCouponResponse?.toastType?.let { toastType ->
                    toastType == CouponToastType.Warning.type
                } == true
        val autoUpdateOrderDiscount = if (shouldAutoUpdateForAddNow) {
            OrderDiscount(
                content = appliedCouponResponse?.errMsg,
                type = appliedCouponResponse?.toastType
            )
        } else {
            null
        }

        // V3 returns the cart itself, while V2 wraps it in AppliedCouponResponse; a failed call
        // leaves result null, so cart is null too.
        val cart = if (useV3) result as? CartV3 else appliedCouponResponse?.cart
        val error = response.exceptionOrNull()
        if (cart == null) {
            // A message from the response body takes priority over one derived from the exception.
            val errorMsg = (result as? AppliedCouponResponse)?.errMsg
                ?: error?.getCartErrorMessage()
            // The toast is sent only when there is no message text, since any text is passed to
            // invokeError instead.
            if (request.showErrorToast && error != null && errorMsg.isNullOrBlank()) {
                val toastEvent = error.getCartErrorToastEvent()
                context.sendEvent(toastEvent)
            }

            // withContext holds handle until these callbacks finish, unlike the launch on the
            // success path.
            withContext(Dispatchers.Main) {
                if (errorMsg.isNullOrBlank().not())
                    request.invokeError(Throwable(errorMsg))
                else
                    request.invokeError(Throwable())
                request.invokeCompletion()
                context.processSideEffects(request, context.viewState, result, cartEvents)
            }
            return
        }

        // Other Cart subtypes leave the view state unchanged.
        context.updateStore(
            request, when (cart) {
                is CartV3 -> context.viewState + cart
                is Cart.CartModel -> context.viewState + cart
                else -> context.viewState
            }
        )

        val successState = context.viewState
        context.scope.launch(Dispatchers.Main) {
            request.invokeSuccess(successState, result)
            request.invokeCompletion()
            // The discount override reaches only the side effects, not the stored state.
            context.processSideEffects(
                request = request,
                viewState = autoUpdateOrderDiscount
                    ?.let { successState.copy(orderDiscount = it) }
                    ?: successState,
                result = result,
                cartEvents = cartEvents
            )
        }

        context.fetchAdditionalInfo(request)
    }
}
