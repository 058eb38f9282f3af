package com.zendevia.player.common.widget.poll

import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import com.zendevia.player.common.widget.poll.presentation.PollViewModel

/**
 * DI scope of one PollView: it provides the PollViewModel for a permanent or a temporary poll; the
 * poll use cases come from the parent scope the view binds this scope to.
 */
internal fun pollFeatureScope(isPermanent: Boolean): DiScope {
    val featureScope = scope()
    featureScope.module {
        viewModel {
            PollViewModel(
                isPermanent = isPermanent,
                observePollUseCase = featureScope.provide(
                    createKey("", ObservePollUseCase::class.java),
                    null
                ) as ObservePollUseCase,
                sendPollInteractionUseCase = featureScope.provide(
                    createKey("", SendPollInteractionUseCase::class.java),
                    null
                ) as SendPollInteractionUseCase,
            )
        }
    }
    return featureScope
}
