/*
 * Drives one livestream page in the player pager: it tracks whether the stream is loading, live
 * (entered or not), ended or failed, and turns that into a LiveUiState for the view. onViewCreated
 * starts collectors for status, product, streamer, poll, question, caption, visibility,
 * connectivity and shared-player actions, then connects the WebSocket. Visibility and status
 * events start or stop playback by emitting LiveUiAction commands, and the view reports back
 * through onLivestreamStarted or onLivestreamStartFailed. The state, product list and highlight
 * fields are shared by these collectors and feed every analytics payload. onCleared stops
 * playback, disconnects the socket and ends progress tracking.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.channelconn.LivestreamWebSocketConnectResult
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.LivestreamWebSocketDisconnectResult
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.common.Interaction
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamStreamer
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.common.product.Product
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.PlayerSharedViewModel.UiEvent
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockEnteredLivestreamController
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTracker
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel.State.Ended
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel.State.Failed
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel.State.Live
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel.State.Loading
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEvent
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEventsMapper
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEventsMapper.toTrackingEvent
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.remotelogger.qos.QosLivestreamStatus
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.remotelogger.qos.WebSocketConnected
import com.zendevia.remotelogger.qos.WebSocketDisconnected
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.ShoppingEventsMapper
import com.zendevia.shopping.ShoppingEventsMapper.toTrackingEvent
import com.zendevia.uikit.toPlayable
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sent as liveStreamSdkVersion in both the QoS connect report and the QoS disconnect report.
 */
private const val LIVESTREAM_QOS_LIBRARY_VERSION = "6.13.1"

/**
 * Most work runs in viewModelScope, so every collector started here is cancelled when the
 * ViewModel is cleared.
 */
