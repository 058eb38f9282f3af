package com.melvovan.mobile.prepay.carticl.ksa.model

import com.google.gson.Gson
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.api.CartErrorResponse
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    /**
     * Applies a coupon to the cart, reports errors, refreshes the cart state
     * and runs the non-toast cart events with the resulting cart or error message.
     */
    private fun applyCoupon(
        request: CartRequest,
        couponCode: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            // Reads regionalShippingInfo once, so the country and postal code sent together come
            // from one snapshot.
            val regionalShippingInfo = regionalShippingInfo
            var cartV3: CartV3? = null
            var errorMessage: String? = null
            // Marks the start for the total request time logged after a success.
            val startTime = System.currentTimeMillis()
            runCatching {
                getCartApiV3().applyCoupon(
                    regionalShippingInfo.countryCode,
                    regionalShippingInfo.postalCode,
                    couponCode,
                    source,
                    ihCity
                )
            }.onSuccess {
                cartV3 = it
                // A returned promo code is saved and broadcast before the view state changes.
                cartV3?.promoCode?.let { promoCode ->
                    GlobalContext.get().get<PromoCodeManager>().saveAndNotify(promoCode)
                }
            }.onFailure { throwable ->
                runCatching {
                    val cartErrorResponse = Gson().fromJson(
                        (throwable as HttpException).response()?.errorBody()?.string(),
                        CartErrorResponse::class.java
                    )
                    cartErrorResponse?.message?.let {
                        if (it.isNotNullOrBlank()) errorMessage = cartErrorResponse.message
                    }
                }.onFailure {
                    setErrorToast(request, it)
                }
            }
            cartV3?.let {
                onCartToastEventsHandle(it.orderDiscount, *cartEvents)
                val notifyStartTime = System.currentTimeMillis()
                // The state must be merged before dispatching, or the view model would receive the
                // old state.
                setState(viewState + it)
                // notify the view model of the new viewState
                dispatchCartViewState(request)

                showRewardsInfo(it)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - notifyStartTime}")
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(it)
            }
            // Non-toast events always run, on success and on failure; toast events are handled
            // only through onCartToastEventsHandle when a cart came back.
            for (cartEvent in cartEvents.filter { it !is CartEvents.CartToastEffect }) {
                // The executor gets the cart on success, otherwise the server message, which stays
                // null when the body had no non-blank message.
                cartEvent.executor?.execute(request, cartV3 ?: errorMessage)
                viewModel?.setEvent(cartEvent)
                cartEvent.onFinish()
            }
        }
    }
}
