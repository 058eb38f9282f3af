/*
 * Turns a SelectCard effect into a CheckoutAction that picks that credit card as the payment
 * option and checks subscription. The action is dispatched on Dispatchers.Main after a 300 ms
 * pause.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Selects the card on the main thread after a short delay.
 */
private suspend fun selectCardAfterDelay(handler: CheckoutHandler, effect: CardEffect) {
    // The wait is cancellable, so cancelling the caller here skips the selection entirely.
    delay(300L)
    withContext(Dispatchers.Main) {
        // The effect must be CardEffect.SelectCard; any other subtype throws ClassCastException
        // inside this block, after the delay.
        handler.dispatch(
            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                PaymentTypeWrapper(
                    isCreditCard = true,
                    creditCardsItem = (effect as CardEffect.SelectCard).creditCardsItem,
                ),
            ),
        )
    }
}
