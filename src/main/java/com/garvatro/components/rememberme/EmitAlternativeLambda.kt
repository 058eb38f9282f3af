/*
 * Suspending function object that signals a switch to the Alternative screen through the view
 * model.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.CoroutineScope

// Lambda class for Emit Alternative
class EmitAlternativeLambda(val viewModel: WalletScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Haptic feedback comes first, so it fires even while the following emit is still
        // suspended.
        viewModel.triggerHapticFeedback()
        viewModel.alternativeClickFlow.emit(RememberMeScreen.Alternative)
    }
}
