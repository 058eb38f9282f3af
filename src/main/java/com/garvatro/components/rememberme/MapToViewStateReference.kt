/*
 * Suspending adapter that forwards a macro hint reference and a hint list to
 * ChallengeViewModel.mapToViewState and returns the ChallengeViewState it builds.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.challenge.ChallengeViewModel
import com.garvatro.components.rememberme.model.authentication.ChallengeViewState
import com.garvatro.components.rememberme.model.authentication.HintItem

class MapToViewStateReference(private val model: ChallengeViewModel) : suspend (String, List<HintItem>) -> ChallengeViewState {
    override suspend operator fun invoke(macroHintRef: String, hintItems: List<HintItem>): ChallengeViewState = model.mapToViewState(macroHintRef, hintItems)
}
