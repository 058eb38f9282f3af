/*
 * Adapts ChallengeViewModel to a no-argument callback that cancels the challenge request.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.challenge.ChallengeViewModel

internal class CancelChallengeReference(private val model: ChallengeViewModel) : Function0<Unit> {
    override operator fun invoke() { model.cancelChallengeRequest() }
}
