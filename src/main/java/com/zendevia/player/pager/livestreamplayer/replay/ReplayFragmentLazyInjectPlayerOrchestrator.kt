/*
 * Looks up the PlayerOrchestrator each time it is invoked, using a key made from the optional
 * qualifier and the class. The optional holder is passed to the component's scope, and the class
 * is visible only within its module.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
internal class ReplayFragmentLazyInjectPlayerOrchestrator(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> PlayerOrchestrator {
    /**
     * No result is kept, so each invocation repeats the lookup and callers needing one instance
     * must hold on to it.
     */
    override fun invoke(): PlayerOrchestrator {
        val key: Key = createKey(qualifier, PlayerOrchestrator::class.java)
        return component.scope.provideOrNull(key, holder) as PlayerOrchestrator?
            ?: throw IllegalStateException("No value found for type ${PlayerOrchestrator::class.java}")
    }
}
