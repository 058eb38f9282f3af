package com.zendevia.player.pager.livestreamplayer.internal.completed

import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable

/**
 * DI scope of one CompletedFragment, named after the completed showroom livestream: it provides the
 * CompletedViewModel; the story block state holders and everything else the fragment injects come
 * from the parent scope the fragment binds this scope to.
 */
internal fun livestreamCompletedScope(showroomLivestreamId: String): DiScope {
    val featureScope = DiScopeImpl(scopeId = "livestreamCompletedScope-$showroomLivestreamId")
    featureScope.module {
        viewModel {
            CompletedViewModel(
                storyBlockCompactStateProvider = featureScope.provide(
                    createKey("", StoryBlockCompactStateProvider::class.java),
                    null
                ) as StoryBlockCompactStateProvider,
                storyBlockObservable = featureScope.provide(
                    createKey("", StoryBlockObservable::class.java),
                    null
                ) as StoryBlockObservable,
            )
        }
    }
    return featureScope
}
