/*
 * Fetches the StoryBlockCompactStateProvider from the component's scope each time it is called.
 * The lookup key is built from the nullable qualifier and the class, and the holder is passed
 * through to the scope.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

// Resolves the value bound to the qualifier from the component's scope, failing if none is bound.
class ReplayFragmentLazyInjectStoryBlockCompactStateProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder?
) : () -> StoryBlockCompactStateProvider {
    override fun invoke(): StoryBlockCompactStateProvider {
        // The class object, not an instance, forms the key, so the lookup is by declared type.
        val key: Key = createKey(qualifier, StoryBlockCompactStateProvider::class.java)
        return component.scope.provideOrNull(key, holder) as StoryBlockCompactStateProvider?
            ?: throw IllegalStateException("No value found for type ${StoryBlockCompactStateProvider::class.java}")
    }
}
