package com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar

import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation.SeekBarViewModel

/**
 * DI scope of one SeekBarView: it provides the SeekBarViewModel; the LocaleProvider comes from the
 * parent scope the view binds this scope to.
 */
internal fun getSeekBarFeatureScope(): DiScope {
    val featureScope = scope()
    featureScope.module {
        viewModel {
            SeekBarViewModel(
                localeProvider = featureScope.provide(
                    createKey("", LocaleProvider::class.java),
                    null
                ) as LocaleProvider
            )
        }
    }
    return featureScope
}
