/*
 * Outcomes of sending a poll answer: success, failure with a text cause, or already answered.
 */
package com.zendevia.player.common.widget.poll.domain

internal sealed interface SendPollInteractionResult {
    object Success : SendPollInteractionResult
    class Failed(val cause: String) : SendPollInteractionResult
    object AlreadyAnswered : SendPollInteractionResult
}
