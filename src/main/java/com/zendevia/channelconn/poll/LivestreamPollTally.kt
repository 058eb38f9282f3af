/*
 * Holds per-option vote counts for a poll together with an overall total.
 */
package com.zendevia.channelconn.poll

data class LivestreamPollTally(
    val optionTally: Map<String, Int>,
    val total: Int,
)
