package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

// Lambda class for Wallet Observer
class WalletObserverLambda(val viewModel: WalletScreenViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the repository flow keeps emitting; each wallet becomes a view state
     * before it reaches the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Repository updates are mapped through the view model before being collected
        viewModel.walletRepository.flow
            .map { wallet -> viewModel.toViewState(wallet) }
            .collect(WalletStateCollector(viewModel))
    }
}
