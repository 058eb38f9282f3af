package com.zendevia.channelconn.poll

/**
 * [LivestreamPollInteractResult] result of sending a poll votes.
 */
public sealed interface LivestreamPollInteractResult {
  /**
   * [Success] result of sending a poll interaction vote.
   */
  public object Success : LivestreamPollInteractResult

  /**
   * [Failure] result of sending a poll interaction vote.
   */
  public sealed interface Failure : LivestreamPollInteractResult {
    /**
     * Channel might not be connected resulting in a [Failure].
     */
    public object NoConnection : Failure

    /**
     * Channel might time out sending the interact action resulting in a [Failure].
     */
    public object TimeOut : Failure

    /**
     * An unknown error occurred in sending a poll interaction.
     *
     * @property cause Further details about the failure.
     */
    public data class UnknownError(
      val cause: String
    ) : Failure
  }
}
