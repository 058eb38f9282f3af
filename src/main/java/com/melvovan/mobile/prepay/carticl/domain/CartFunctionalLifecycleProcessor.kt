/*
 * Keeps the shared PromoCodeManager in step with coupon requests once the cart reports a result.
 * For an apply request, it saves the promo code found in the response. For a revoke request with
 * any non-null response, it clears the saved code. Other requests pass through unchanged.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CartFunctionalLifecycleProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        if (cartRequest is CartRequest.ApplyCouponRequest) {
            // The promo code can be read from two response shapes. Any other response type, or a
            // null promo code, leaves the manager untouched.
            when (rawResponse) {
                is CartV3 -> {
                    Timber.tag("MELVOVAN_CartArchitecture").i("CartFunctionalLifecycleProcessor, cartRequest: ${cartRequest.javaClass.simpleName}, PromoCodeManager saveAndNotify: ${rawResponse.promoCode}")
                    // The manager is looked up from Koin's root scope on each call rather than
                    // injected, so Koin must already be started here.
                    rawResponse.promoCode?.let { GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().saveAndNotify(it) }
                }

                is AppliedCouponResponse -> {
                    Timber.tag("MELVOVAN_CartArchitecture").i("CartFunctionalLifecycleProcessor, cartRequest: ${cartRequest.javaClass.simpleName}, PromoCodeManager saveAndNotify: ${rawResponse.cart?.promoCode}")
                    rawResponse.cart?.promoCode?.let { GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().saveAndNotify(it) }
                }
            }
        } else if (cartRequest is CartRequest.RevokeCouponRequest && rawResponse != null) {
            Timber.tag("MELVOVAN_CartArchitecture").i("CartFunctionalLifecycleProcessor, cartRequest: ${cartRequest.javaClass.simpleName}, PromoCodeManager clearAndNotify")
            GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().clearAndNotify()
        }
    }
}
