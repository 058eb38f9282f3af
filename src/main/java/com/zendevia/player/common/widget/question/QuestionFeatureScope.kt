package com.zendevia.player.common.widget.question

import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import com.zendevia.player.common.widget.question.presentation.QuestionViewModel

/**
 * DI scope of one QuestionView: it provides the QuestionViewModel; the question use cases come
 * from the parent scope the view binds this scope to.
 */
internal fun getQuestionFeatureScope(): DiScope {
    val featureScope = scope()
    featureScope.module {
        viewModel {
            QuestionViewModel(
                observeQuestionUseCase = featureScope.provide(
                    createKey("", ObserveQuestionUseCase::class.java),
                    null
                ) as ObserveQuestionUseCase,
                sendQuestionAnswerUseCase = featureScope.provide(
                    createKey("", SendQuestionAnswerUseCase::class.java),
                    null
                ) as SendQuestionAnswerUseCase,
            )
        }
    }
    return featureScope
}
