package com.zendevia.channelconn.poll

/**
 * A poll option that the user is able to choose.
 *
 * Typically, correlates to a response to the leading [LivestreamPoll.prompt].
 *
 * @property text The text for the option description.
 */
public data class LivestreamPollOption(
  val text: String
)
