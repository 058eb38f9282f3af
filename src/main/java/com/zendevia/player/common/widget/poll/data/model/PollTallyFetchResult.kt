/*
 * Result of fetching a poll tally: the tally on success, or failure with a nullable cause.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.zendevia.common.Interaction

sealed interface PollTallyFetchResult {
    data class Success(val pollTally: Interaction.Poll) : PollTallyFetchResult

    data class Failed(val throwable: Throwable?) : PollTallyFetchResult
}
