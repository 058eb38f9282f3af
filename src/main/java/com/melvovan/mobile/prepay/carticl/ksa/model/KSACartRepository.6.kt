package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

class KSACartRepository(
    private val cartApiV3: CartApiV3,
) : CartBaseRepository(),
    CheckoutComponent {
    private fun revokeCoupon(
        request: CartRequest,
        couponCode: String,
        vararg events: CartEvents,
    ) {
        scope.launch(Dispatchers.IO) {
            val discount = viewState.orderDiscount
            // Nothing is sent unless the current discount offers removal; a null discount also
            // stops here.
            if (discount?.displayRemoveDiscountButton != true) {
                return@launch
            }
            // Read once so the country and postal code sent together come from the same snapshot.
            val regionalShippingInfo = regionalShippingInfo
            val startTime = System.currentTimeMillis()
            val revokeResponseCatch =
                kotlin.runCatching {
                    cartApiV3.revokeCouponCode(
                        regionalShippingInfo.countryCode,
                        regionalShippingInfo.postalCode,
                        couponCode,
                        ihCity
                    )
                }
            val revokeResponse = revokeResponseCatch.getOrNull()
            if (revokeResponseCatch.isSuccess) {
                // The coupon is gone, so the locally held promo code is cleared as well.
                GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().clearAndNotify()
            }
            // A null result here covers both a thrown call and a successful call that returned
            // null; in the latter case the promo code was already cleared above. Executors then
            // receive null.
            if (revokeResponse == null) {
                setErrorToast(request, revokeResponseCatch.exceptionOrNull())
                // Toast events are left out on both paths; on success they are handled by
                // onCartToastEventsHandle, on failure the error toast replaces them.
                events
                    .filterNot { it is CartEvents.CartToastEffect }
                    .forEach {
                        it.executor?.execute(request, revokeResponse)
                        viewModel?.let { viewModel ->
                            viewModel.setEvent(it)
                        }
                        it.onFinish()
                    }
                return@launch
            }
            onCartToastEventsHandle(revokeResponse.orderDiscount, *events)

            // Measures only state mapping and dispatch, while startTime spans the whole call
            // including the network request.
            val startTime2 = System.currentTimeMillis()
            // Any ViewCart event among the events selects the full reduceCartV3 rebuild; otherwise
            // the response is merged into the current state.
            if (events.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduceCartV3(revokeResponse, true))
            } else {
                setState(viewState + revokeResponse)
            }
            events
                .filterNot { it is CartEvents.CartToastEffect }
                .forEach {
                    it.executor?.execute(request, revokeResponse)
                    viewModel?.let { viewModel ->
                        viewModel.setEvent(it)
                    }
                    it.onFinish()
                }
            dispatchCartViewState(request)
            showRewardsInfo(revokeResponse)
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - startTime2))
            // Runs after the new state is dispatched, so the extra info request sees the cart
            // without the coupon.
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: " + (System.currentTimeMillis() - startTime))
            onSuccess(revokeResponse)
        }
    }

    private fun addToCart(
        cartRequest: CartRequest,
        request: AddToCartRequestWithOriginalQuery,
        vararg events: CartEvents,
    ) {
        scope.launch(Dispatchers.IO) {
            addToCartCoroutine(events.toList(), null, cartRequest, request)
        }
    }
}
