/*
 * Applies a coupon code to the cart and routes the outcome through the context's pipelines.
 * CartApiAdapter.applyCoupon gets the region's country, postal code and city. If a cart comes
 * back, it is reduced onto the current view state and sent down the response pipeline. With no
 * cart, handleFailure runs the error pipeline, and for an AppliedCouponResponse the side effects
 * still run afterwards against the unchanged view state.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.api.response.getCartErrorMessage
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.CouponResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class ApplyCouponRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type is ignored, so this handler can be offered every request.
        if (request !is CartRequest.ApplyCouponRequest) return
        val info = context.regionalShippingInfo
        val ihCity = getIHCity(info)

        // 逾時視為失敗交給 handleFailure，其餘取消則往外拋
        val result =
            (try {
                    Result.success(
                        CartApiAdapter.applyCoupon(
                            info.countryCode,
                            info.postalCode,
                            request.couponCode,
                            request.source,
                            ihCity
                        )
                    )
                } catch (e: TimeoutCancellationException) {
                    // This catch must come before the CancellationException one, because a timeout
                    // is itself a CancellationException and would otherwise be rethrown.
                    Result.failure<CouponResult>(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<CouponResult>(e)
                })
                .getOrElse { throwable -> return handleFailure(request, context, null, throwable) }

        val cart = result.cart
        val response = result.rawResponse
        if (cart != null) {
            // If reduction throws and yields null, the current view state is kept.
            val rawBaseline = context.viewState.reduceRawCart(cart) ?: context.viewState
            // A non-null warning replaces orderDiscount on the reduced state.
            val baseline = result.warning?.let { rawBaseline.copy(orderDiscount = it) } ?: rawBaseline
            context.processResponsePipeline(request, baseline, response, *cartEvents)
        } else {
            handleFailure(request, context, response, null)
            if (response is AppliedCouponResponse) {
                context.processSideEffects(request, context.viewState, response, cartEvents)
            }
        }
    }

    private suspend fun handleFailure(
        req: CartRequest.ApplyCouponRequest,
        ctx: CartOperationContext,
        raw: Any?,
        throwable: Throwable?
    ) {
        // The response's errMsg takes priority over a message derived from the throwable.
        val apiMsg =
            when {
                raw is AppliedCouponResponse -> raw.errMsg
                throwable != null -> throwable.getCartErrorMessage()
                else -> null
            }
        val isApiError = !apiMsg.isNullOrBlank()
        // A toast is sent only for a thrown error with no API message. For example, errMsg
        // "expired" sends no toast and passes Throwable("expired") to the error pipeline.
        if (throwable != null && !isApiError) {
            ctx.sendEvent(throwable.getCartErrorToastEvent())
        }
        ctx.processErrorPipeline(req, if (isApiError) Throwable(apiMsg) else Throwable())
    }
}
