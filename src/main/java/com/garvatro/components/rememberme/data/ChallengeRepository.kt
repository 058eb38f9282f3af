/*
 * Keeps the latest created challenge and a hint type as nullable observable state, with setters
 * and a clear that resets both.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.HintType
import kotlinx.coroutines.flow.StateFlow

internal interface ChallengeRepository {

    val challenge: StateFlow<CreateChallengeResponse?>

    fun updateChallenge(challenge: CreateChallengeResponse)

    val hintType: StateFlow<HintType?>

    fun updateHintType(hintType: HintType)

    fun clear()
}
