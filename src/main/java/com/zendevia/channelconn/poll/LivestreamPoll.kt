package com.zendevia.channelconn.poll

/**
 * A model for receiving host Polls activity.
 *
 * A poll has a prompt and available [options] to see feedback [tally]
 * from other users in the livestream experience.
 *
 * @property id The unique identifier of the poll.
 * @property prompt The leading question of the poll.
 * @property options List of options to select from the prompt to help provide feedback on the question.
 * @property tally Current result of selection of options.
 */
public data class LivestreamPoll(
  val id: String,
  val prompt: String,
  val options: List<LivestreamPollOption>,
  val tally: LivestreamPollTally,
)
