package com.zendevia.player.common.widget.question.presentation

/**
 * One-off actions of the question widget for its view.
 */
internal sealed interface QuestionUiAction {
    object ClearAnswer : QuestionUiAction
    object ClearEmail : QuestionUiAction
    object HideKeyboard : QuestionUiAction
    object NotifyQuestionAnswered : QuestionUiAction
}
