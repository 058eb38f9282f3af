/*
 * Supplies an AudioStateObservable on demand. Each call builds a key from the qualifier and the
 * class, then queries the component's scope with the holder, and nothing is cached.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.AudioStateObservable

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectAudioStateObservable(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> AudioStateObservable {
    override fun invoke(): AudioStateObservable {
        val key: Key = createKey(qualifier, AudioStateObservable::class.java)
        // A null result reaches the throw, while a non-null value of another type fails earlier,
        // in the cast.
        return component.scope.provideOrNull(key, holder) as AudioStateObservable?
            ?: throw IllegalStateException("No value found for type ${AudioStateObservable::class.java}")
    }
}
