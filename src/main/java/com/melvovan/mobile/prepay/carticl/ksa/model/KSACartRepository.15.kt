package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {
    private fun delete(
        request: CartRequest,
        pidList: List<ProductListDeleteRequestBodyV3.DeleteProduct>,
        deleteType: DeleteType,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val events = cartEvents
            regionalShippingInfo.run {
                val s = System.currentTimeMillis()
                var cart: CartV3? = null
                var err: Throwable? = null
                try {
                    cart =
                        cartApiV3.deleteProductList(
                            ProductListDeleteRequestBodyV3(
                                postalCode,
                                countryCode,
                                pidList,
                                "Cart"
                            ), ihCity
                        )
                } catch (e: Throwable) {
                    err = e
                }

                // A null cart covers both a thrown call and a null response; err stays null in the
                // second case.
                if (cart == null) {
                    if (isDeletedToastEnable(deleteType)) {
                        setErrorToast(request, err)
                    }
                    // Toast effects are dropped here because the error toast above stands in for
                    // them; every other event still runs its executor with a null cart and is
                    // finished, so callers waiting on onFinish are released on failure too.
                    events.filter {
                        it !is CartEvents.CartToastEffect
                    }.forEach {
                        it.executor?.execute(request, cart)
                        viewModel?.setEvent(it as ViewEvent)
                        it.onFinish()
                    }
                    return@launch
                }

                // handle the toast effects for the order discount
                onCartToastEventsHandle(cart.orderDiscount, *events)

                // mapping cart data
                val map = System.currentTimeMillis()
                // A ViewCart event rebuilds the state from the whole cart through reduceCartV3,
                // while other events only merge the new cart into the current state.
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(cart, true))
                } else {
                    setState(viewState + cart)
                }

                // Executors run after the state is set, so they see the post-delete state, and
                // before dispatchCartViewState sends it.
                events.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, cart)
                    viewModel?.setEvent(it as ViewEvent)
                    it.onFinish()
                }

                // dispatch the updated cart view state
                dispatchCartViewState(request)

                showRewardsInfo(cart)

                Timber.tag("CartSplitShipmentDataSource").d(
                    "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${
                        System.currentTimeMillis() - map
                    }"
                )

                // Additional info is fetched only after the updated state is dispatched, and
                // onSuccess is called last.
                fetchCartAdditionalInfo(request)

                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - s}")
                onSuccess(cart)
            }
        }
    }
}
