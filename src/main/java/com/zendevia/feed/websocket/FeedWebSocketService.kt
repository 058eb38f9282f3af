/*
 * Keeps one live-status websocket per feed channel and turns its status events into
 * FeedWebSocketMessage values on a shared flow. channel() starts a collector on the channel's
 * status data source and then resolves a controller from the DI scope, stores it under the channel
 * id and connects it on the main dispatcher. A network collector started in init connects every
 * stored channel again whenever the network becomes available. leaveAll() cancels every coroutine
 * in uiScope, then disconnects and forgets all controllers. If the DI scope provides no data
 * source or controller, that step is skipped without logging.
 */
package com.zendevia.feed.websocket

import com.zendevia.channelconn.LivestreamWebSocketConnectResult
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.LivestreamWebSocketDisconnectResult
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.feed.FeedLogger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FeedWebSocketService(
    parentScopeId: String,
    networkMonitor: NetworkMonitor,
    private val logger: FeedLogger,
) : ScopeComponent {

    override val scope: DiScope = EmptyScope()
    /**
     * SupervisorJob keeps one failing collector or connect from cancelling the others; all of them
     * run on the main dispatcher.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keyed by channel id and holding one controller per channel; the network collector iterates
     * the keys while channel() may be adding entries.
     */
    private val livestreamWebsocketControllers =
        ConcurrentHashMap<String, LivestreamWebSocketController>()
    /**
     * Default MutableSharedFlow has no replay or buffer, so events emitted while nothing collects
     * webSocketMessages are dropped, and emit suspends until current collectors take the value.
     */
    private val _webSocketMessages = MutableSharedFlow<FeedWebSocketMessage>()

    init {
        // Runs before the network collector starts, since both connect and observe resolve their
        // objects from scope.
        bindDi(parentScopeId)
        uiScope.launch {
            networkMonitor.networkAvailableStateFlow.collectLatest { isAvailable ->
                if (isAvailable) {
                    logger.i("Network is available, trying to connect all channels if not connected")
                    // Every channel seen so far is connected again. That resolves a new
                    // controller and replaces its map entry; the running status collector is
                    // kept. Keys are only removed by leaveAll().
                    livestreamWebsocketControllers.keys.forEach(::connectWebSocket)
                }
            }
        }
    }

    private fun connectWebSocket(channelId: String) {
        val livestreamWebSocketController =
            (scope.provideOrNull(
                createKey("", LivestreamWebSocketController::class.java),
                parametersOf(DiParameter(channelId, "feedElementId")),
            ) as LivestreamWebSocketController?)
                ?: return
        // put returns the controller already stored for this channel, which is disconnected so
        // only the newest one stays live; its result is ignored.
        livestreamWebsocketControllers.put(channelId, livestreamWebSocketController)?.disconnect()
        uiScope.launch {
            logger.i("$$channelId - Subscribing livestream light")
            // Connect suspends inside its own coroutine, so connectWebSocket returns at once and
            // the outcome is only logged.
            val result = livestreamWebSocketController.connect()
            when (result) {
                LivestreamWebSocketConnectResult.Success -> {
                    logger.i("$channelId - Subscribed livestream light")
                }

                LivestreamWebSocketConnectResult.Failure.ConnectionTimeout -> {
                    logger.e("$channelId - Error subscribing livestream light status changes - Reason: Connection timeout")
                }

                is LivestreamWebSocketConnectResult.Failure.ConnectionRejected -> {
                    logger.e("$channelId - Error subscribing livestream light status changes - Reason: Connection rejected: ${result.cause}")
                }

                LivestreamWebSocketConnectResult.Failure.NoConnectionError -> {
                    logger.e("$channelId - Error subscribing livestream light status changes - Reason: No connection error")
                }

                LivestreamWebSocketConnectResult.Failure.UnknownConnectionError -> {
                    logger.e("$channelId - Error subscribing livestream light status changes - Reason: Connection unknown error")
                }
            }

        }
    }

    private fun observeLivestreamStatusChanges(channelId: String) {
        val livestreamStatusDataSource =
            (scope.provideOrNull(
                createKey("", LivestreamStatusDataSource::class.java),
                parametersOf(DiParameter(channelId, "feedElementId")),
            ) as LivestreamStatusDataSource?)
                ?: return
        livestreamStatusDataSource.statusEventFlow
            .filterNotNull()
            .onEach { event ->
                logger.d("$channelId - Livestream light status change event: $event")
                // Only Activated events that carry a payload produce UpdatePayload, emitted before
                // that same event's UpdateStatus.
                if (event is LivestreamStatusEvent.Activated) {
                    val payload = event.payload
                    if (payload != null) {
                        _webSocketMessages.emit(FeedWebSocketMessage.UpdatePayload(channelId, payload))
                    }
                }
                // Replay data exists only for Update or Complete events with a non-null replayUrl;
                // a CompleteLivestream with no replayUrl gives null here and mapToStatus(false).
                val replayData = when (event) {
                    is LivestreamStatusEvent.UpdateLivestream -> event.replayUrl?.let {
                        LivestreamReplay(it, event.skipsTo)
                    }
                    is LivestreamStatusEvent.CompleteLivestream -> event.replayUrl?.let {
                        LivestreamReplay(it, event.skipsTo)
                    }
                    else -> null
                }
                val status = event.mapToStatus(replayData != null)
                // Every non-null status event yields exactly one UpdateStatus, with or without
                // replay data.
                _webSocketMessages.emit(FeedWebSocketMessage.UpdateStatus(channelId, status, replayData))
            }
            .launchIn(uiScope)
    }

    fun channel(livestreamId: String) {
        // The status collector is started before the connection, so events that follow connecting
        // have a collector.
        observeLivestreamStatusChanges(livestreamId)
        connectWebSocket(livestreamId)
    }

    /**
     * Delegates to the mutable flow but exposes only the read-only Flow type.
     */
    val webSocketMessages: Flow<FeedWebSocketMessage> by ::_webSocketMessages

    fun leaveAll() {
        logger.i("Disconnecting all light channels")
        // This also cancels the network collector started in init, so channels are no longer
        // reconnected when the network returns after this call.
        uiScope.coroutineContext.cancelChildren()
        livestreamWebsocketControllers.forEach { (channelId, livestreamWebSocketController) ->
            val result = livestreamWebSocketController.disconnect()
            when (result) {
                LivestreamWebSocketDisconnectResult.Success -> {
                    logger.d("$channelId - Livestream light disconnected")
                }

                LivestreamWebSocketDisconnectResult.Failure.NoConnection -> {
                    logger.d("$channelId - Livestream light failed to disconnect")
                }
            }
        }
        // Clearing after the loop drops every channel id, so only later channel() calls add
        // controllers again.
        livestreamWebsocketControllers.clear()
    }

}
