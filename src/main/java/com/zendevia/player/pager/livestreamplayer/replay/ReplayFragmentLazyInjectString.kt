package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectString(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> String {
    /**
     * Looks up a String bound under the qualifier; a null qualifier and a null holder are passed
     * through as given.
     */
    override fun invoke(): String {
        val key: Key = createKey(qualifier, String::class.java)
        // An unbound key throws IllegalStateException on first use instead of yielding null.
        return component.scope.provideOrNull(key, holder) as String?
            ?: throw IllegalStateException("No value found for type ${String::class.java}")
    }
}
