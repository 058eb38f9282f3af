/*
 * Callback receiving each session state change from a session manager.
 */
package com.zendevia.sessionmanager

interface SessionObserver {
    fun onSessionStateChanged(sessionState: SessionState)
}
