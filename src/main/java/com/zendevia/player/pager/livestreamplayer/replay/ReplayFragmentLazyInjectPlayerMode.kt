package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectPlayerMode(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> PlayerMode {
    /**
     * Keys by PlayerMode's class plus qualifier; the holder is forwarded to the provider.
     */
    override fun invoke(): PlayerMode {
        val key: Key = createKey(qualifier, PlayerMode::class.java)
        // When nothing is bound, throws IllegalStateException naming the requested type.
        return component.scope.provideOrNull(key, holder) as PlayerMode?
            ?: throw IllegalStateException("No value found for type ${PlayerMode::class.java}")
    }
}
