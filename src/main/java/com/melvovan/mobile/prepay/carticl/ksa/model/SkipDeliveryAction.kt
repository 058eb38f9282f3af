/*
 * Sends a skip-next-delivery request for one product and updates the cart from the reply. If the
 * call fails or yields no cart, it shows an error toast, runs the non-toast events with a null
 * cart and stops. Otherwise it handles toasts, updates and dispatches the view state, runs the
 * events, shows rewards info, fetches additional info and finally calls onSuccess.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.mvi.ViewEvent

import timber.log.Timber

suspend fun CartRepository.skipDeliveryAction(
    pid: String,
    skip: Boolean,
    cartRepository: CartRepository,
    request: CartRequest,
    cartEvents: Array<out CartEvents>
) {
    // The request carries the negation of skip, so skip = true sends false.
    val skipNextDeliveryRequest = SkipNextDeliveryRequest(pid, !skip)
    val cartRequestTimeMillis = System.currentTimeMillis()
    // runCatching turns a thrown exception into a failed result, so cartModel is null both on an
    // exception and when the call or its cart is null.
    val result = runCatching {
        cartRepository.cartApiV2.skipNextDelivery(skipNextDeliveryRequest)?.let {
            it.cart
        }
    }
    val cartModel = result.getOrNull()
    val throwable = result.exceptionOrNull()

    val time = System.currentTimeMillis()
    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - time}")

    when (cartModel) {
        null -> {
            cartRepository.setErrorToast(request, throwable)
            // Toast effects are not dispatched to the executors
            cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                it.executor?.execute(request, cartModel)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            return
        }

        else -> {}
    }
    cartRepository.onCartToastEventsHandle(cartModel.orderDiscount, *cartEvents)

    val dataMappingTime = System.currentTimeMillis()
    val isViewCart = cartEvents.any { it is CartEvents.ViewCart }
    // A ViewCart event selects reduce with true; otherwise the cart is merged with plus.
    if (isViewCart) {
        setState(viewState.reduce(cartModel, true))
    } else {
        setState(viewState + cartModel)
    }
    cartRepository.dispatchCartViewState(request)
    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
        it.executor?.execute(request, cartModel)
        viewModel?.setEvent(it)
        it.onFinish()
    }
    cartRepository.showRewardsInfo(cartModel)

    Timber.tag("CartSplitShipmentDataSource")
        .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - dataMappingTime}")

    cartRepository.fetchCartAdditionalInfo(request)

    Timber.tag("CartSplitShipmentDataSource")
        .d("$request costs: ${System.currentTimeMillis() - cartRequestTimeMillis}")

    cartRepository.onSuccess(cartModel)
}
