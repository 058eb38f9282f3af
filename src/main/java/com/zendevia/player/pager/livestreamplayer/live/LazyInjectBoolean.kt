/*
 * Supplies a Boolean from a DI scope on each invocation, keyed by qualifier and type, and throws
 * when the scope has no such binding.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LazyInjectBoolean(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> Boolean {
    override operator fun invoke(): Boolean = run {
        // Keys on the boxed java.lang.Boolean class rather than the primitive boolean class that
        // Boolean::class.java would give.
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        with(component.scope) { provideOrNull(key, holder) } as Boolean?
            ?: throw IllegalStateException("No value found for type ${Boolean::class.javaObjectType}")
    }
}
