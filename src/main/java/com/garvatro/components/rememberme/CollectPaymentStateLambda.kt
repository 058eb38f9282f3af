/*
 * Suspending function object that collects the view model's payment state flow, passing each
 * emitted state to a PaymentStateCollector holding the same view model.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

// Lambda class for Collect Payment State
class CollectPaymentStateLambda(val viewModel: WalletScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paymentStateFlow.collect(PaymentStateCollector(viewModel))
    }
}
