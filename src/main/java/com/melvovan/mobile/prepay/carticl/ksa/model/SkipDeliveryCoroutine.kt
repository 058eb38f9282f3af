/*
 * Sends a skip-next-delivery request for one item through the repository's cart API, then either
 * applies the returned cart to the view state and runs the caller's events, or shows an error
 * toast and still runs those events with no cart. Each non-toast event runs its executor, is
 * posted to the view model and is finished, in that order.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

suspend fun CoroutineScope.skipDeliveryCoroutine(
    pid: String,
    skip: Boolean,
    repository: KSACartRepository,
    request: CartRequest,
    cartEvents: Array<out CartEvents>
) {
    try {
        // The flag sent is the negation of skip, so skip=true sends false.
        val skipRequest = SkipNextDeliveryRequest(pid, !skip)
        val startTime = System.currentTimeMillis()
        var t: Throwable? = null
        // A failed call becomes a null cart, and the cause is kept in t for the error toast.
        val cartV3: CartV3? = try {
            repository.cartApiV3.skipNextDelivery(skipRequest)
        } catch (ex: Throwable) {
            t = ex
            null
        }
        if (cartV3 != null) {
            repository.onCartToastEventsHandle(cartV3.orderDiscount, *cartEvents)
            val start = System.currentTimeMillis()
            // A ViewCart event rebuilds the state from the cart instead of merging into it
            val reduceCartV3 = if (cartEvents.any { it is CartEvents.ViewCart }) {
                repository.viewState.reduceCartV3(cartV3, true)
            } else {
                repository.viewState + cartV3
            }
            repository.setState(reduceCartV3)
            // Toast effects already went to onCartToastEventsHandle above, so only the other
            // events run here.
            cartEvents.copyOf().filter { it !is CartEvents.CartToastEffect }.forEach { event ->
                event.executor?.execute(request, cartV3)
                repository.viewModel?.setEvent(event)
                event.onFinish()
            }
            repository.dispatchCartViewState(request)

            repository.showRewardsInfo(cartV3)
            Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis()-start}")
            // Additional info is fetched only after the new state is set and dispatched.
            repository.fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
            repository.onSuccess(cartV3)
        } else {
            repository.setErrorToast(request, t)
            cartEvents.copyOf().filter { it !is CartEvents.CartToastEffect }.forEach { event ->
                event.executor?.execute(request, null)
                repository.viewModel?.setEvent(event)
                event.onFinish()
            }
        }
    } catch (e: Exception) {
        // Any exception thrown in the success or failure handling ends up here rather than
        // propagating.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
