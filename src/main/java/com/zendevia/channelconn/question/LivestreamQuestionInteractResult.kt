package com.zendevia.channelconn.question

/**
 * The result of a specific [LivestreamQuestion] interact API.
 *
 */
sealed interface LivestreamQuestionInteractResult {

    object Success : LivestreamQuestionInteractResult

    /**
     * Failure is sealed, so a when over it must cover TimeOut, NoConnection and UnknownError, or
     * use an else branch.
     */
    sealed interface Failure : LivestreamQuestionInteractResult {
        object TimeOut : Failure
        object NoConnection : Failure
        data class UnknownError(val cause: String) : Failure
    }
}
