package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused

import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.PausedViewModel

/**
 * A new DI scope on every read, one per PausedView: it provides the PausedViewModel; the
 * PausedRepository comes from the parent scope the view binds this scope to.
 */
internal val pausedFeatureScope: DiScope
    get() {
        val featureScope = scope()
        featureScope.module {
            viewModel {
                PausedViewModel(
                    featureScope.provide(createKey("", PausedRepository::class.java), null) as PausedRepository
                )
            }
        }
        return featureScope
    }
