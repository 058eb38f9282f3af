/*
 * Events a poll widget reacts to: a poll launched or ended, or a reset that may carry the
 * currently launched poll.
 */
package com.zendevia.player.common.widget.poll.domain.model

import com.zendevia.common.Interaction

sealed interface PollEvent {
    sealed interface Poll : PollEvent {
        data class Launched(val poll: Interaction.Poll) : Poll
        data class Ended(val poll: Interaction.Poll) : Poll
    }

    data class Reset(val launchedPoll: Poll.Launched?) : PollEvent
}
