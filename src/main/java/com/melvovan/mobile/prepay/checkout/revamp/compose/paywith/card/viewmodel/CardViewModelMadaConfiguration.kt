/*
 * Handles a tokenization result by logging it, emitting a SaveMadaCard event that carries the
 * result and the checkout handler, and reporting acceptance back to the caller.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.TokenizationResult
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import timber.log.Timber

private fun CardViewModel.handleMadaTokenization(
    result: TokenizationResult,
    handler: CheckoutHandler,
): CallbackResult {
    Timber.i("Flow SDK Tokenized")

    setEvent(
        CardEvent.SaveMadaCard(
            tokenizationResult = result,
            handler = handler,
        ),
    )

    // Accepted is returned on every call, because nothing here checks the result before emitting
    // the event.
    return CallbackResult.Accepted
}
