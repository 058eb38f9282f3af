package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Runs on Dispatchers.IO inside scope, so every state update and event dispatch below happens
     * off the main thread.
     */
    private fun revokeCoupon(data: CartRequest, couponCode: String, vararg events: CartEvents) {
        scope.launch(Dispatchers.IO) {

            // Does nothing unless the current view state offers a remove-discount button; a null
            // orderDiscount also ends here.
            if (getViewState().orderDiscount?.displayRemoveDiscountButton != true) {
                return@launch
            }

            val start = System.currentTimeMillis()
            var exception: Throwable? = null
            var resp: Cart.CartModel? = null

            getRegionalShippingInfo().let { regionalInfo ->
                runCatching {
                    cartApiV2.revokeCouponCode(
                        regionalInfo.countryCode,
                        regionalInfo.postalCode,
                        couponCode,
                        cityInfo = getIhCity()
                    )
                }.onSuccess {
                    // A successful call with a null body leaves resp null, so it takes the error
                    // path below just like a thrown failure.
                    resp = it?.cart
                    // The promo code manager is cleared only after the server accepts the revoke.
                    GlobalContext.get().get<PromoCodeManager>().clearAndNotify()
                }.onFailure {
                    exception = it
                }
            }

            val i = events.toList()
            var t = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${(System.currentTimeMillis()-t)}")
            // Toast events are skipped on failure because setErrorToast already shows the error.
            val model = resp ?: run {
                // No cart returned: show the error and still finish the non-toast events
                setErrorToast(data, exception)

                i.filterNot {
                    it is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(data, resp)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }
            // Toast events are handled first, from the returned discount, before the state is
            // replaced.
            onCartToastEventsHandle(model.orderDiscount, *i.toTypedArray())

            t = System.currentTimeMillis()
            // A ViewCart event reduces the state from the model; otherwise the model is merged
            // into the current state.
            if (i.count { it -> it is CartEvents.ViewCart } > 0)
                setState(getViewState().reduce(model, true))
            else
                setState(getViewState() + model)
            dispatchCartViewState(data)
            i.filterNot {
                it is CartEvents.CartToastEffect
            }.forEach {
                // Non-toast events run only after the new state is dispatched, so their executors
                // see the updated cart.
                it.executor?.execute(data, model)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            showRewardsInfo(model)
            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis()-t}")
            fetchCartAdditionalInfo(data)

            Timber.tag("CartSplitShipmentDataSource")
                .d("$data costs: ${System.currentTimeMillis() - start}")
            onSuccess(model)
        }
    }

}
