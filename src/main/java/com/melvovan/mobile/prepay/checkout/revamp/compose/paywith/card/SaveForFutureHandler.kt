/*
 * Adapts CardViewModel.onSaveForFuture into a (Boolean) -> Unit callback, so a toggle can pass its
 * new value as a plain function.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

internal class SaveForFutureHandler(private val viewModel: CardViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        try {
            viewModel.onSaveForFuture(value)
        } catch (e: Exception) {
            // Any Exception is caught and handed to HandleExceptionUtils rather than rethrown from
            // here.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
