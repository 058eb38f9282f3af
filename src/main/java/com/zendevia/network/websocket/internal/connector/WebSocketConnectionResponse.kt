/*
 * Outcome of one connection attempt: either the opened Phoenix socket or the error that ended it.
 */
package com.zendevia.network.websocket.internal.connector

import com.zendevia.network.websocket.WebSocketError
import org.phoenixframework.Socket

internal sealed interface WebSocketConnectionResponse {

    data class Connected(val socket: Socket) : WebSocketConnectionResponse
    data class Failed(val error: WebSocketError) : WebSocketConnectionResponse
}
