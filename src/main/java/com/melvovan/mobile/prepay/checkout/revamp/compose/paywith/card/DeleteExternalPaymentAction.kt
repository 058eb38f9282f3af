/*
 * Builds a click callback that marks an external payment account for deletion by writing it into
 * shared Compose state. Composables that read that state then recompose with the pending account.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel

class DeleteExternalPaymentAction(val account: ExternalPaymentModel, val deleteAccount: MutableState<ExternalPaymentModel?>) : () -> Unit {
    override fun invoke() {
        try {
            deleteAccount.value = account
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
