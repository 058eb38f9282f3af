/*
 * Resolves an FwErrorReporter from the component's scope by qualifier and parameters, as a
 * no-argument function that fails rather than yielding null.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.error.FwErrorReporter

/**
 * Looks for an instance of FwErrorReporter responsible for error handling.
 */
class FwErrorReporterLookup(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : Function0<Any> {
    /**
     * When the scope has no binding for the key, error() throws IllegalStateException, so invoke
     * never returns null.
     */
    override operator fun invoke() =
        component.scope.provideOrNull(createKey(qualifier, FwErrorReporter::class.java), holder)
            ?: error("No value found for type ${FwErrorReporter::class.java}")
}
