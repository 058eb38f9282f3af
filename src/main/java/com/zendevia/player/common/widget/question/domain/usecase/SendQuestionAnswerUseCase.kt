package com.zendevia.player.common.widget.question.domain.usecase

import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult

/**
 * Sends an answer (and the email, when the question asks for one) and maps the repository outcome
 * onto this use case's own result type.
 */
internal class SendQuestionAnswerUseCase(
    private val questionEventsRepository: QuestionEventsRepository,
) {
    interface Result {
        object Success : Result
        object AlreadyAnswered : Result
        data class Failed(val cause: String) : Result
    }

    suspend operator fun invoke(id: String, answer: String, email: String?): Result {
        return when (val result = questionEventsRepository.sendQuestionAnswer(id, answer, email)) {
            is SendQuestionAnswerResult.Success -> Result.Success
            is SendQuestionAnswerResult.AlreadyAnswered -> Result.AlreadyAnswered
            is SendQuestionAnswerResult.Failed -> Result.Failed(result.cause)
        }
    }
}
