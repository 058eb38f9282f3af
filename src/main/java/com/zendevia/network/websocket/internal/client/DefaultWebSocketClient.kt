/*
 * Wraps one Phoenix channel subscription behind the WebSocketClient results. connect gets a socket
 * from the connector, then subscribe joins the channel under a mutex with a timeout, and
 * joinChannel records a Subscription when the join is accepted. Each incoming channel message is
 * converted and emitted onto a shared flow from an IO scope. sendMessage pushes over the stored
 * channel and resumes with the first timeout, ok or error reply. The nullable subscription field
 * is the shared state: a non-null value means connected, the payload updates change only its
 * payload, and disconnect leaves the channel, clears the field and cancels pending emits.
 */
package com.zendevia.network.websocket.internal.client

import com.zendevia.network.websocket.WebSocketClient
import com.zendevia.network.websocket.WebSocketConnectResult
import com.zendevia.network.websocket.WebSocketDisconnectResult
import com.zendevia.network.websocket.WebSocketError
import com.zendevia.network.websocket.WebSocketMessage
import com.zendevia.network.websocket.WebSocketSendMessageResult
import com.zendevia.network.websocket.WebSocketUpdatePayloadResult
import com.zendevia.network.websocket.internal.client.model.Subscription
import com.zendevia.network.websocket.internal.connector.WebSocketConnectionResponse
import com.zendevia.network.websocket.internal.connector.WebSocketConnector
import java.net.SocketException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.phoenixframework.Message
import org.phoenixframework.Socket

