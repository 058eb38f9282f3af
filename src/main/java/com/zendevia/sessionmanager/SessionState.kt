/*
 * Session lifecycle events; every variant carries the id of the session it refers to.
 */
package com.zendevia.sessionmanager

sealed interface SessionState {
    val sessionId: String

    data class Created(override val sessionId: String) : SessionState
    data class Resumed(override val sessionId: String) : SessionState
    data class Paused(override val sessionId: String) : SessionState
}
