package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.showRewards
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

class KSACartRepository(
) : CartBaseRepository(), CheckoutComponent {
    private fun onCartToastEventsHandle(
        orderDiscount: OrderDiscount?,
        vararg cartEvents: CartEvents
    ) {
        try {
            var toastEffect: CartEvents.CartToastEffect? = null
            val toastMessage = orderDiscount?.toastMessage
            val content = toastMessage?.content
            // A blank or missing content produces no toast even when the type matches; an unknown
            // type also yields null.
            if (content != null && !content.isBlank()) {
                toastEffect = when (toastMessage.type) {
                    CouponToastType.Warning.type -> {
                        CartEvents.CartToastEffect(content, ToastWarning)
                    }
                    CouponToastType.Confirmation.type -> {
                        CartEvents.CartToastEffect(content, ToastGeneral)
                    }
                    // Error toasts reuse the warning style, so they look the same as warnings.
                    CouponToastType.Error.type -> {
                        CartEvents.CartToastEffect(content, ToastWarning)
                    }
                    else -> null
                }
            }
            // A server toast from the discount takes precedence: caller-supplied toast events are
            // posted only when no toast was built, so at most one source of toasts reaches the
            // view model.
            if (toastEffect == null) {
                for (each in cartEvents.filterIsInstance<CartEvents.CartToastEffect>()) {
                    viewModel?.setEvent(each)
                }
            } else {
                viewModel?.setEvent(toastEffect)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCartToastEventsHandle", e, "Checkout")
        }
    }

    private fun onSuccess(cart: CartV3) {
        try {
            MelvoVanAccountManager.removeDeepLinkedRewardsAndPromoCodes()
            val cartId = cart.cartId
            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
            // Guests keep the cart id as their anonymous token; a blank id is skipped so an
            // existing token is not overwritten.
            if (!isLoggedIn && !cartId.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(cartId)
            }
            // True only when a non-blank coupon code exists; a null discount or code gives false.
            val hasCouponCode = cart.orderDiscount?.couponCode?.isNullOrBlank() == false
            val optimizelyProvider =
                AnalyticsUtil.getInstance()
                    .getSpecifiedProvider(OptimizelyProvider::class.java)
            optimizelyProvider?.setCustomAttribute(
                "couponCodeApplied",
                hasCouponCode
            )
            viewModel?.setEvent(CartEvents.CartErrorLogV3(cart))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    private fun showRewardsInfo(cart: CartV3) {
        try {
            if (cart.promotionalRewardsId.showRewards()) {
                viewModel?.setEvent(
                    CartEvents.ShowRewardsInfo(
                        RewardInfo(
                            inDay = cart.promotionalRewardsInDay,
                            inHour = cart.promotionalRewardsInHour,
                            inSecond = cart.promotionalRewardsExpiredInSecond,
                            id = cart.promotionalRewardsId
                        )
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsInfo", e, "Checkout")
        }
    }

    private suspend fun disposeCartResponse(
        cartRequest: CartRequest,
        cart: CartV3?,
        startTime: Long,
        onError: (CartRequest) -> Unit = {
            Timber.tag("CartSplitShipmentDataSource").d("$cartRequest on Error")
        },
        vararg cartEvents: CartEvents
    ) {
        try {
            if (cart != null) {

                // Toasts are handled before the state changes, and toast events are filtered out
                // of the loop below, so each toast is posted once.
                onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
                val currentTimeMillis = System.currentTimeMillis()
                // A ViewCart event anywhere in the list switches to the full view-cart reduction
                // instead of merging the cart into the current state.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    state = viewState.reduceCartV3(cart, isFromViewCart = true)
                } else {
                    state = viewState + cart
                }
                // Per event the order is executor, then view model, then onFinish; an exception
                // stops the remaining events and their onFinish calls.
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(
                        cartRequest = cartRequest,
                        response = cart,
                        error = null
                    )
                    viewModel?.setEvent(it)
                    it.onFinish()
                }

                // Dispatch runs after the state is updated, so it sees the new cart.
                dispatchCartViewState(cartRequest)

                showRewardsInfo(cart)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - currentTimeMillis}")
                // Additional info is fetched only after the main cart has been applied and
                // dispatched.
                fetchCartAdditionalInfo(cartRequest)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$cartRequest costs: ${System.currentTimeMillis() - startTime}")
                // Deep-linked rewards and promo codes are cleared only after a non-null cart,
                // never on the error path.
                onSuccess(cart)
            } else {
                // A null cart still runs each non-toast event's executor, posting and onFinish,
                // with a null response, so callers are released either way.
                onError(cartRequest)
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    // Invoke event executor
                    it.executor?.execute(cartRequest, cart, null)
                    // Forward the event to the view model
                    viewModel?.setEvent(it)

                    // Call onFinish when no exception occurs
                    it.onFinish()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeCartResponse", e, "Checkout")
        }
    }

}