@Suppress("TooManyFunctions")
internal class DefaultWebSocketClient(
    private val channelName: String,
    private val connector: WebSocketConnector
) : WebSocketClient {

    companion object {
        private const val OK = "ok"
        private const val ERROR = "error"
        private const val TIMEOUT = "timeout"
        private const val SUBSCRIPTION_FAILED_STATUS_TEXT = "Socket was connected but couldn't subscribe to the topic!"
        /**
         * Upper bound for joinChannel inside subscribe; once it passes, subscribe returns
         * ConnectionTimeout.
         */
        private const val SUBSCRIPTION_TIMEOUT_MILLIS = 10_000L
    }

    private var subscription: Subscription? = null
    /**
     * The SupervisorJob keeps one failed emit from cancelling the others, and disconnect cancels
     * only the children, so the scope stays usable after a reconnect.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Has no replay and no buffer, so a message emitted while nothing collects is dropped, and
     * emit suspends until every collector takes it.
     */
    private val _messagesFlow = MutableSharedFlow<WebSocketMessage>()
    private val mutex = Mutex()

    /**
     * Updates the payload of the subscription
     */
    override fun updatePayload(payload: Map<String, Any>): WebSocketUpdatePayloadResult {
        // Returns NoConnection when no subscription exists; otherwise the payload is first applied
        // through the private overload.
        return if (isSubscribed(payload)) {
            WebSocketUpdatePayloadResult.Success
        } else {
            WebSocketUpdatePayloadResult.Failure.NoConnection
        }
    }

    /**
     * Updates the payload of the subscription
     */
    private fun updatePayload(subscription: Subscription, payload: Map<String, Any>) {
        // Assigns only when the maps differ by equals, so an equal map leaves the stored instance
        // untouched.
        if (payload != subscription.payload) {
            subscription.payload = payload
        }
    }

    /**
     * With a null payload this is a plain check; a non-null payload is written into the current
     * subscription before true is returned. The field is read once into a local, so a concurrent
     * disconnect cannot null it between the check and the update.
     */
    private fun isSubscribed(payload: Map<String, Any>? = null): Boolean {
        val currentSubscription = subscription

        return if (currentSubscription == null) {
            false
        } else {
            if (payload != null) {
                updatePayload(currentSubscription, payload)
            }
            true
        }
    }

    private suspend fun joinChannel(
        socket: Socket,
        topic: String,
        payload: Map<String, Any>?
    ): WebSocketConnectResult = suspendCancellableCoroutine { continuation ->
        val channel = socket.channel(topic, payload)
        // Each message is emitted in its own coroutine, so the handler never suspends. The message
        // is returned unchanged.
        channel.onMessage { message ->
            ioScope.launch { _messagesFlow.emit(message.toWebSocketMessage()) }
            message
        }
        channel.join()
            .receive(OK) {
                // Once a subscription exists, later join replies are ignored and do not resume
                // this continuation again.
                if (subscription != null) return@receive
                subscription = Subscription(channel)
                continuation.resume(WebSocketConnectResult.Success)
            }
            .receive(ERROR) {
                if (subscription != null) return@receive
                val e = WebSocketError(
                    it.event,
                    it.status,
                    it.joinRef,
                    it.payload,
                    SocketException(SUBSCRIPTION_FAILED_STATUS_TEXT)
                )
                continuation.resume(WebSocketConnectResult.Failure.ConnectionError(e))
                // The rejected channel is left only after the caller has been resumed with the
                // error.
                channel.leave()
            }
    }

    private suspend fun pushMessage(
        subscription: Subscription,
        webSocketMessage: WebSocketMessage
    ): WebSocketSendMessageResult = suspendCancellableCoroutine { continuation ->
        subscription.channel.push(webSocketMessage.eventType, webSocketMessage.payload)
            .receive(
                TIMEOUT,
                { safeResume(continuation) { WebSocketSendMessageResult.Failure.Timeout } }
            )
            .receive(
                OK,
                { message -> safeResume(continuation) { WebSocketSendMessageResult.Success(message.toWebSocketMessage()) } }
            )
            .receive(
                ERROR,
                { message ->
                    val e = WebSocketError(message.event, message.status, message.joinRef, message.payload)
                    // Only the first of the three replies resumes; later replies, or any reply
                    // after cancellation, are dropped by safeResume.
                    safeResume(continuation) { WebSocketSendMessageResult.Failure.WebSocketFailure(e) }
                }
            )
    }

    // Resumes only if the continuation has not been resumed or cancelled yet
    private fun <T> safeResume(
        continuation: CancellableContinuation<T>,
        buildValue: () -> T
    ) {
        // buildValue runs only on this path, so no result is built for an ignored reply.
        if (continuation.isActive) {
            continuation.resume(buildValue())
        }
    }

    private suspend fun subscribe(
        socket: Socket,
        topic: String,
        payload: Map<String, Any>?
    ): WebSocketConnectResult {
        // Concurrent connects are serialized here: a second caller waits, rechecks isSubscribed
        // and gets AlreadyConnected instead of joining twice.
        mutex.withLock {
            if (!isSubscribed(payload)) {
                // Null means the 10_000 ms passed without a join reply; the suspended join is
                // cancelled and ConnectionTimeout is returned.
                val subscriptionTimeoutResult = withTimeoutOrNull(SUBSCRIPTION_TIMEOUT_MILLIS) {
                    joinChannel(socket, topic, payload)
                }
                return subscriptionTimeoutResult
                    ?: WebSocketConnectResult.Failure.ConnectionTimeout
            } else {
                return WebSocketConnectResult.AlreadyConnected
            }
        }
    }

    private fun Message.toWebSocketMessage() = WebSocketMessage(
        eventType = event,
        payload = payload,
        status = status
    )

    override suspend fun connect(payload: Map<String, Any>?): WebSocketConnectResult {
        // This fast path runs without the mutex and also applies the payload, so connector.connect
        // can still be reached by racing callers before subscribe rechecks.
        if (isSubscribed(payload)) return WebSocketConnectResult.AlreadyConnected

        val connectionResponse = connector.connect()
        return when (connectionResponse) {
            is WebSocketConnectionResponse.Connected -> {
                subscribe(socket = connectionResponse.socket, topic = channelName, payload = payload)
            }
            is WebSocketConnectionResponse.Failed -> {
                WebSocketConnectResult.Failure.ConnectionError(connectionResponse.error)
            }
        }
    }

    override fun disconnect(): WebSocketDisconnectResult {
        // The order is leave the channel, clear the field, then cancel queued message emits.
        val currentSubscription = subscription ?: return WebSocketDisconnectResult.Failure.NoConnection
        currentSubscription.channel.leave()
        subscription = null
        ioScope.coroutineContext.cancelChildren()
        return WebSocketDisconnectResult.Success
    }

    override val messagesFlow: Flow<WebSocketMessage> by this::_messagesFlow

    override suspend fun sendMessage(webSocketMessage: WebSocketMessage): WebSocketSendMessageResult {
        // Reads the field once and takes no lock, so the push uses the channel captured here even
        // if disconnect runs meanwhile.
        val currentSubscription = subscription ?: return WebSocketSendMessageResult.Failure.NoConnection
        return pushMessage(currentSubscription, webSocketMessage)
    }
}
