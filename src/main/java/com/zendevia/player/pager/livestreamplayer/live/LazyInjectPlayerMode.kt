/*
 * Lazily supplies the PlayerMode registered under the qualifier in the component's scope; the
 * lookup runs on every invocation, and this class keeps no result between calls.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LazyInjectPlayerMode(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> PlayerMode {
    override operator fun invoke(): PlayerMode = run {
        val key = createKey(qualifier, PlayerMode::class.java)
        with(component.scope) { provideOrNull(key, holder) } as PlayerMode?
            ?: throw IllegalStateException("No value found for type ${PlayerMode::class.java}")
    }
}
