package com.zendevia.player.common.widget.close

import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorReporter
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

/**
 * A new DI scope on every read, one per CloseView: it provides the CloseViewModel, with the close
 * and picture-in-picture icons the host app set in PlayerUiOption; everything else comes from the
 * parent scope the view binds this scope to.
 */
internal val closeFeatureScope: DiScope
    get() {
        val featureScope = scope()
        featureScope.module {
            viewModel {
                val playerUiOption =
                    featureScope.provide(createKey("", PlayerUiOption::class.java), null) as PlayerUiOption
                CloseViewModel(
                    pipObservable = featureScope.provide(createKey("", PipObservable::class.java), null) as PipObservable,
                    storyBlockCompactStateProvider = featureScope.provide(
                        createKey("", StoryBlockCompactStateProvider::class.java),
                        null
                    ) as StoryBlockCompactStateProvider,
                    pipCommander = featureScope.provide(createKey("", PipCommander::class.java), null) as PipCommander,
                    logger = featureScope.provide(createKey("", PlayerLogger::class.java), null) as PlayerLogger,
                    errorReporter = featureScope.provide(createKey("", FwErrorReporter::class.java), null) as FwErrorReporter,
                    closeIcon = playerUiOption.closeButtonOption.icon,
                    pipIcon = playerUiOption.pipButtonOption.icon,
                )
            }
        }
        return featureScope
    }
