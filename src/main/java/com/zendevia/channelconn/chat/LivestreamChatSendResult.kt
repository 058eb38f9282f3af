package com.zendevia.channelconn.chat

/**
 * Result of one chat send attempt. The hierarchy is sealed, so a when over Success, NoConnection,
 * TimeOut and UnknownError is exhaustive without an else branch; adding a new failure type breaks
 * such callers at compile time.
 */
public sealed interface LivestreamChatSendResult {
    /**
     * Success response from sending a [LivestreamChatMessage].
     */
    public object Success : LivestreamChatSendResult

    /**
     * Failure response from sending a [LivestreamChatMessage].
     */
    public sealed interface Failure : LivestreamChatSendResult {

        /**
         * Channel might not be connected resulting in a [Failure].
         */
        public object NoConnection : Failure

        /**
         * Channel might time out sending the message resulting in a [Failure].
         */
        public object TimeOut : Failure

        /**
         * An unknown error occurred in sending a [LivestreamChatMessage].
         * @property cause Further details about the failure.
         */
        public data class UnknownError(
            val cause: String
        ) : Failure
    }
}
