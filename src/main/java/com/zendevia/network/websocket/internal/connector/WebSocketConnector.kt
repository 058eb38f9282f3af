/*
 * Opens a shared Phoenix socket for the configured base URL and turns its callbacks into a
 * coroutine result, a message flow and close notifications. connect runs under a mutex, so
 * concurrent callers wait their turn, and later callers get the stored socket while it reports
 * connected. Whichever of the open or error callbacks fires first resumes the waiting caller and
 * then clears all callbacks, so the continuation is not resumed twice. After open, the message
 * handler feeds messageFlow and the close handler calls every registered close listener.
 */
package com.zendevia.network.websocket.internal.connector

import com.zendevia.network.websocket.WebSocketConfig
import com.zendevia.network.websocket.WebSocketError
import com.zendevia.network.websocket.WebSocketMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response
import org.phoenixframework.Socket
import kotlin.coroutines.resume

internal class WebSocketConnector(private val webSocketConfig: WebSocketConfig) {

    private var ws: Socket? = null
    /**
     * Being a set, adding the same listener twice keeps one entry, so it is called once per close.
     */
    private val closeListeners = mutableSetOf<WebSocketCloseListener>()
    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails or suspends; a slow collector
     * loses older messages instead.
     */
    private val _messageFlow = MutableSharedFlow<WebSocketMessage>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messageFlow: Flow<WebSocketMessage> by ::_messageFlow
    private val mutex = Mutex()

    companion object {

        private const val TAG = "Phoenix socket"
    }

    private fun createWebSocketConnectionResponseFailed(
        response: Response?,
        throwable: Throwable,
    ): WebSocketConnectionResponse.Failed {
        // The HTTP body, when there is one, becomes the error description; with no response it
        // stays null.
        val body = response?.body?.string()
        val error = WebSocketError(
            code = "",
            codeDescription = "",
            subscriptionToken = "",
            payload = emptyMap(),
            throwable = throwable,
            errorDescription = body
        )
        return WebSocketConnectionResponse.Failed(error)
    }

    private fun log(text: String) {
        if (webSocketConfig.isDebug) {
            LogInstrumentation.i(TAG, text)
        }
    }

    fun addCloseListener(wsCloseListener: WebSocketCloseListener) {
        closeListeners.add(wsCloseListener)
    }

    suspend fun connect(): WebSocketConnectionResponse = mutex.withLock {
        // A null socket, or one that is no longer connected, leads to a fresh socket rather than a
        // reconnect of the old one.
        if (ws?.isConnected != true) {
            suspendCancellableCoroutine { continuation ->
                val httpUrl = webSocketConfig.webSocketBaseUrl
                val socket = Socket(httpUrl)
                socket.setLogger { line ->
                    log(line)
                }
                socket.onError { throwable: Throwable, response: Response? ->
                    val wsResponseFailure = createWebSocketConnectionResponseFailed(response, throwable)
                    continuation.resume(wsResponseFailure)
                    // remove listeners owning continuation
                    socket.removeAllCallbacks()
                    // A socket that never opened holds no channels, so its retries are stopped
                    socket.disconnect()
                }
                socket.onOpen {
                    continuation.resume(WebSocketConnectionResponse.Connected(socket))
                    // remove listeners owning continuation
                    socket.removeAllCallbacks()
                    // Message and close handlers are registered once the connection is open
                    socket.onMessage {
                        _messageFlow.tryEmit(
                            WebSocketMessage(it.event, it.payload, it.status)
                        )
                    }
                    socket.onClose {
                        closeListeners.forEach { listener ->
                            listener.onWebSocketClosed()
                        }
                    }
                }
                // If the caller is cancelled before open or error, the socket is silenced and
                // closed so it does not outlive the request.
                continuation.invokeOnCancellation {
                    socket.removeAllCallbacks()
                    socket.disconnect()
                }
                socket.connect()
                // Stored even before it opens, so the next connect checks this socket's
                // isConnected.
                ws = socket
            }
        } else {
            // Safe to assert non-null here because isConnected just returned true on ws.
            WebSocketConnectionResponse.Connected(ws!!)
        }
    }

}
