/*
 * Resolves a StoryBlockCompactStateProvider on demand from the DI scope, using a key made of the
 * qualifier and the class, with the held parameters passed to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

internal class LazyInjectStoryBlockCompactStateProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> StoryBlockCompactStateProvider {
    override operator fun invoke(): StoryBlockCompactStateProvider = run {
        val key = createKey(qualifier, StoryBlockCompactStateProvider::class.java)
        // There is no fallback: if the scope yields null, an IllegalStateException naming the type
        // is thrown.
        with(component.scope) { provideOrNull(key, holder) } as StoryBlockCompactStateProvider?
            ?: throw IllegalStateException("No value found for type ${StoryBlockCompactStateProvider::class.java}")
    }
}
