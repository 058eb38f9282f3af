package com.zendevia.player.pager.optionmenu

import com.zendevia.common.feed.FeedElement
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSheetViewModel
import com.zendevia.viewoptions.PlayerOption

/**
 * A new DI scope on every read, one per OptionMenuSheetDialogFragment: it provides the
 * OptionMenuSheetViewModel for the feed element and branding logo url the fragment passes as
 * parameters, with the logo, share and caption flags of the host app's PlayerOption (its defaults
 * where unset); everything else comes from the parent scope the fragment binds this scope to.
 */
internal val shareDialogFragmentScope: DiScope
    get() {
        val featureScope = scope()
        featureScope.module {
            viewModel { parameters ->
                val playerOption =
                    featureScope.provide(createKey("", PlayerOption::class.java), null) as PlayerOption
                OptionMenuSheetViewModel(
                    feedElement = parameters.getOrNull<FeedElement>(FeedElement::class.java, "")
                        ?: error("No value found for type ${FeedElement::class.java}"),
                    showFireworkLogo = playerOption.showFireworkLogo ?: PlayerOption.DEFAULT_SHOW_FIREWORK_LOGO,
                    showShareButton = playerOption.showShareButton ?: PlayerOption.DEFAULT_SHOW_SHARE_BUTTON,
                    showCaption = (playerOption.playerUiOption ?: PlayerOption.DEFAULT_PLAYER_UI_OPTION)
                        .videoDetailsOption.showCaption,
                    logoConfig = playerOption.logoConfig ?: PlayerOption.DEFAULT_LOGO_CONFIG,
                    brandUrl = parameters.getOrNull<String>(String::class.java, "")
                        ?: error("No value found for type ${String::class.java}"),
                    shareCurrentContentUseCase = featureScope.provide(
                        createKey("", ShareCurrentContentUseCase::class.java),
                        null
                    ) as ShareCurrentContentUseCase,
                    playerOrchestrator = featureScope.provide(
                        createKey("", PlayerOrchestrator::class.java),
                        null
                    ) as PlayerOrchestrator,
                    subtitleHelper = featureScope.provide(createKey("", SubtitleHelper::class.java), null) as SubtitleHelper,
                    pipObservable = featureScope.provide(createKey("", PipObservable::class.java), null) as PipObservable,
                )
            }
        }
        return featureScope
    }
