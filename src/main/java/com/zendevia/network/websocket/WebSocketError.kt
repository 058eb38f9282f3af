package com.zendevia.network.websocket

/**
 * Error of a websocket connection or channel subscription: the server's event and status, the
 * subscription join ref, the reply payload, and the local cause when there is one.
 */
data class WebSocketError(
    val code: String,
    val codeDescription: String?,
    val subscriptionToken: String?,
    val payload: Map<String, Any?>,
    val throwable: Throwable? = null,
    val errorDescription: String? = null,
)
