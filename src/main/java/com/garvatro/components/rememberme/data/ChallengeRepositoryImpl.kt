/*
 * Stores the challenge and hint type in MutableStateFlows that start at null and exposes read-only
 * views of them.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.HintType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ChallengeRepositoryImpl : ChallengeRepository {

    private val _challenge = MutableStateFlow<CreateChallengeResponse?>(null)
    /**
     * asStateFlow hides the mutable flow, so only the update methods and clear can change the
     * value.
     */
    override val challenge = _challenge.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one, so collectors are not notified again for
     * an identical challenge.
     */
    override fun updateChallenge(challenge: CreateChallengeResponse) {
        _challenge.value = challenge
    }

    private val _hintType = MutableStateFlow<HintType?>(null)
    override val hintType = _hintType.asStateFlow()

    override fun updateHintType(hintType: HintType) {
        _hintType.value = hintType
    }

    /**
     * The two writes are separate, so collectors may see challenge null while hintType still holds
     * its old value.
     */
    override fun clear() {
        _challenge.value = null
        _hintType.value = null
    }
}
