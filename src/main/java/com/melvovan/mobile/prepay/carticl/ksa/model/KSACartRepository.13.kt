package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Cart repository variant that restores saved-for-later products into the cart and republishes the
 * resulting cart state.
 */
class KSACartRepository : CartBaseRepository(), CheckoutComponent {
    /**
     * add all of the products back to cart after put on save for later
     */
    private fun addAllSavedForLaterProductsToCart(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            // Both the shipping lookup and the API call sit inside runCatching, so any failure
            // ends in the error branch below instead of escaping the coroutine.
            val result = kotlin.runCatching {
                val regionalShippingInfo = getRegionalShippingInfo()
                cartApiV3.addAllSavedForLaterProductsToCart(
                    SavedForLaterRequestBody(
                        postalCode = regionalShippingInfo.postalCode ?: "",
                        countryCode = regionalShippingInfo.countryCode,
                        includeReward = true
                    )
                )
            }
            val v = result.getOrNull()
            if (v != null) {
                viewModel?.let {
                    CartStore.additionalDataSource.savedForLaterDataSource.fetchSavedForLaterDataSource(
                        it
                    )
                }
            }
            val throwable = result.exceptionOrNull()
            // A null result means the call failed. The non-toast events still run their executors
            // and finish, with a null cart, so callers waiting on them are released.
            if (v == null) {
                Timber.tag("CartSplitShipmentDataSource").d("$request occurs error")
                setErrorToast(request, throwable)
                // Toast effects are excluded here because the error toast is set separately above.
                cartEvents.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, v)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }

            onCartToastEventsHandle(v.orderDiscount, *cartEvents)

            val start2 = System.currentTimeMillis()
            // The Klarna compliance path of reduceCartV3 is taken only when a ViewCart event is
            // present. Otherwise the response is merged with plus.
            val checkKlarnaCompliance = cartEvents.any {
                it is CartEvents.ViewCart
            }
            val update = if (checkKlarnaCompliance) {
                viewState.reduceCartV3(v, true)
            } else {
                viewState + v
            }

            // State is set before the events are executed and dispatched, so they observe the
            // updated cart.
            setState(update)
            cartEvents.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, v)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(v)

            Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - start2))
            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - start}")
            onSuccess(v)
        }
    }

}
