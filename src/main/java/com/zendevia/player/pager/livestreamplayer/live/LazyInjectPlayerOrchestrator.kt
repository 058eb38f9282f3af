/*
 * Turns a scope lookup for PlayerOrchestrator into a no-argument function, so callers can hold a
 * supplier and resolve the orchestrator only when it is used.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

internal class LazyInjectPlayerOrchestrator(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> PlayerOrchestrator {
    override operator fun invoke(): PlayerOrchestrator = run {
        val key = createKey(qualifier, PlayerOrchestrator::class.java)
        // with(component.scope) makes provideOrNull a call on that scope; an absent binding throws
        // instead of returning null.
        with(component.scope) { provideOrNull(key, holder) } as PlayerOrchestrator?
            ?: throw IllegalStateException("No value found for type ${PlayerOrchestrator::class.java}")
    }
}
