/*
 * Holds the shared authentication state as read-only flows: a hint id, an email and a list of
 * hints, with a reset.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.authentication.HintItem
import kotlinx.coroutines.flow.StateFlow

internal interface AuthInfoRepository {

    val hintId: StateFlow<String?>

    fun updateHintId(hintId: String)

    val email: StateFlow<String?>

    fun updateEmail(email: String)

    val hints: StateFlow<List<HintItem>>

    fun updateHints(hints: List<HintItem>)

    fun clear()
}
