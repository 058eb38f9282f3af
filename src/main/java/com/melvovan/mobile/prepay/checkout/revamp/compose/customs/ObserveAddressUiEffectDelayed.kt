/*
 * After a fixed pause, selects the card carried by a SelectCard effect as the payment option by
 * dispatching an action on the main dispatcher.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun observeAddressUiEffectDelayed(handler: CheckoutHandler, effect: CustomsInfoEffect.SelectCard) {
    // Suspends 300 ms first; cancelling the calling coroutine during this pause skips the
    // dispatch.
    delay(300L)
    withContext(Dispatchers.Main) {
        handler.dispatch(
            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                paymentTypeWrapper = PaymentTypeWrapper(
                    isCreditCard = true,
                    creditCardsItem = effect.creditCardsItem,
                ),
            ),
        )
    }
}
