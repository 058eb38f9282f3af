package com.zendevia.player.pager.livestreamplayer.internal.trailer

import com.zendevia.datatracking.EventTracker
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.viewoptions.PlayerOption

/**
 * DI scope of one TrailerFragment, named after the livestream whose trailer it shows: it provides
 * the TrailerViewModel for that livestream, with the count-down option of the host app's
 * PlayerOption (its default where unset); playId and everything else come from the parent scope
 * the fragment binds this scope to.
 */
internal fun livestreamTrailerScope(livestreamId: String): DiScope {
    val featureScope = DiScopeImpl(scopeId = "livestreamTrailerScope-$livestreamId")
    featureScope.module {
        viewModel {
            val playerOption =
                featureScope.provide(createKey("", PlayerOption::class.java), null) as PlayerOption
            TrailerViewModel(
                playId = featureScope.provide(createKey("playId", String::class.java), null) as String,
                livestreamId = livestreamId,
                storyBlockCompactStateProvider = featureScope.provide(
                    createKey("", StoryBlockCompactStateProvider::class.java),
                    null
                ) as StoryBlockCompactStateProvider,
                storyBlockObservable = featureScope.provide(
                    createKey("", StoryBlockObservable::class.java),
                    null
                ) as StoryBlockObservable,
                livestreamCountDownOption = playerOption.livestreamCountDownOption
                    ?: PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION,
                timeHelper = featureScope.provide(createKey("", TimeHelper::class.java), null) as TimeHelper,
                eventTracker = featureScope.provide(createKey("", EventTracker::class.java), null) as EventTracker,
                livestreamEventPayloadBuilder = featureScope.provide(
                    createKey("", LivestreamEventPayloadBuilder::class.java),
                    null
                ) as LivestreamEventPayloadBuilder,
                playerFeedElementRepository = featureScope.provide(
                    createKey("", PlayerFeedElementRepository::class.java),
                    null
                ) as PlayerFeedElementRepository,
            )
        }
    }
    return featureScope
}
