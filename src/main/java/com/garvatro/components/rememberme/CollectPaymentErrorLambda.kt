/*
 * Suspending function object that collects the view model's payment error message flow, passing
 * each value to an ErrorMessageCollector holding the same view model.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

// Lambda class for Collect Payment Error
class CollectPaymentErrorLambda(val viewModel: WalletScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleViewState.uiPaymentErrorMessage.collect(ErrorMessageCollector(viewModel))
    }
}
