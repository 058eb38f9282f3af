package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount

import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation.ViewerCountViewModel

/**
 * DI scope of one ViewerCountView: it provides the ViewerCountViewModel; the LocaleProvider and
 * ViewerCountRepository come from the parent scope the view binds this scope to.
 */
internal fun getViewerCountFeatureScope(): DiScope {
    val featureScope = scope()
    featureScope.module {
        viewModel {
            ViewerCountViewModel(
                localeProvider = featureScope.provide(createKey("", LocaleProvider::class.java), null) as LocaleProvider,
                viewerCountRepository = featureScope.provide(
                    createKey("", ViewerCountRepository::class.java),
                    null
                ) as ViewerCountRepository,
            )
        }
    }
    return featureScope
}
