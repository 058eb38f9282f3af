/*
 * Looks up an AudioStateObservable in a DI scope when invoked rather than at construction, and
 * caches nothing, so each call repeats the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.AudioStateObservable

internal class LazyInjectAudioStateObservable(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> AudioStateObservable {
    override operator fun invoke(): AudioStateObservable = run {
        val key = createKey(qualifier, AudioStateObservable::class.java)
        // A null from the scope becomes an IllegalStateException, while a non-null value of
        // another type fails the cast.
        with(component.scope) { provideOrNull(key, holder) } as AudioStateObservable?
            ?: throw IllegalStateException("No value found for type ${AudioStateObservable::class.java}")
    }
}
