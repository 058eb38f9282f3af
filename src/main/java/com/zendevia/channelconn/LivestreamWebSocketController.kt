/*
 * Declares a suspending connect and a plain disconnect, each returning its own result type.
 */
package com.zendevia.channelconn

internal interface LivestreamWebSocketController {
    suspend fun connect(): LivestreamWebSocketConnectResult
    fun disconnect(): LivestreamWebSocketDisconnectResult
}
