/*
 * Suspending callback that publishes each received ChallengeViewState by replacing the view
 * model's mutableState value with it.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.challenge.ChallengeViewModel
import com.garvatro.components.rememberme.model.authentication.ChallengeViewState

class SetChallengeStateLambda(private val viewModel: ChallengeViewModel) : suspend (ChallengeViewState) -> Unit {
    override suspend operator fun invoke(state: ChallengeViewState) { viewModel.mutableState.value = state }
}
