/*
 * Wrapper serialized as one JSON object whose "polls_interacted" array holds each poll's id and
 * selected option.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PollsInteracted(
    @SerializedName("polls_interacted")
    val polls: List<PollInteracted>
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
