/*
 * Acts as a function that fetches a LivestreamLogger from the injection scope whenever it is
 * called, passing the held parameters along.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

internal class LazyInjectLivestreamLogger(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> LivestreamLogger {
    override operator fun invoke(): LivestreamLogger = run {
        val key = createKey(qualifier, LivestreamLogger::class.java)
        // A missing binding is fatal: null from provideOrNull becomes an IllegalStateException
        // naming the type.
        with(component.scope) { provideOrNull(key, holder) } as LivestreamLogger?
            ?: throw IllegalStateException("No value found for type ${LivestreamLogger::class.java}")
    }
}
