/*
 * Wraps ChallengeViewModel as a one-argument callback, so each HintItem passed to invoke goes
 * straight to createChallenge.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.challenge.ChallengeViewModel
import com.garvatro.components.rememberme.model.authentication.HintItem

internal class CreateChallengeReference(private val model: ChallengeViewModel) : Function1<HintItem, Unit> {
    override operator fun invoke(it: com.garvatro.components.rememberme.model.authentication.HintItem) { model.createChallenge(it) }
}
