/*
 * Runs the view model's account-availability check on input after a 300 ms pause.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUseCaseExecution(private val viewModel: SaveCardViewModel, private val input: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during this pause skips the check.
        delay(300L)
        viewModel.checkIsAccountAvailableUseCase.execute(input)
    }
}
