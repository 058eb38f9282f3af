package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {
    private val TAG = "CartSplitShipmentDataSource"

    // Moves every saved-for-later product into the cart on a background coroutine, then
    // updates the view state, runs the event executors and logs timing.
    private fun addAllSavedForLaterProductsToCart(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        // Runs on Dispatchers.IO, so setState, setEvent and the executors below are called off the
        // main thread.
        scope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // runCatching turns any network or mapping failure into a null cart, so the error
            // branch handles both a thrown call and a response without a cart.
            val asyncResult = runCatching {
                val regionalShippingInfo = regionalShippingInfo
                cartApiV2.addAllSavedForLaterProductsToCart(
                    SavedForLaterRequestBody(
                        postalCode = regionalShippingInfo.postalCode ?: "",
                        countryCode = regionalShippingInfo.countryCode,
                        bodyDeleteSavedForLaterList = true
                    )
                )
            }
            val data = asyncResult.getOrNull()?.cart
            val t = asyncResult.exceptionOrNull()
            val currentEvents = cartEvents
            var startTime2 = System.currentTimeMillis()
            // startTime2 is read just before this line, so the logged cost is near zero.
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - startTime2}")
            if (data == null) {
                // Toast events are skipped here because setErrorToast supplies the error toast;
                // executors still receive a null cart.
                setErrorToast(request, t)
                currentEvents.filter { it !is CartEvents.CartToastEffect }
                    .forEach { event ->
                        event.executor?.execute(request, data)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                // Returning early skips state updates, the additional-info fetch and onSuccess on
                // failure.
                return@launch
            }
            data.run {
                // Toast effects are handled here first, then filtered out of the loop below so
                // they do not run twice.
                onCartToastEventsHandle(this.orderDiscount, *currentEvents)
                startTime2 = System.currentTimeMillis()
                when {
                    // A ViewCart event rebuilds the state through reduce; otherwise the cart is
                    // merged into the existing state with plus.
                    currentEvents.any { it is CartEvents.ViewCart } -> {
                        setState(viewState.reduce(data, true))
                    }
                    else -> {
                        setState(viewState + data)
                    }
                }
                dispatchCartViewState(request)

                currentEvents.filter { it !is CartEvents.CartToastEffect }
                    .forEach { event ->
                        event.executor?.execute(request, data)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                showRewardsInfo(data)
                Timber.tag(TAG)
                    .d(
                        "CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startTime2}"
                    )

                // Called only after state and events are dispatched, so extra info is fetched for
                // a cart already shown.
                this@CartRepository.fetchCartAdditionalInfo(request)
                Timber.tag(TAG).d("$request costs: ${System.currentTimeMillis() - startTime}")

                onSuccess(this)
            }
        }
    }
}
