package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper

/**
 * DI scope of one count-down view: it provides the CountDownViewModel, built from the goal time
 * the view passes as its only parameter; TimeHelper and LocaleProvider come from the parent scope
 * the view binds this scope to.
 */
internal fun getCountDownFeatureScope(): DiScope {
    val featureScope = scope()
    featureScope.module {
        viewModel { parameters ->
            CountDownViewModel(
                goalDateTime = parameters.getOrNull<Long>(Long::class.javaObjectType, "")
                    ?: error("No value found for type ${Long::class.javaObjectType}"),
                timeHelper = featureScope.provide(createKey("", TimeHelper::class.java), null) as TimeHelper,
                localeProvider = featureScope.provide(createKey("", LocaleProvider::class.java), null) as LocaleProvider,
            )
        }
    }
    return featureScope
}
