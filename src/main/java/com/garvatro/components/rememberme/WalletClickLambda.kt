/*
 * Suspending function object that handles a wallet button click, gated by a CVV check.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

// Lambda class for Wallet Click
class WalletClickLambda(val viewModel: WalletScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedItem = viewModel.state.value?.walletListItems?.firstOrNull { it.id == viewModel.state.value?.selectedMethodId }
        // Items with a CVV input field must pass validateCvv; a null item or a false flag skips
        // the check.
        if (selectedItem?.showCvvInputField == true && !viewModel.isCardValid.validateCvv()) {
            return
        }
        viewModel.walletButtonDelegate.onClick()
    }
}
