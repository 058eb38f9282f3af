/*
 * Sends a chosen poll option through the repository and maps the repository's result onto this use
 * case's own Result type. Each attempt is logged with the feed element id, and failures are also
 * logged as errors along with their cause.
 */
package com.zendevia.player.common.widget.poll.domain.usecase

import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult

internal class SendPollInteractionUseCase(
    private val feedElementId: String,
    private val pollEventsRepository: PollEventsRepository,
    private val logger: PlayerLogger,
) {
    interface Result {
        object Success : Result
        object AlreadyAnswered : Result
        /**
         * The cause is nullable, so a failure may carry no message; it is passed on exactly as the
         * repository reported it.
         */
        data class Failed(val cause: String?) : Result
    }

    suspend operator fun invoke(id: String, selectedOption: String): Result {
        logger.d("$feedElementId - Sending poll interaction - id: $id - selected option: $selectedOption")
        // Success and AlreadyAnswered map straight across with no extra logging; only the Failed
        // branch logs an error.
        return when (val result = pollEventsRepository.pollInteract(id, selectedOption)) {
            is SendPollInteractionResult.Success -> Result.Success
            is SendPollInteractionResult.AlreadyAnswered -> Result.AlreadyAnswered
            is SendPollInteractionResult.Failed -> {
                logger.e("$feedElementId - Error sending poll interaction - ${result.cause}")
                Result.Failed(result.cause)
            }
        }
    }
}
