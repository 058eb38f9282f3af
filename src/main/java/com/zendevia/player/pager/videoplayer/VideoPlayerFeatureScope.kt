package com.zendevia.player.pager.videoplayer

import com.zendevia.datatracking.EventTracker
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.pager.videoplayer.internal.VideoPlayerViewModel

/**
 * DI scope of one VideoPlayerFragment, named after the video it plays: it provides the
 * VideoPlayerViewModel for that video; playId and everything else come from the parent scope the
 * fragment binds this scope to.
 */
internal fun videoPlayerFeatureScope(videoId: String): DiScope {
    val featureScope = DiScopeImpl(scopeId = "videoPlayerFeatureScope-$videoId")
    featureScope.module {
        viewModel {
            VideoPlayerViewModel(
                playId = featureScope.provide(createKey("playId", String::class.java), null) as String,
                videoId = videoId,
                moreOptionsViewHelper = featureScope.provide(
                    createKey("", MoreOptionsViewHelper::class.java),
                    null
                ) as MoreOptionsViewHelper,
                storyBlockCompactStateProvider = featureScope.provide(
                    createKey("", StoryBlockCompactStateProvider::class.java),
                    null
                ) as StoryBlockCompactStateProvider,
                storyBlockObservable = featureScope.provide(
                    createKey("", StoryBlockObservable::class.java),
                    null
                ) as StoryBlockObservable,
                playerFeedElementRepository = featureScope.provide(
                    createKey("", PlayerFeedElementRepository::class.java),
                    null
                ) as PlayerFeedElementRepository,
                eventTracker = featureScope.provide(createKey("", EventTracker::class.java), null) as EventTracker,
            )
        }
    }
    return featureScope
}
