package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.showRewards
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {
    internal fun onCartToastEventsHandle(orderDiscount: OrderDiscount?, vararg cartEvents: CartEvents) {
        try {
            // A server toast on orderDiscount takes priority: when it yields an effect, any
            // CartToastEffect passed in cartEvents is not shown.
            val effect: CartEvents.CartToastEffect? = orderDiscount?.toastMessage?.let { toastMessage ->
                val message = toastMessage.content
                val type = toastMessage.type
                when {
                    // A null or blank content gives no effect, so the caller-supplied toast
                    // effects are shown instead.
                    message.isNullOrBlank() -> null
                    type == CouponToastType.Warning.type -> CartEvents.CartToastEffect(message, ToastWarning)
                    type == CouponToastType.Confirmation.type -> CartEvents.CartToastEffect(message, ToastGeneral)
                    // Error toasts reuse the warning style, so Warning and Error look the same to
                    // the user.
                    type == CouponToastType.Error.type -> CartEvents.CartToastEffect(message, ToastWarning)
                    else -> null
                }
            }
            if (effect != null) viewModel?.setEvent(effect)
            else cartEvents.filterIsInstance<CartEvents.CartToastEffect>()
                    .forEach { viewModel?.setEvent(it) }
        } catch (e: Exception) {
            // Failures are reported rather than thrown, so one bad toast never stops the cart
            // update that follows it.
            HandleExceptionUtils.handleException("onCartToastEventsHandle", e, "Checkout")
        }
    }

    internal fun onSuccess(cart: CartModel) {
        try {
            MelvoVanAccountManager.removeDeepLinkedRewardsAndPromoCodes()
            // customerId serves as the anonymous token, stored only when no user is logged in and
            // the id is not blank.
            val isAnonymousId = cart.customerId
            if (!MelvoVanAccountManager.isLoggedIn() && !isAnonymousId.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(isAnonymousId)
            }
            // A blank coupon code counts as no coupon, the same as a null discount.
            val isCouponCodeApplied = !cart.orderDiscount?.couponCode.isNullOrBlank()
            val provider = AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)
            provider?.setCustomAttribute("couponCodeApplied", isCouponCodeApplied)

            viewModel?.setEvent(CartEvents.CartErrorLogV2(cart))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    internal fun showRewardsInfo(cart: CartModel?) {
        try {
            // The cart null check follows showRewards, so showRewards must accept a null promo id.
            if (showRewards(cart?.promotionalRewardsId) && cart != null) {
                viewModel?.setEvent(CartEvents.ShowRewardsInfo(RewardInfo(
                        daysToExpireRewards = cart.promotionalRewardsInDay,
                        hoursToExpireRewards = cart.promotionalRewardsInHour,
                        secondsToExpireRewards = cart.promotionalRewardsExpiredInSecond,
                        promoId = cart.promotionalRewardsId
                )))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsInfo", e, "Checkout")
        }
    }

    private suspend fun disposeCartResponse(
            cartRequest: CartRequest,
            cart: CartModel?,
            startTime: Long,
            onError: (CartRequest) -> Unit = {
                try {
                    Timber.tag("CartSplitShipmentDataSource").d("$cartRequest on Error")
                } catch (e1: Exception) {
                    HandleExceptionUtils.handleException("invoke", e1, "Checkout")
                }
            },
            vararg cartEvents: CartEvents
    ) {
        try {
            val start = System.currentTimeMillis()
            // start is read just before this line, so the logged cost measures only the two clock
            // reads and is always near zero.
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")
            if (cart != null) {
                onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
                val s = System.currentTimeMillis()
                // A ViewCart event rebuilds the state through reduce; every other event merges the
                // cart into the current state with plus.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(cart, true))
                } else {
                    setState(viewState + cart)
                }
                // The state is set before the events run, so executors and observers see the
                // updated cart.
                dispatchCartViewState(cartRequest)
                // Toast effects were already dispatched above; run and emit the remaining events
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    // The executor runs before the event is emitted, and onFinish runs after it,
                    // for every non-toast event in order.
                    it.executor?.execute(cartRequest, cart, null)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                showRewardsInfo(cart)
                Timber.tag("CartSplitShipmentDataSource")
                        .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - s}")
                fetchCartAdditionalInfo(cartRequest)
                // The total runs from the caller's startTime, so it includes time spent before
                // this method was called.
                val sum = (System.currentTimeMillis() - startTime)
                Timber.tag("CartSplitShipmentDataSource").d("$cartRequest costs: $sum")
                onSuccess(cart)
            } else {
                onError.invoke(cartRequest)
                // Events still run when the cart is null, and executors receive a null cart, so
                // they must handle the failed-load case.
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(cartRequest, cart, null)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeCartResponse", e, "Checkout")
        }
    }
}
