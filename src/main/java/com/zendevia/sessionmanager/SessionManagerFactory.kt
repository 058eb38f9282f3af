/*
 * Each call builds a new UUID-based session manager that registers itself with the process
 * lifecycle.
 */
package com.zendevia.sessionmanager

import com.zendevia.sessionmanager.internal.DefaultSessionManager
import com.zendevia.sessionmanager.internal.UUIDGenerator

object SessionManagerFactory {
    fun create(): SessionManager {
        val uuidGenerator = UUIDGenerator()
        return DefaultSessionManager(uuidGenerator)
    }
}
