package com.zendevia.channelconn.poll

import com.zendevia.channelconn.LivestreamEntity

/**
 * [LivestreamPollHighlightEvent] used to stream in [LivestreamEntity.PollEntity] events.
 */
internal sealed interface LivestreamPollHighlightEvent {
  /**
   * A poll reset event.
   *
   * This indicates a poll highlight evaluation should occur and emit a new [LivestreamPollHighlightEvent]
   * if required.
   *
   * @property highlightedPollEntity the current highlighted [LivestreamEntity.PollEntity] if one exists.
   */
  public data class ResetEvent(
    val highlightedPollEntity: LivestreamEntity.PollEntity?
  ) : LivestreamPollHighlightEvent

  /**
   * [LivestreamPollHighlightEvent] to represent an individual [LivestreamEntity.PollEntity] event
   * of highlight or un-highlight.
   *
   * The operation is applied to the [pollEntity].
   */
  public sealed interface SingleEvent : LivestreamPollHighlightEvent {
    /**
     * LivestreamEntity for the highlighted poll event.
     */
    public val pollEntity: LivestreamEntity.PollEntity

    /**
     * [SingleEvent] that the given [pollEntity] has been highlighted.
     */
    public data class Highlighted(override val pollEntity: LivestreamEntity.PollEntity) : SingleEvent

    /**
     * [SingleEvent] that the given [pollEntity] has been un-highlighted.
     */
    public data class UnHighlighted(override val pollEntity: LivestreamEntity.PollEntity) : SingleEvent
  }
}
