/*
 * Returns the Streamable bound in the component's scope under the given qualifier, resolving it at
 * call time; an unbound key ends in an IllegalStateException rather than a null result.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LazyInjectStreamable(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> Streamable {
    override operator fun invoke(): Streamable = run {
        val key = createKey(qualifier, Streamable::class.java)
        with(component.scope) { provideOrNull(key, holder) } as Streamable?
            ?: throw IllegalStateException("No value found for type ${Streamable::class.java}")
    }
}
