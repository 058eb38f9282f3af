/*
 * Supplies SessionManager for DI by delegating to SessionManagerFactory.create; it needs no
 * parameters and no other module dependencies.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.sessionmanager.SessionManagerFactory

/**
 * Provides [SessionManager] instance.
 */
internal object SessionManagerProvider: Function1<ParametersHolder, SessionManager> {
    /**
     * Provides [SessionManager] instance.
     */
    override fun invoke(it: ParametersHolder): SessionManager {
        // QosReporterProvider looks this result up by type.
        return SessionManagerFactory.create()
    }
}
