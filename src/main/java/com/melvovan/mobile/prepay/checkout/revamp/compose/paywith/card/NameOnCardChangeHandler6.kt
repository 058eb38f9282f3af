/*
 * Wraps CardViewModel.onNameOnCardChange as a (String) -> Unit callback and forwards each new text
 * value unchanged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

internal class NameOnCardChangeHandler6(private val viewModel: CardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        try {
            viewModel.onNameOnCardChange(value)
        } catch (e: Exception) {
            // Any Exception is caught and handed to HandleExceptionUtils rather than rethrown from
            // here.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
