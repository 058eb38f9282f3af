/*
 * Result of submitting a poll answer: success with a poll tally, already answered, or failure with
 * a nullable cause.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.zendevia.common.Interaction

sealed interface PollSubmitResult {
    data class Success(val pollTally: Interaction.Poll) : PollSubmitResult

    object AlreadyAnswered : PollSubmitResult

    data class Failed(val throwable: Throwable?) : PollSubmitResult
}
