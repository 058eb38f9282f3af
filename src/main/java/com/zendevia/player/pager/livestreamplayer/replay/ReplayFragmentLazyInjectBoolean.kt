package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectBoolean(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Uses the boxed java.lang.Boolean class, since bindings are keyed by object type and the
        // primitive class would form a different key.
        val key: Key = createKey(qualifier, Boolean::class.javaObjectType)
        // Throws IllegalStateException when no binding exists, so there is never a false default.
        return component.scope.provideOrNull(key, holder) as Boolean?
            ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }
}
