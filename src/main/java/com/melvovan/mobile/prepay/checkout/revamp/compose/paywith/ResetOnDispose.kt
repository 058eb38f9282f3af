package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel

/**
 * Returned from a disposable effect to clear the pay-with state when the composable leaves.
 */
internal class ResetOnDispose(
    private val viewModel: PayWithViewModel
): DisposableEffectResult {
    /**
     * Resets the view model state unless the external payment card form is the current page.
     */
    override fun dispose() {
        // While the external payment card form is showing, the state is kept so the flow can
        // continue.
        if (CardModalEffects.cardStack?.currentPage !is CardPage.ExternalPaymentCardForm) {
            viewModel.resetState()
        }
    }
}
