/*
 * Keeps one session id across process foreground/background transitions and reports state changes
 * to registered observers. Construction subscribes it to the process lifecycle; onStart emits
 * Created first, a fresh-id Created after a background stay past the timeout, else Resumed, while
 * onStop restarts the expiry clock and emits Paused.
 */
package com.zendevia.sessionmanager.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.zendevia.sessionmanager.SessionManager
import com.zendevia.sessionmanager.SessionObserver
import com.zendevia.sessionmanager.SessionState

import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultSessionManager(
    private val uuidGenerator: UUIDGenerator
) : SessionManager, DefaultLifecycleObserver {
    private var session: String = uuidGenerator.generate()
    /**
     * Set again on every onStop; the first onStart takes the firstLaunch branch and does not
     * consult this initial value.
     */
    private var expirationTime = getNewExpirationTime()
    private val firstLaunch = AtomicBoolean(true)
    /**
     * A set, so registering the same observer twice has no extra effect; observers added after the
     * first start never see the initial Created.
     */
    private val sessionObservers = mutableSetOf<SessionObserver>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun registerSessionObserver(sessionObserver: SessionObserver) {
        sessionObservers.add(sessionObserver)
    }

    override fun deregisterSessionObserver(sessionObserver: SessionObserver) {
        sessionObservers.remove(sessionObserver)
    }

    override fun getSession(): String = session

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        when {
            firstLaunch.get() -> {
                // Announce the session created at construction to the observers registered before the first start.
                sessionObservers.forEach { it.onSessionStateChanged(SessionState.Created(session)) }
                firstLaunch.set(false)
            }
            // Example: stopped at T, restarted at T+29 min gives Resumed; at T+31 min the
            // 1,800,000 ms limit is passed and a new id is made.
            getNow() >= expirationTime -> {
                //The session expired, we need a new one for the new session
                session = uuidGenerator.generate()
                sessionObservers.forEach { it.onSessionStateChanged(SessionState.Created(session)) }
            }
            else -> {
                sessionObservers.forEach { it.onSessionStateChanged(SessionState.Resumed(session)) }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Expiry is measured from the moment the app goes to background, not from session
        // creation.
        expirationTime = getNewExpirationTime()
        sessionObservers.forEach { it.onSessionStateChanged(SessionState.Paused(session)) }
    }

    companion object {
        private const val SESSION_EXPIRATION_DURATION_IN_MILLIS = 30 * 60 * 1000
        private fun getNewExpirationTime() = getNow() + SESSION_EXPIRATION_DURATION_IN_MILLIS
        private fun getNow() = Calendar.getInstance().time.time
    }
}
