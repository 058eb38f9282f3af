/*
 * Collects the view model's token-mapping flow and hands each emitted result to a
 * WalletFlowCollector.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.rememberme.RememberMeNavHostViewModel

internal object LoadWalletCoroutine {
    suspend operator fun invoke(viewModel: RememberMeNavHostViewModel) {
        viewModel.mapJwtTokenUseCase()
            .collect(WalletFlowCollector(viewModel = viewModel))
    }
}
