/*
 * Models livestream items of three kinds, each with a string id; only polls carry extra data, an
 * optional tally.
 */
package com.zendevia.channelconn

import com.zendevia.channelconn.poll.LivestreamPollTally

internal sealed interface LivestreamEntity {
    val id: String

    data class ProductEntity(
        override val id: String
    ) : LivestreamEntity

    data class PollEntity(
        override val id: String,
        val tally: LivestreamPollTally?
    ) : LivestreamEntity

    data class QuestionEntity(
        override val id: String
    ) : LivestreamEntity
}
