/*
 * Provides the PlayerSharedViewModel bound under the qualifier in the component's scope each time
 * it is called, forwarding the parameters holder to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

internal class LazyInjectPlayerSharedViewModel(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> PlayerSharedViewModel {
    override operator fun invoke(): PlayerSharedViewModel = run {
        val key = createKey(qualifier, PlayerSharedViewModel::class.java)
        // The cast accepts null, so the elvis check, not the cast, reports a missing binding.
        with(component.scope) { provideOrNull(key, holder) } as PlayerSharedViewModel?
            ?: throw IllegalStateException("No value found for type ${PlayerSharedViewModel::class.java}")
    }
}
