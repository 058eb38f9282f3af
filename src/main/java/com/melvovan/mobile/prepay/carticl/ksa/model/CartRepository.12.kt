package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository, CheckoutComponent {
    private fun setShippingMethod(
        request: CartRequest,
        shippingId: String,
        vararg events: CartEvents
    ) {
        try {
            // The work runs on the IO dispatcher so the network call and state handling stay off
            // the caller's thread; the outer try only covers failures while launching.
            scope.launch(Dispatchers.IO) {
                try {
                    val startTime = System.currentTimeMillis()
                    // runCatching turns any failure of the region lookup or the API call into a
                    // result, so a failure takes the error branch instead of reaching the inner
                    // catch.
                    val cartResult = kotlin.runCatching {
                        val regionInfo = getRegionalShippingInfo()
                        cartApiV2.setShippingMethod(
                            cookieId = if (!MelvoVanAccountManager.isLoggedIn()) MelvoVanAccountManager.getAnonymousToken() else null,
                            accessToken = if (MelvoVanAccountManager.isLoggedIn()) MelvoVanAccountManager.getAccessToken() else null,
                            shippingMethodId = shippingId.toIntOrNull(),
                            postalCode = regionInfo.postalCode,
                            countryId = regionInfo.countryCode,
                            cityId = getIhCity(),
                        )
                    }
                    val cartData = cartResult.getOrNull()?.cart
                    val exception = cartResult.exceptionOrNull()
                    val handleStart = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")
                    if (cartData != null) {
                        onCartToastEventsHandle(cartData.orderDiscount, *events)
                        val mapStart = System.currentTimeMillis()
                        // A ViewCart event among the events rebuilds the state through reduce;
                        // otherwise the new cart data is combined into the current state.
                        val newState = if (events.any { it is CartEvents.ViewCart }) {
                            viewState.reduce(cartData, true)
                        } else {
                            viewState + cartData
                        }
                        setState(newState)
                        dispatchCartViewState(request)
                        // Toast events are skipped here because they were already handled from the
                        // cart's order discount.
                        events.forEach {
                            if (it !is CartEvents.CartToastEffect) {
                                it.executor?.execute(request, cartData)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                        }
                        showRewardsInfo(cartData)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapStart}")
                        fetchCartAdditionalInfo(request)
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                        onSuccess(cartData)
                    } else {
                        // On failure every non-toast event still runs its executor with null cart
                        // data and finishes, so callers waiting on onFinish are not left hanging.
                        setErrorToast(request, exception)
                        events.forEach {
                            if (it !is CartEvents.CartToastEffect) {
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShippingMethod", e, "Checkout")
        }
    }
}
