package com.zendevia.channelconn

/**
 * Result of disconnecting a livestream websocket.
 */
sealed interface LivestreamWebSocketDisconnectResult {
    data object Success : LivestreamWebSocketDisconnectResult

    sealed interface Failure : LivestreamWebSocketDisconnectResult {
        /** There was no connection to disconnect. */
        data object NoConnection : Failure
    }
}
