/*
 * Describes how a connection attempt ended: one success value or one of four failure cases, where
 * only a rejection carries a text cause.
 */
package com.zendevia.channelconn

internal sealed interface LivestreamWebSocketConnectResult {

    object Success : LivestreamWebSocketConnectResult

    sealed interface Failure : LivestreamWebSocketConnectResult {

        data class ConnectionRejected(val cause: String) : Failure

        object ConnectionTimeout : Failure

        object NoConnectionError : Failure

        object UnknownConnectionError : Failure
    }
}
