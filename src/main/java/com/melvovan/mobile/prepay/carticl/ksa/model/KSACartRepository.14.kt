package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Adds the given products to the cart on the IO dispatcher, shows an error toast on failure,
     * otherwise updates the cart view state, then runs the non-toast events.
     */
    private fun addCart(
        request: CartRequest,
        pidQtyList: List<AddToCartRequestBody.ProductBody>,
        isFromAutoShipCombinePanel: Boolean,
        module: String,
        vararg cartEvents: CartEvents,
    ) {
        // This only covers launching the coroutine. Errors inside the coroutine body do not reach
        // this catch.
        try {
            scope.launch(Dispatchers.IO) {
                val region = getRegionalShippingInfo()
                // The start time is taken before the request, so the logged cost includes network
                // time.
                val startTime = System.currentTimeMillis()
                val requestBody = AddToCartRequestBody(
                    region.postalCode,
                    region.countryCode,
                    pidQtyList,
                    "2", auSplitInfoSource = module, isFromAutoShipCombinePanel = isFromAutoShipCombinePanel,
                )

                // runCatching turns any failure of the add-to-cart call into a null cart, so the
                // failure branch below handles errors instead of the coroutine throwing.
                val activeCart = runCatching { cartApiV3.addToCart(requestBody, ihCity) }
                val cart = activeCart.getOrNull()

                if (cart == null) {
                    setErrorToast(request, activeCart.exceptionOrNull())
                    // Even on failure the non-toast events are still executed and delivered.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        // The cart is always null here, so executors must accept a null cart on
                        // failure.
                        it.executor?.execute(request, cart)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    return@launch
                }

                // Toast events are handled only here, with the order discount, which is why both
                // loops below filter them out.
                onCartToastEventsHandle(
                    cart.orderDiscount,
                    *cartEvents,
                )
                val dataMappingStartTime = System.currentTimeMillis()
                // A ViewCart event rebuilds the state through reduceCartV3. Otherwise the new cart
                // is merged into the current state.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(cart, true))
                } else {
                    setState(viewState + cart)
                }
                // Events run after the state is set, so executors and observers see the updated
                // cart.
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(cart)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - dataMappingStartTime}")

                // Additional info is fetched only after a successful add and after the main state
                // is dispatched.
                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(cart)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addCart", e, "Checkout",
            )
        }
    }

}
