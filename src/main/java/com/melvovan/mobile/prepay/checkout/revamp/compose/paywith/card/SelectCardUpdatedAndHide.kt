/*
 * Handles a SelectCardUpdated effect by dispatching a credit-card payment selection for its card,
 * then hiding the card modal through CardModalEffects.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun selectCardUpdatedAndHide(handler: CheckoutHandler, effect: CardEffect) {
    // Dispatch the selection on the main thread, then hide the modal.
    withContext(Dispatchers.Main) {
        // The cast needs a SelectCardUpdated effect; another subtype throws before anything is
        // dispatched or hidden.
        handler.dispatch(
            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                PaymentTypeWrapper(
                    isCreditCard = true,
                    creditCardsItem = (effect as CardEffect.SelectCardUpdated).creditCardsItem,
                ),
            ),
        )
    }
    // Runs back on the caller's context once withContext returns, so hiding follows a finished
    // dispatch; an exception from dispatch skips it.
    CardModalEffects.hideCardModal()
}
