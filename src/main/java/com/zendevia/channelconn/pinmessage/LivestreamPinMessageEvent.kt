package com.zendevia.channelconn.pinmessage

/**
 * This is used to represent pinned or unpinned messages.
 */
public sealed interface LivestreamPinMessageEvent {

  /**
   * Contains the actual event [PinMessageEvent].
   * @property messageEvent The most recent pin message event from the host.
   */
  public data class ResetEvent(
    val messageEvent: PinMessageEvent
  ) : LivestreamPinMessageEvent

  /**
   * Sealed interface representing the possible pin events:
   * - [Pinned] – Host marked a message as pinned.
   * - [Unpinned] – Host removed the pin.
   */
  public sealed interface PinMessageEvent : LivestreamPinMessageEvent {

    /**
     * The host took action to mark message as pinned.
     * @property text The text of the pinned message.
     */
    public data class Pinned(val text: String) : PinMessageEvent

    /**
     * The host took action to unpin the pinned message.
     */
    public object Unpinned : PinMessageEvent
  }
}
