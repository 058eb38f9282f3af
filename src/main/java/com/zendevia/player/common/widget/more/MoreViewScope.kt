package com.zendevia.player.common.widget.more

import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope

/**
 * A new DI scope on every read, one per MoreView: it provides the MoreViewViewModel with the
 * video details button icon the host app set in PlayerUiOption (null keeps the layout's icon);
 * the logo config and image loader come from the parent scope the view binds this scope to.
 */
internal val moreViewScope: DiScope
    get() {
        val featureScope = scope()
        featureScope.module {
            viewModel {
                val playerUiOption =
                    featureScope.provide(createKey("", PlayerUiOption::class.java), null) as PlayerUiOption
                MoreViewViewModel(playerUiOption.videoDetailsOption.buttonIcon)
            }
        }
        return featureScope
    }
