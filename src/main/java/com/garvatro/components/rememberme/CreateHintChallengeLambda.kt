/*
 * Coroutine block that creates a hint challenge from the item's ordinal and the stored hint id,
 * then clears the loading flag and passes the result to handleResult.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.challenge.ChallengeViewModel
import com.garvatro.components.rememberme.model.authentication.HintItem
import kotlinx.coroutines.CoroutineScope

class CreateHintChallengeLambda(private val viewModel: ChallengeViewModel, private val item: HintItem) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException when hintId holds null or any non-String value.
     */
    override suspend operator fun invoke(scope: CoroutineScope) { viewModel.createHintChallengeUseCase(item.ordinal, viewModel.authInfoRepository.hintId.value as String).also { viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false); viewModel.handleResult(it) } }
}