internal class LiveViewModel(
    internal val streamable: Streamable,
    private val videoInfo: VideoInfo,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val livestreamStatusDataSource: LivestreamStatusDataSource,
    private val livestreamWebSocketController: LivestreamWebSocketController,
    private val updateProductEventsRepository: UpdateProductEventsRepository,
    private val activeStreamersRepository: ActiveStreamersRepository,
    private val usernameRepository: UsernameRepository,
    private val soldOutProductEventsRepository: SoldOutProductEventsRepository,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    internal val logger: LivestreamLogger,
    private val eventTracker: EventTracker,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    private val timeHelper: TimeHelper,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val subtitleHelper: SubtitleHelper,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val storyBlockEnteredLivestreamsController: StoryBlockEnteredLivestreamController,
    private val qosReporter: QosReporter,
    internal val audioStateObservable: AudioStateObservable,
    internal val pipObservable: PipObservable,
    internal val embedInstanceId: String,
    private val playId: String,
    private val logoConfig: LogoConfig,
    private val observePollsUseCase: ObservePollUseCase,
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val progressTracker: LivestreamProgressTracker,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    // Starts from the streamable, is replaced when a status event carries a different payload, and
    // is passed to each StartLivestreamPlayer action and used for the QoS provider name.
    private var providerInfo: LivestreamProviderInfo = streamable.providerInfo
    // Working copy of the product list; the sold-out handlers rewrite it, and it is combined into
    // uiState and gates shopping hydration.
    internal val products: MutableStateFlow<List<Product>> = MutableStateFlow(streamable.products)

    // Mirrors the latest set from ActiveStreamersRepository; it stays empty until the first
    // emission after onViewCreated.
    private val _activeStreamers = MutableStateFlow<Set<LivestreamStreamer>>(emptySet())
    val activeStreamers: StateFlow<Set<LivestreamStreamer>> = _activeStreamers

    // Has no replay or buffer, so an action emitted while nothing collects uiAction is dropped,
    // and emit suspends until the current collectors take it.
    private val _uiAction = MutableSharedFlow<LiveUiAction>()
    val uiAction: SharedFlow<LiveUiAction> = _uiAction

    // Only internal state; the view sees it through uiState, which also depends on products.
    private val state: MutableStateFlow<State> = MutableStateFlow<State>(Loading())
    // Recomputed whenever either state or products changes. Eager sharing keeps it up to date even
    // with no collector, and LiveUiState() is shown until the first combination is computed.
    val uiState: StateFlow<LiveUiState> = state
        .combine(products) { state, products ->
            state.toLiveUiState(
                isBadgeVisible = !logoConfig.showLogo,
                products = products
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = LiveUiState()
        )

    // Read, together with highlightedPoll and highlightedQuestion, every time a tracking payload
    // is built, so events report whatever is highlighted at that moment.
    internal var highlightedProducts: MutableList<LivestreamProduct> = mutableListOf()
    // Ids of products currently marked sold out; the sold-out handlers keep it in step with
    // products, and onHighlightedProductClicked checks it before opening details.
    private val disabledEntityIds: MutableSet<String> = mutableSetOf()
    internal var wasMutedBeforeDetached: Boolean = false
    internal var highlightedPoll: Interaction.Poll? = null
    internal var highlightedQuestion: Interaction.Question? = null

    // Only an entered livestream opens the shopping overlay; in any other state the click does
    // nothing.
    fun onShoppingBagClicked() {
        when (val state = state.value) {
            is Loading,
            is Ended,
            is Failed,
            is Live.NotEntered -> Unit

            is Live.Entered -> {
                sendUiAction(LiveUiAction.ShowShoppingOverlay)
            }
        }
    }

    // Each call launches another set of collectors in viewModelScope, which run until the
    // ViewModel is cleared. The observers are started before the WebSocket connects, so events
    // that arrive right after the connection are already collected.
    fun onViewCreated() {
        logger.i("${streamable.id} - onViewCreated")
        observeStatusEvents()
        observeUpdateProductsEvents()
        observeStreamerEvents()
        observeDisabledProductEvents()
        observeHighlightedProductEvents()
        observeVisibilityChanges()
        observeLiveCaptionChanges()
        observeSharedViewModelActions()
        observePolls()
        observeQuestions()
        // Every state change locks or unlocks pager swiping; StateFlow skips equal values, so
        // repeated identical states do not resend the event.
        state.onEach(::updateSwipeState)
            .launchIn(viewModelScope)
        // Checks the products the streamable arrived with, so a stream that started with no
        // products gets no PrepareShopping action here.
        if (streamable.products.isNotEmpty()) {
            sendUiAction(LiveUiAction.PrepareShopping(products.value))
        }
        connectWebSocket()
        // Connectivity changes
        observerConnectionChanges()
        // Keeps running for the lifetime of the scope; this coroutine never returns on its own.
        viewModelScope.launch {
            products.collect(ShoppingProductsCollector(this@LiveViewModel))
        }
    }

    // Runs in its own coroutine, so the caller returns at once. Each failure kind is only logged
    // with its reason, and nothing retries here; success is logged at debug level.
    internal fun connectWebSocket() {
        viewModelScope.launch {
            logger.i("${streamable.id}" + " - Subscribing livestream WebSocket")
            when (val result = livestreamWebSocketController.connect()) {
                is LivestreamWebSocketConnectResult.Failure -> {
                    when (result) {
                        is LivestreamWebSocketConnectResult.Failure.ConnectionRejected -> {
                            logger.e(
                                "${streamable.id} " +
                                    "- Error subscribing livestream WebSocket " +
                                    "- Reason: connection rejected ${result.cause}"
                            )
                        }

                        LivestreamWebSocketConnectResult.Failure.NoConnectionError -> {
                            logger.e(
                                "${streamable.id} " +
                                    "- Error subscribing livestream WebSocket " +
                                    "- Reason: no connection error"
                            )
                        }

                        LivestreamWebSocketConnectResult.Failure.ConnectionTimeout -> {
                            logger.e(
                                "${streamable.id} " +
                                    "- Error subscribing livestream WebSocket " +
                                    "- Reason: connection time out"
                            )
                        }

                        LivestreamWebSocketConnectResult.Failure.UnknownConnectionError -> {
                            logger.e(
                                "${streamable.id} " +
                                    "- Error subscribing livestream WebSocket " +
                                    "- Reason: connection unknown error"
                            )
                        }
                    }
                }

                LivestreamWebSocketConnectResult.Success -> {
                    logger.d("${streamable.id} - Subscribed livestream WebSocket")
                }
            }
        }
    }

    // Hands the millisecond live duration to timeHelper, which turns it into the Double
    // elapsedTime used in tracking payloads.
    private fun getElapsedTime(): Double {
        return timeHelper.millisToSecondsAndMicrosecondsPrecision(getLiveDuration())
    }

    // Subtracts the parsed UTC start time from the current time. For example, a start that parses
    // to 1,000,000 ms with a current time of 1,090,500 ms gives 90,500 ms. A missing or unparsable
    // start string gives 0.
    private fun getLiveDuration(): Long {
        val startedAt = streamable.startedAtStr
        var liveDurationInMillis: Long = 0L
        if (startedAt != null) {
            val startedAtAsDate = timeHelper.parseUTCDate(startedAt)
            if (startedAtAsDate != null) {
                liveDurationInMillis = timeHelper.currentTime() - startedAtAsDate.time
            }
        }
        return liveDurationInMillis
    }

    // Each emitted poll is handed to PollCollector, which receives this ViewModel.
    private fun observePolls() {
        viewModelScope.launch {
            observePollsUseCase.invoke()
                .collect(PollCollector(this@LiveViewModel))
        }
    }

    private fun observeQuestions() {
        viewModelScope.launch {
            observeQuestionUseCase.invoke().collect(QuestionCollector(this@LiveViewModel))
        }
    }

    private fun observeHighlightedProductEvents() {
        viewModelScope.launch {
            logger.i("${streamable.id} - Subscribing to highlight product events")
            highlightProductEventsRepository.highlightProductEventsFlow
                .collect(HighlightedProductCollector(this@LiveViewModel))
        }
    }

    // Null emissions are skipped. Each event kind goes to its own handler, and all of them rewrite
    // products and disabledEntityIds.
    private fun observeDisabledProductEvents() {
        soldOutProductEventsRepository.soldOutProductEventFlow
            .filterNotNull()
            .onEach {
                when (it) {
                    is SoldOutProductEvent.Reset -> handleResetDisabledProduct(it)
                    is SoldOutProductEvent.SingleProduct.Disabled -> handleDisableProduct(it)
                    is SoldOutProductEvent.SingleProduct.Enabled -> handleEnableProduct(it)
                }
            }.launchIn(viewModelScope)
    }

    // Null events are skipped; non-null events go to UpdateProductsCollector together with this
    // ViewModel.
    private fun observeUpdateProductsEvents() {
        viewModelScope.launch {
            logger.i("${streamable.id} - Subscribing livestream update products changes")
            updateProductEventsRepository.updateProductsEventsFlow
                .filterNotNull()
                .collect(UpdateProductsCollector(this@LiveViewModel))
        }
    }

    // Copies every emitted set straight into _activeStreamers, replacing the previous set.
    private fun observeStreamerEvents() {
        logger.i("${streamable.id} - Subscribing to streamers events")
        activeStreamersRepository.getActiveStreamersFlow()
            .onEach { activeStreamers ->
                logger.d("Observing joined streamers activeStreamers: $activeStreamers")
                _activeStreamers.value = activeStreamers
            }.launchIn(viewModelScope)
    }

    // Completion is forwarded to the shared player whether or not this page is visible, while
    // Activated and Paused events only matter for the visible page.
    private fun observeStatusEvents() {
        livestreamStatusDataSource.statusEventFlow
            .filterNotNull()
            .onEach { event ->
                logger.v("${streamable.id} - Livestream status change event: $event")
                if (event is LivestreamStatusEvent.CompleteLivestream) {
                    playerSharedViewModel.onEvent(
                        UiEvent.OnLivestreamCompleted(
                            streamable = streamable
                        )
                    )
                }
                // For the visible page, the player restarts only when the event carries a payload
                // different from the stored one. startLivestreamPlayer returns at once when the
                // state is already Live, so the restart takes effect only from Loading, Ended or
                // Failed.
                if (event is LivestreamStatusEvent.Activated || event is LivestreamStatusEvent.Paused) {
                    if (streamable.id != playerSharedViewModel.visibleElementId.value) {
                        return@onEach
                    }

                    // The else branch cannot be reached after the check above; it only completes
                    // the when expression.
                    val payload = when (event) {
                        is LivestreamStatusEvent.Activated -> event.payload
                        is LivestreamStatusEvent.Paused -> event.payload
                        else -> return@onEach
                    }
                    val hasChanged = updateProviderInfo(payload)
                    if (hasChanged) {
                        startLivestreamPlayer(restartMuted = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Returns true only when a non-null payload differs from the stored one. For example, a null
    // payload or one equal to providerInfo.payload returns false and leaves providerInfo
    // unchanged.
    private fun updateProviderInfo(payload: MultihostLivestreamProviderPayload?): Boolean {
        payload ?: return false
        if (providerInfo.payload == payload) {
            return false
        }
        providerInfo = providerInfo.copy(payload = payload)
        return true
    }

    // Only Live.Entered locks swiping; every other state, including Live.NotEntered, unlocks it.
    internal fun updateSwipeState(state: State) {
        if (state is Live.Entered) {
            playerSharedViewModel.onEvent(UiEvent.OnSwipeLockRequired)
        } else {
            playerSharedViewModel.onEvent(UiEvent.OnSwipeUnLockRequired)
        }
    }

    /**
     * If the stream has changed visibility, stop the media playback or start if activated.
     */
    private fun observeVisibilityChanges() {
        // Compares each emitted visible id with this stream's id, so becoming visible and losing
        // visibility both pass through onVisibilityChanged.
        playerSharedViewModel.visibleElementId.onEach { visibleId ->
            onVisibilityChanged(streamable.id == visibleId)
        }.launchIn(viewModelScope)
    }

    // A visible page is stopped rather than started when it sits in a compact story block shown in
    // fullscreen. Losing visibility always stops playback and moves the state to Ended.
    private fun onVisibilityChanged(isVisible: Boolean) {
        logger.i("${streamable.id} - Visibility changed: $isVisible")
        if (isVisible && shouldResumeIfStoryBlock()) {
            startLivestreamPlayer(restartMuted = false)
        } else {
            stopLivestreamPlayer()
        }
    }

    // collectLatest cancels an unfinished handleConnectionChange call as soon as a newer network
    // state arrives.
    private fun observerConnectionChanges() {
        viewModelScope.launch {
            networkMonitor.networkAvailableStateFlow.collectLatest(
                this@LiveViewModel::handleConnectionChange
            )
        }
    }

    // Reports an active WebSocket connection to QoS, using the lowercased provider name from the
    // current providerInfo.
    private fun reportConnection() {
        val qosConnection = WebSocketConnected(
            phoenixSdkVersion = "",
            elapsedTimeInMillis = 0L,
            isActive = true,
            liveStreamStatus = QosLivestreamStatus.ACTIVE,
            liveStreamId = streamable.id,
            provider = providerInfo.name.name.lowercase(),
            liveStreamSdkVersion = LIVESTREAM_QOS_LIBRARY_VERSION
        )
        qosReporter.report(qosConnection)
    }

    // userTriggered is false when a channel join fails and true when an entered stream is stopped.
    private fun reportDisconnect(userTriggered: Boolean) {
        val qosDisconnection = WebSocketDisconnected(
            phoenixSdkVersion = "1.0.1",
            userTriggered = userTriggered,
            elapsedTimeInMillis = 0L,
            isActive = false,
            liveStreamStatus = QosLivestreamStatus.IDLE,
            liveStreamId = streamable.id,
            provider = providerInfo.name.name.lowercase(),
            liveStreamSdkVersion = LIVESTREAM_QOS_LIBRARY_VERSION
        )
        qosReporter.report(qosDisconnection)
    }

    // Launches one coroutine per call, so the actions passed together are emitted in the given
    // order. Actions from separate calls have no guaranteed order.
    internal fun sendUiAction(vararg actions: LiveUiAction) {
        viewModelScope.launch {
            actions.forEach { action ->
                _uiAction.emit(action)
            }
        }
    }

    // Returns false only when the story block is in fullscreen and also in compact view; any other
    // combination allows playback.
    private fun shouldResumeIfStoryBlock(): Boolean {
        return !storyBlockObservable.isInFullscreen || !storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    // Shared player actions go to SharedViewModelActionCollector, which receives this ViewModel.
    private fun observeSharedViewModelActions() {
        viewModelScope.launch {
            playerSharedViewModel.getActionFlow().collect(SharedViewModelActionCollector(this@LiveViewModel))
        }
    }

    fun onMoreClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnMoreClicked(feedElement = streamable))
    }

    fun onNextClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnNextClicked(streamable.toPlayable(), playId))
    }

    fun onPreviousClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnPrevClicked(streamable.toPlayable(), playId))
    }

    // Requires both that this embed instance is fullscreen and that the controller lists this
    // stream as entered.
    private fun isEntered(): Boolean {
        return fullscreenStateHolder.isFullscreen(embedInstanceId) &&
            storyBlockEnteredLivestreamsController.isEntered(streamable.id)
    }

    // The stream is marked entered, engagement is tracked and progress tracking starts before the
    // branch, so these happen on every click. In compact view the shared player handles the entry
    // and the local state stays as it is.
    fun onEnterLivestreamClicked() {
        storyBlockEnteredLivestreamsController.onLivestreamEntered(streamable.id)
        eventTracker.track(TrackingEvent.PlaybackEvent.OnUserEngagedWithIntractableVideo(streamable.toPlayable(), playId))
        viewModelScope.launch {
            progressTracker.startTracking(streamable)
        }
        if (isStoryBlockCompactView()) {
            playerSharedViewModel.onEvent(UiEvent.OnEnterLivestreamInCompactStoryBlock)
        } else {
            // update is inline, so the return in the first branch leaves the whole function, and
            // shopping hydration, StartActiveWatch and UserJoined are skipped unless the state was
            // Live.NotEntered.
            state.update { state ->
                when (state) {
                    is Failed,
                    is Ended,
                    is Loading,
                    is Live.Entered -> return
                    is Live.NotEntered ->
                        state.copyAsEntered((subtitleHelper.subtitleStateFlow.value).isLiveCaptionOn)
                }
            }
            // Hydration is requested only when the current product list has items.
            if (products.value.isNotEmpty()) {
                sendUiAction(LiveUiAction.RequestShoppingHydration)
            }
            trackLivestreamEvent(LivestreamEvent.StartActiveWatch)
            hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserJoined(videoInfo))
        }
    }

    // Keeps the current interaction state in Failed and reports a QoS disconnect that the user did
    // not trigger.
    fun onLivestreamStartFailed(joinChannelResult: LivestreamJoinChannelResult) {
        logger.w("Unable to join channel! $joinChannelResult")
        state.update { Failed(it.interactionState) }
        reportDisconnect(false)
    }

    // Called when playback has started. If the state is already Live, the return leaves the
    // function before the QoS connection report. Otherwise the stream becomes Entered when
    // isEntered() holds, restarting progress tracking, or NotEntered when it does not.
    fun onLivestreamStarted() {
        state.update {
            when (it) {
                is Live.Entered,
                is Live.NotEntered -> return

                is Failed,
                is Loading,
                is Ended -> {
                    if (isEntered()) {
                        viewModelScope.launch {
                            progressTracker.startTracking(streamable)
                        }
                        Live.Entered(
                            interactionState = it.interactionState,
                            isLiveCaptionOn = (subtitleHelper.subtitleStateFlow.value).isLiveCaptionOn,
                            isInCollapsedStoryBlock = isStoryBlockCompactView()
                        )
                    } else {
                        Live.NotEntered(
                            interactionState = it.interactionState,
                            isInCollapsedStoryBlock = isStoryBlockCompactView()
                        )
                    }
                }
            }
        }
        // Reached only after a transition from Failed, Loading or Ended into a Live state.
        reportConnection()
    }

    // Converts the shopping event with the same livestream payload used for livestream events, so
    // shopping analytics carry the same elapsed time and highlights.
    fun onShoppingEvent(
        event: ShoppingEvent,
        feedElement: FeedElement
    ) {
        val trackingEvent = event.toTrackingEvent(
            feedElement = feedElement,
            playId = playId,
            feedElementPayload = getLivestreamTrackingPayload()
        )
        eventTracker.track(trackingEvent)
    }

    fun onPollInteractionAnswered(selectedOption: String) {
        val trackingEvent = TrackingEvent.Interactions.SubmitPollResponse(
            playable = streamable.toPlayable(),
            playId = playId,
            interactionsResponse = selectedOption,
            livestreamPayload = getLivestreamTrackingPayload()
        )
        eventTracker.track(trackingEvent)
    }

    fun onQuestionInteractionAnswered() {
        val trackingEvent = TrackingEvent.Interactions.SubmitQuestionResponse(
            playable = streamable.toPlayable(),
            playId = playId,
            livestreamPayload = getLivestreamTrackingPayload()
        )
        eventTracker.track(trackingEvent)
    }

    // Hiding a poll resets the interaction only when a poll is the current interaction. For
    // example, hiding a poll while a question is shown leaves QUESTION in place. Every state
    // variant keeps its kind and changes only interactionState.
    fun onPollVisibilityChanged(isVisible: Boolean) {
        state.update {
            if (!isVisible && it.interactionState != InteractionState.POLL) {
                return@update it
            }
            val interactionState = if (isVisible) InteractionState.POLL else InteractionState.NONE
            when (it) {
                is Loading -> it.copy(interactionState = interactionState)
                is Ended -> it.copy(interactionState = interactionState)
                is Failed -> it.copy(interactionState = interactionState)
                is Live.NotEntered -> it.copy(interactionState = interactionState)
                is Live.Entered -> it.copy(interactionState = interactionState)
            }
        }
    }

    // Same rule as for polls: hiding a question clears the interaction only when a question is the
    // current interaction.
    fun onQuestionVisibilityChanged(isVisible: Boolean) {
        state.update {
            if (!isVisible && it.interactionState != InteractionState.QUESTION) {
                return@update it
            }
            val interactionState = if (isVisible) InteractionState.QUESTION else InteractionState.NONE
            when (it) {
                is Loading -> it.copy(interactionState = interactionState)
                is Ended -> it.copy(interactionState = interactionState)
                is Failed -> it.copy(interactionState = interactionState)
                is Live.NotEntered -> it.copy(interactionState = interactionState)
                is Live.Entered -> it.copy(interactionState = interactionState)
            }
        }
    }

    // Only Entered tracks chat focus; a focused chat hides the input and shows the emoji picker in
    // toLiveUiState.
    fun onChatInputFocusChanged(hasFocus: Boolean) {
        state.update { state ->
            when (state) {
                is Loading,
                is Ended,
                is Failed,
                is Live.NotEntered -> state
                is Live.Entered -> state.copy(
                    chatState = if (hasFocus) Live.Entered.ChatState.FOCUSED else Live.Entered.ChatState.NOT_FOCUSED
                )
            }
        }
    }

    fun onChatMessageSent() {
        trackLivestreamEvent(LivestreamEvent.SendChat)
    }

    fun onHeartSent() {
        trackLivestreamEvent(LivestreamEvent.SendHeart)
    }

    // Details open only for an entered stream and a product that is available and not sold out. In
    // the other states the return also skips the click tracking below.
    fun onHighlightedProductClicked(product: Product) {
        when (state.value) {
            is Loading,
            is Ended,
            is Failed,
            is Live.NotEntered -> return

            is Live.Entered -> {
                if (product.isAvailable && !disabledEntityIds.contains(product.internalId)) {
                    sendUiAction(
                        LiveUiAction.ShowShoppingProductDetails(
                            product = product
                        )
                    )
                }
            }
        }
        // Tracked for every click in the Entered state, even when the product details are not
        // opened.
        trackLivestreamEvent(
            event = LivestreamEvent.ClickedHighlightedProduct(
                businessStoreId = product.businessStore.id,
                currencyCode = product.currency
            )
        )
    }

    // Built again for every event, so elapsedTime and the highlighted items reflect the time of
    // the call; isActive is always sent as true.
    private fun getLivestreamTrackingPayload(): Map<String, Any> {
        return livestreamEventPayloadBuilder.build(
            streamable = streamable,
            elapsedTime = getElapsedTime(),
            isActive = true,
            highlightedProducts = highlightedProducts,
            launchedPoll = highlightedPoll,
            launchedQuestion = highlightedQuestion
        )
    }

    // Shared path for all LivestreamEvent analytics: map the event with playId and the current
    // payload, then hand it to eventTracker.
    private fun trackLivestreamEvent(event: LivestreamEvent) {
        val trackingEvent = event.toTrackingEvent(
            playId = playId,
            livestreamPayload = getLivestreamTrackingPayload()
        )
        eventTracker.track(trackingEvent)
    }

    private fun stopUsernameObserving() {
        logger.i("Stop observing username changes")
        usernameRepository.destroy()
    }

    // The QoS disconnect and UserLeft report are sent only when leaving Entered. Stopping progress
    // tracking, sending the stop action and moving to Ended happen in every state, including when
    // the state is already Ended.
    private fun stopLivestreamPlayer() {
        if (state.value is Live.Entered) {
            val isUserInteraction = true
            reportDisconnect(isUserInteraction)
            hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserLeft(videoInfo))
        }
        progressTracker.stopTracking()
        sendUiAction(LiveUiAction.StopLivestreamPlayer)
        state.update { Ended(it.interactionState) }
    }

    // Resumes playback only for the visible page and only when the story-block rule allows it.
    fun onStart() {
        if (streamable.id == playerSharedViewModel.visibleElementId.value &&
            shouldResumeIfStoryBlock()
        ) {
            startLivestreamPlayer(restartMuted = false)
        }
    }

    // Does nothing when the state is already Live, so repeated calls while playing have no effect.
    // Otherwise it sends a start action with the current providerInfo and moves to Loading,
    // keeping interactionState. onLivestreamStarted or onLivestreamStartFailed then completes the
    // transition.
    internal fun startLivestreamPlayer(restartMuted: Boolean = false) {
        state.update {
            if (it is Live.NotEntered || it is Live.Entered) {
                return
            }
            // Resuming from Ended in a fullscreen story block where the stream was entered tracks
            // a new active watch and UserJoined, because onEnterLivestreamClicked will not run
            // again for that return.
            if (storyBlockObservable.isStoryBlock && storyBlockObservable.isInFullscreen && it is Ended &&
                isEntered()
            ) {
                trackLivestreamEvent(LivestreamEvent.StartActiveWatch)
                hostAppAnalyticsReporter.report(LivestreamAnalyticEvent.UserJoined(videoInfo))
            }
            sendUiAction(
                LiveUiAction.StartLivestreamPlayer(
                    providerInfo = providerInfo,
                    startMuted = restartMuted
                )
            )
            Loading(it.interactionState)
        }
    }

    fun onStopped() {
        stopLivestreamPlayer()
    }

    fun onCloseClicked() {
        playerSharedViewModel.onEvent(UiEvent.OnCloseClicked)
    }

    // Marks the matching product as sold out and records its id. Products that do not match are
    // passed through unchanged.
    private fun handleDisableProduct(event: SoldOutProductEvent.SingleProduct.Disabled) {
        products.update { productsViewState ->
            productsViewState.map { product ->
                when (product.internalId == event.product.id) {
                    true -> {
                        disabledEntityIds.add(product.internalId)
                        product.copy(isDisabled = true)
                    }

                    else -> product
                }
            }
        }
    }

    // Clears the sold-out flag on the matching product and removes its id from disabledEntityIds;
    // the two ids are equal in that branch.
    private fun handleEnableProduct(event: SoldOutProductEvent.SingleProduct.Enabled) {
        products.update { productsViewState ->
            productsViewState.map { product ->
                when (product.internalId == event.product.id) {
                    true -> {
                        disabledEntityIds.remove(event.product.id)
                        product.copy(isDisabled = false)
                    }
                    else -> product
                }
            }
        }
    }

    // Rebuilds the sold-out set from scratch. For example, with products A, B and C and
    // disabledProducts containing only B, B becomes disabled, A and C become enabled, and the set
    // becomes {B}.
    private fun handleResetDisabledProduct(event: SoldOutProductEvent.Reset) {
        products.update { productsViewState ->
            disabledEntityIds.clear()
            productsViewState.map {
                val isSoldOut = event.disabledProducts.any { deleted -> deleted.id == it.internalId }
                if (isSoldOut) {
                    disabledEntityIds.add(it.internalId)
                }
                it.copy(isDisabled = isSoldOut)
            }
        }
    }

    // Only an entered stream follows caption changes. return@onEach ends this emission's handling
    // and leaves the state unchanged in every other state.
    private fun observeLiveCaptionChanges() {
        subtitleHelper.subtitleStateFlow.onEach { currentState ->
            state.update { state ->
                when (state) {
                    is Loading,
                    is Ended,
                    is Failed,
                    is Live.NotEntered -> return@onEach

                    is Live.Entered -> {
                        state.copy(
                            isLiveCaptionOn = currentState.isLiveCaptionOn
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    // Read both when entering and when building Live states, so isInCollapsedStoryBlock reflects
    // the view at the moment of that transition.
    internal fun isStoryBlockCompactView(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    // Marks the stream as exited before stopPlayer runs; stopPlayer still reads the current state
    // to decide whether to report the disconnect and UserLeft. A socket that was never connected
    // is only logged with a warning.
    override fun onCleared() {
        storyBlockEnteredLivestreamsController.onLivestreamExited(streamable.id)
        stopUsernameObserving()
        stopLivestreamPlayer()
        when (livestreamWebSocketController.disconnect()) {
            LivestreamWebSocketDisconnectResult.Success -> {
                logger.d("${streamable.id} - Livestream WebSocket disconnected")
            }

            LivestreamWebSocketDisconnectResult.Failure.NoConnection -> {
                logger.w("${streamable.id} - No connection to disconnect livestream WebSocket")
            }
        }
        progressTracker.stopTracking()
        super.onCleared()
    }

    // Which overlay interaction currently owns the screen; any value other than NONE hides the
    // poll, question, emoji and chat containers of an entered stream.
    enum class InteractionState {
        NONE, POLL, QUESTION
    }

    // Every variant carries interactionState, so a poll or question stays shown across the
    // loading, ended and failed transitions.
    sealed interface State {

        val interactionState: InteractionState

        /**
         * Starts with no interaction, which is the initial state of the ViewModel.
         */
        data class Loading(
            override val interactionState: InteractionState = InteractionState.NONE
        ) : State

        data class Ended(
            override val interactionState: InteractionState,
        ) : State

        data class Failed(
            override val interactionState: InteractionState
        ) : State

        sealed interface Live : State {

            val isInCollapsedStoryBlock: Boolean

            /**
             * Defaults to collapsed; onLivestreamStarted always passes the current compact-view
             * value.
             */
            data class NotEntered(
                override val interactionState: InteractionState = InteractionState.NONE,
                override val isInCollapsedStoryBlock: Boolean = true
            ) : Live {
                /**
                 * Keeps the interaction and collapsed values, takes the current caption flag and
                 * starts with the chat not focused.
                 */
                fun copyAsEntered(isLiveCaptionOn: Boolean): Entered = Entered(
                    interactionState = interactionState,
                    isLiveCaptionOn = isLiveCaptionOn,
                    isInCollapsedStoryBlock = isInCollapsedStoryBlock
                )
            }

            /**
             * The only state in which the stream is being watched: swiping is locked, chat and
             * captions are tracked, and the full set of controls is shown.
             */
            data class Entered(
                override val interactionState: InteractionState = InteractionState.NONE,
                val isLiveCaptionOn: Boolean,
                val chatState: ChatState = ChatState.NOT_FOCUSED,
                override val isInCollapsedStoryBlock: Boolean,
            ) : Live {

                enum class ChatState {
                    NOT_FOCUSED,
                    FOCUSED,
                }
            }
        }

        /**
         * Loading and Failed show only the badge and their indicator, and Ended returns a default
         * LiveUiState without the badge. For Entered, an active poll (POLL) hides the poll,
         * question, emoji and chat containers, while the input stays visible as long as the chat
         * is not focused; a collapsed story block hides all of them. The exit-fullscreen button
         * depends on the product list having items.
         */
        fun toLiveUiState(isBadgeVisible: Boolean, products: List<Product>): LiveUiState {
            return when (val state = this) {
                is Loading -> LiveUiState(
                    isBadgeVisible = isBadgeVisible,
                    isLoading = true
                )

                is Failed -> LiveUiState(
                    isBadgeVisible = isBadgeVisible,
                    isError = true
                )

                is Ended -> LiveUiState()
                is Live.Entered -> LiveUiState(
                    isBadgeVisible = isBadgeVisible,
                    isLive = true,
                    isMainControlsVisible = true,
                    isAudioControlVisible = true,
                    isLevelBarVisible = true,
                    isTimelineVisible = true,
                    isPollContainerVisible = state.interactionState == InteractionState.NONE &&
                        !state.isInCollapsedStoryBlock,
                    isQuestionContainerVisible = state.interactionState == InteractionState.NONE &&
                        !state.isInCollapsedStoryBlock,
                    isEmojiContainerVisible = state.interactionState == InteractionState.NONE &&
                        !state.isInCollapsedStoryBlock,
                    isEmojiPickerVisible = state.chatState == Live.Entered.ChatState.FOCUSED &&
                        state.interactionState == InteractionState.NONE &&
                        !state.isInCollapsedStoryBlock,
                    isInputVisible = state.chatState != Live.Entered.ChatState.FOCUSED &&
                        !state.isInCollapsedStoryBlock,
                    isChatContainerVisible = state.interactionState == InteractionState.NONE &&
                        !state.isInCollapsedStoryBlock,
                    isExitFullscreenVisible = products.isNotEmpty(),
                    isEnterFullscreenVisible = true,
                    isLiveCaptionButtonVisible = true,
                    isCollapsedStoryBlockVisible = state.isInCollapsedStoryBlock,
                    isExtendedStoryBlockVisible = !state.isInCollapsedStoryBlock,
                    isLiveCaptionDisplayed = state.isLiveCaptionOn
                )

                is Live.NotEntered -> LiveUiState(
                    isEnterLivestreamVisible = true,
                    isBadgeVisible = isBadgeVisible
                )
            }
        }
    }
}
