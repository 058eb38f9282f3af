package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun updateSubscriptionFrequency(request: CartRequest, pid: String, frequencyId: String, source: String, vararg cartEvents: CartEvents) {
        try {
            // The try/catch only covers launching the coroutine; failures inside the body are
            // caught by runCatching around the API call, not by this catch.
            scope.launch(Dispatchers.IO) {
                val regionalInfo = getRegionalShippingInfo()
                val v = FrequencyRequestV2(pid, frequencyId, regionalInfo.countryCode, source)
                val startTime = System.currentTimeMillis()
                // A thrown exception and a null cart are both treated as failure below; error
                // stays null when the response simply had no cart.
                val result = kotlin.runCatching { cartApiV2.updateSubscriptionFrequency(v, cityId = ihCity)?.cart }
                val model = result.getOrNull()
                val error = result.exceptionOrNull()
                // Events are handled on a copy of the vararg array, so the caller's array is never
                // handed on.
                val events = cartEvents.clone()
                val start = System.currentTimeMillis()
                Timber.i("Cart repository onCartEventsHandle costs: " + (System.currentTimeMillis() - start))
                // On failure the state is left untouched, but the events are still handled with a
                // null model so callers get their callback.
                if (model == null) {
                    setErrorToast(request, error)
                    handleCartEvents(request, model, *events)
                    return@launch
                }
                onCartToastEventsHandle(model.orderDiscount, *events)
                val mappingStart = System.currentTimeMillis()
                // A ViewCart event makes the state be rebuilt from the new cart through reduce;
                // otherwise the new cart is merged in through plus.
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(getViewState().reduce(model, true))
                } else {
                    setState(getViewState().plus(model))
                }
                dispatchCartViewState(request)
                handleCartEvents(request, model, *events)
                showRewardsInfo(model)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - mappingStart))
                // Additional cart info is fetched only after the new state has been dispatched.
                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: " + (System.currentTimeMillis() - startTime))
                onSuccess(model)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSubscriptionFrequency", e, "Checkout")
        }
    }

    private fun skipDelivery(request: CartRequest, pid: String, skip: Boolean, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                val result = kotlin.runCatching { cartApiV2.skipDelivery(pid, skip, cityId = ihCity)?.cart }
                val model = result.getOrNull()
                if (model == null) {
                    setErrorToast(request, result.exceptionOrNull())
                } else {
                    setState(getViewState().plus(model))
                    dispatchCartViewState(request)
                }
                // Runs on success and on failure; model is null when the call failed.
                handleCartEvents(request, model, *cartEvents)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("skipDelivery", e, "Checkout")
        }
    }
}
