package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Cart requests run on scope with Dispatchers.IO, so the public-facing methods return before the
 * network call finishes and report results through state, events and toasts.
 */
class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun applyCoupon(
        cartRequestEvent: CartRequest,
        couponCode: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        // This catch covers only errors while launching. Errors inside the coroutine go to the
        // inner handler.
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val start = System.currentTimeMillis()
                    val shippingDetail = getRegionalShippingInfo()
                    var applyCouponResponse: AppliedCouponResponse? = null
                    var cartData: Cart.CartModel? = null
                    // A failed coupon call is reported via setErrorToast and leaves cartData null,
                    // so the state update and onSuccess are skipped.
                    runCatching {
                        cartApiV2.applyCoupon(
                            Country = shippingDetail.countryCode,
                            Destination = shippingDetail.postalCode,
                            CouponCode = couponCode,
                            Source = source,
                            ih_city = ihCity
                        )
                    }.onSuccess {
                        applyCouponResponse = it
                        cartData = it?.cart
                        // The promo code is saved only when the returned cart carries one. A null
                        // response or a null code leaves PromoCodeManager untouched.
                        cartData?.promoCode?.let {
                            GlobalContext.get().get<PromoCodeManager>()
                                .saveAndNotify(it)
                        }

                    }.onFailure {
                        setErrorToast(cartRequestEvent, it)
                    }
                    cartData?.let { cart ->
                        // A warning toast shows the coupon's error message instead of the cart discount
                        val orderDiscount = if (applyCouponResponse != null) {
                            if (applyCouponResponse?.toastType == CouponToastType.Warning.type) {
                                OrderDiscount(
                                    applyCouponResponse?.errMsg,
                                    applyCouponResponse?.toastType
                                )
                            } else {
                                cart.orderDiscount
                            }
                        } else {
                            cart.orderDiscount
                        }
                        onCartToastEventsHandle(
                            orderDiscount,
                            *cartEvents
                        )
                        val notifyStart = System.currentTimeMillis()
                        // The state is set before dispatchCartViewState and onSuccess, so both see
                        // the new cart.
                        setState(viewState.plus(cart))
                        dispatchCartViewState(cartRequestEvent)
                        showRewardsInfo(cart)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - notifyStart}")
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("$cartRequestEvent costs: ${System.currentTimeMillis() - start}")
                        onSuccess(cart)
                    }
                    // Toast effects are skipped here because onCartToastEventsHandle already
                    // received them. The remaining events run even when the call failed, and then
                    // applyCouponResponse is null.
                    cartEvents.filterNot {
                        it is CartEvents.CartToastEffect
                    }.forEach {
                        // The response is passed as it stands, so an executor may receive null
                        // after a failed or empty call.
                        it.executor?.execute(cartRequestEvent, applyCouponResponse)
                        viewModel?.setEvent(it as ViewEvent)
                        it.onFinish()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyCoupon", e, "Checkout")
        }
    }

    private fun addToCart(
        cartRequestEvent: CartRequest,
        addRequest: AddToCartRequestWithOriginalQuery,
        vararg cartEvents: CartEvents
    ) {
        try {
            // The holder starts empty and is given to addToCartAction, which runs later on IO.
            val cartStatsData = Ref.ObjectRef<Any?>()
            scope.launch(Dispatchers.IO) {
                addToCartAction(
                    cartEvents,
                    cartStatsData,
                    cartRequestEvent,
                    addRequest
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }

}
