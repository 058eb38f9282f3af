/*
 * Resolves the PlayerSharedViewModel from the component's scope on each invocation, so it can
 * serve as a deferred initializer fixed to one qualifier and holder.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
internal class ReplayFragmentLazyInjectPlayerSharedViewModel(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> PlayerSharedViewModel {
    override fun invoke(): PlayerSharedViewModel {
        val key: Key = createKey(qualifier, PlayerSharedViewModel::class.java)
        // Casting to the nullable type lets a null lookup fall through to the elvis branch instead
        // of failing inside the cast.
        return component.scope.provideOrNull(key, holder) as PlayerSharedViewModel?
            ?: throw IllegalStateException("No value found for type ${PlayerSharedViewModel::class.java}")
    }
}
