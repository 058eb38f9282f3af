package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectString2(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> String {
    /**
     * Same lookup as the first String resolver, kept separate so each injected String has its own
     * resolver.
     */
    override fun invoke(): String {
        val key: Key = createKey(qualifier, String::class.java)
        // A missing binding throws IllegalStateException when the value is first requested.
        return component.scope.provideOrNull(key, holder) as String?
            ?: throw IllegalStateException("No value found for type ${String::class.java}")
    }
}
