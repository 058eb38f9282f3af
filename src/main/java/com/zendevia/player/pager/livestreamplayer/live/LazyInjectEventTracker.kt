/*
 * Defers resolving an EventTracker until invoked: each call builds a key from the qualifier and
 * type, asks the scope with the given parameters, and throws IllegalStateException if nothing is
 * bound.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.datatracking.EventTracker
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LazyInjectEventTracker(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> EventTracker {
    override operator fun invoke(): EventTracker = run {
        val key = createKey(qualifier, EventTracker::class.java)
        with(component.scope) { provideOrNull(key, holder) } as EventTracker?
            ?: throw IllegalStateException("No value found for type ${EventTracker::class.java}")
    }
}
