package com.zendevia.channelconn.heart

/**
 * Result of one heart send attempt. Being sealed, a when over Success, NoConnection, TimeOut and
 * UnknownError needs no else branch, so any new failure type must be handled by every caller.
 */
public sealed interface LivestreamHeartSendResult {
    /**
     * Success response from sending a heart reaction.
     */
    public object Success : LivestreamHeartSendResult

    /**
     * Failure response from sending a heart reaction.
     */
    public sealed interface Failure : LivestreamHeartSendResult {

        /**
         * The user may not be in a livestream. Resulting in a [Failure].
         */
        public object NoConnection : Failure

        /**
         * The user's connection may time out sending the heart reaction resulting in a [Failure].
         */
        public object TimeOut : Failure

        /**
         * An unknown error occurred in sending a heart reaction.
         *
         * @property cause Further details about the failure.
         */
        public data class UnknownError(
            val cause: String
        ) : Failure
    }
}
