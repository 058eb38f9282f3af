package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository() : CartBaseRepository(), CheckoutComponent {


    /**
     * Revokes the applied rewards code, maps the returned cart into the view state,
     * runs the events' executors and then loads the additional cart information.
     * Without a cart in the response an error toast is shown and only the events are finished.
     */
    private fun deleteRewardsCode(request: CartRequest.DeleteRewardsCode, vararg cartEvents: CartEvents) {
        scope.launch {
            var result: CartV3? = null
            val startTime = System.currentTimeMillis()
            var error: Throwable? = null
            runCatching {
                cartApiV3.revokeRewardsCode(
                    zoneCode = ihCity
                )
            }.onSuccess {
                result = it
            }.onFailure {
                error = it
            }
            val response = result
            // A null result covers both a thrown call and a successful call that returned null; in
            // the latter case error stays null when passed to setErrorToast.
            if (response == null) {
                setErrorToast(request, error)
                // Toast effects are dropped here so only the error toast from setErrorToast is
                // shown, while the remaining events still finish.
                bootstrap(request, *cartEvents) {
                    filterNot { e ->
                        e is CartEvents.CartToastEffect
                    }
                }
                return@launch
            }
            // Toast events are handled from the response's order discount before the state
            // changes; they are excluded from the executor loop below, so they are not run twice.
            onCartToastEventsHandle(
                response.orderDiscount,
                *cartEvents
            )
            val reduceTimeStart = System.currentTimeMillis()
            // Only a ViewCart event gets the full reduce with a snackbar; otherwise the response
            // is merged into the existing view state.
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(
                    viewState.reduceCartV3(
                        response,
                        isShowSnackBar = true
                    )
                )
            } else {
                setState(
                    viewState + response
                )
            }
            cartEvents.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, response)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(response)
            val reduceTimeEnd = System.currentTimeMillis()
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${reduceTimeEnd - reduceTimeStart}")
            // Additional info is fetched only after the view state has been dispatched.
            fetchCartAdditionalInfo(request)
            val endTime = System.currentTimeMillis()
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${endTime - startTime}")
            onSuccess(response)
        }
    }
}
