package com.zendevia.player.common.widget.question.presentation

/**
 * What the question widget shows, as the view model sets it per state; the is* properties are what
 * the view reads: shown while a question is pinned, centered while the user types, collapsed to
 * the thanks once answered.
 */
internal data class QuestionUiState(
    val active: Boolean = false,
    val interactive: Boolean = false,
    val passive: Boolean = false,
    val content: String = "",
    val visible: Boolean = false,
    val submitAnswerButtonVisible: Boolean = false,
    val submitAnswerButtonEnabled: Boolean = false,
    val sendAnswerButtonVisible: Boolean = false,
    val sendAnswerButtonEnabled: Boolean = false,
    val enterEmail: Boolean = false,
    val emailInputVisible: Boolean = false,
    val answered: Boolean = false,
) {
    val isVisible: Boolean get() = active
    val isActive: Boolean get() = interactive
    val isCollapsed: Boolean get() = answered
    val questionPrompt: String get() = content
    val isQuestionPromptVisible: Boolean get() = passive
    val isEmailPromptVisible: Boolean get() = enterEmail
    val isAnswerInputVisible: Boolean get() = visible
    val isEmailInputVisible: Boolean get() = emailInputVisible
    val isSubmitVisible: Boolean get() = submitAnswerButtonVisible
    val isSubmitEnable: Boolean get() = submitAnswerButtonEnabled
    val isSendVisible: Boolean get() = sendAnswerButtonVisible
    val isSendEnable: Boolean get() = sendAnswerButtonEnabled
}
