/*
 * Exposes the current session id and lets observers subscribe to changes.
 */
package com.zendevia.sessionmanager

interface SessionManager {
    fun registerSessionObserver(sessionObserver: SessionObserver)
    fun deregisterSessionObserver(sessionObserver: SessionObserver)
    fun getSession(): String
}
