package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectStreamable(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> Streamable {
    /**
     * Keys the lookup by Streamable's class together with the qualifier, so different qualifiers
     * resolve separately.
     */
    override fun invoke(): Streamable {
        val key: Key = createKey(qualifier, Streamable::class.java)
        // Throws IllegalStateException when nothing is bound, so callers never receive null.
        return component.scope.provideOrNull(key, holder) as Streamable?
            ?: throw IllegalStateException("No value found for type ${Streamable::class.java}")
    }
}
