/*
 * Drives a replay player screen: the UI reports lifecycle, visibility, playback position and
 * shopping events through onEvent, and the view model answers by emitting Action values on
 * actionFlow for the UI to carry out. Replay caches, livestream details and the highlight-product
 * stream are loaded or observed in viewModelScope coroutines started from handleUiLoaded.
 * Position, highlighted product, visibility, shopping and PiP flags live in mutable fields, and
 * getReplayTrackingPayload reads the position and highlighted product into each analytics event.
 * Visibility must be reported before OnUiLoaded for the load step to send Prepare itself;
 * otherwise Prepare waits for the next visible change.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.product.Product
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.Playable
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.analytics.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.analytics.ReplayEventsMapper
import com.zendevia.player.pager.livestreamplayer.internal.replay.analytics.ReplayEventsMapper.toTrackingEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.LoadReplayCachesUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ProceedReplayEventsPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ResetReplayEventsToPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.ShoppingEventsMapper
import com.zendevia.shopping.ShoppingEventsMapper.toTrackingEvent
import com.zendevia.shopping.view.ProductKeyMoment
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * embedInstanceId keys the fullscreen and PiP lookups for this player, while playId is passed into
 * every tracking event it sends.
 */
internal class ReplayViewModel(
    private val embedInstanceId: String,
    private val playId: String,
    private val streamable: Streamable,
    private val loadReplayCachesUseCase: LoadReplayCachesUseCase,
    private val proceedReplayEventsPositionUseCase: ProceedReplayEventsPositionUseCase,
    private val resetReplayEventsToPositionUseCase: ResetReplayEventsToPositionUseCase,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    private val logger: LivestreamLogger,
    private val eventTracker: EventTracker,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    private val timeHelper: TimeHelper,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val detailsRepository: LivestreamDetailsRepository,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val pipObservable: PipObservable,
) : ViewModel() {

    /**
     * Inputs from the UI layer; onEvent routes each one to a handler or a flag update.
     */
    sealed interface UiEvent {
        object OnUiLoaded : UiEvent
        object OnUiPaused : UiEvent
        object OnUiStopped : UiEvent
        /**
         * wasPlayingBeforeOnPause defaults to true, so a resume that omits it plays whenever the
         * other resume conditions hold.
         */
        data class OnUiResumed(
            val isVisible: Boolean,
            val wasPlayingBeforeOnPause: Boolean = true,
        ) : UiEvent

        data class OnUiVisibilityChanged(val isVisible: Boolean) : UiEvent
        data class OnProceedReplayEventPosition(val newPosition: Long) : UiEvent
        data class OnHighlightProductClicked(val product: Product) : UiEvent
        object OnShoppingBagClicked : UiEvent
        object OnShoppingOpened : UiEvent
        object OnShoppingClosed : UiEvent
        data class OnResetToReplayEventPosition(val newPosition: Long) : UiEvent

        class OnShoppingEvent(
            val shoppingEvent: ShoppingEvent,
            val feedElement: FeedElement
        ) : UiEvent
    }

    /**
     * Commands the UI collects from actionFlow; the view model never drives the player directly.
     */
    sealed interface Action {
        /**
         * skipsTo is taken from streamable.replay and is null when the streamable has no replay.
         */
        data class Prepare(
            val playable: Playable,
            val playWhenReady: Boolean,
            val skipsTo: Int?
        ) : Action

        data class PrepareShopping(
            val products: List<Product>,
            val productKeyMoments: List<ProductKeyMoment>
        ) : Action

        object OpenShopping : Action
        object RequestHydration : Action
        object CloseShopping : Action
        data class OpenProduct(val product: Product) : Action
        object Play : Action
        object Pause : Action
        object Reset : Action
        data class PlayWithSkipsTo(val skipsTo: Int) : Action
    }

    private val _actionFlow: MutableSharedFlow<Action> = SingleEventFlow()
    /**
     * Read-only view of _actionFlow through property delegation, so only this class can emit.
     */
    val actionFlow: SharedFlow<Action> by ::_actionFlow

    /**
     * Set by the highlight-product collector; payloads send it as a one-item list, or an empty
     * list when null.
     */
    private var highlightProduct: LivestreamProduct? = null
    /**
     * Keeps StartActiveWatch to one event until a stop or a hide clears the flag.
     */
    private var isActiveWatchReported = false
    private var isVisible: Boolean = false
    /**
     * Filled from livestream details; products whose internalId is here are marked disabled and
     * their highlight clicks are ignored.
     */
    private val disabledEntityIds = mutableSetOf<String>()

    /**
     * Last position reported by the UI, treated as milliseconds by the payload conversion.
     */
    private var currentPosition = 0L
    private var isShoppingOpen = false
    /**
     * PiP state at the end of the previous PiP emission, used to detect leaving PiP.
     */
    private var wasInPip = false

    /**
     * Builds the payload from the current position converted to seconds, with the highlighted
     * product when there is one; the false and two null arguments are fixed for replay.
     */
    private fun getReplayTrackingPayload() = livestreamEventPayloadBuilder.build(
        streamable,
        timeHelper.millisToSecondsAndMicrosecondsPrecision(currentPosition),
        false,
        highlightProduct?.let { listOf(it) } ?: emptyList(),
        null,
        null
    )

    /**
     * Reports only when this embed is fullscreen and not in PiP; otherwise nothing is sent and the
     * flag stays false, so a later call may still report.
     */
    private fun trackActiveWatch() {
        val fullscreen = fullscreenStateHolder.isFullscreen(
            embedInstanceId
        )
        val inPip = pipObservable.isInPipMode(embedInstanceId)
        if (fullscreen && !inPip && !isActiveWatchReported) {
            eventTracker.track(
                TrackingEvent.VisitorEvent.Livestream.StartActiveWatch(
                    playId = playId,
                    livestreamPayload = getReplayTrackingPayload()
                )
            )
            isActiveWatchReported = true
        }
    }

    /**
     * Most branches delegate to a handler; the shopping open and close branches only set
     * isShoppingOpen, which then gates resume and Prepare.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnUiLoaded -> handleUiLoaded()
            is UiEvent.OnUiPaused -> handleUiPaused()
            is UiEvent.OnUiStopped -> handleUiStopped()
            is UiEvent.OnUiResumed -> handleUiResumed(event.isVisible, event.wasPlayingBeforeOnPause)
            is UiEvent.OnUiVisibilityChanged -> handleUiVisibilityChanged(event.isVisible)
            is UiEvent.OnProceedReplayEventPosition -> handleProceedReplayEventPosition(event.newPosition)
            is UiEvent.OnHighlightProductClicked -> handleHighlightedProductClicked(event.product)
            is UiEvent.OnShoppingBagClicked -> sendAction(Action.OpenShopping)
            is UiEvent.OnResetToReplayEventPosition -> handleResetToReplayEventPosition(event.newPosition)
            is UiEvent.OnShoppingOpened -> isShoppingOpen = true
            is UiEvent.OnShoppingClosed -> isShoppingOpen = false
            is UiEvent.OnShoppingEvent -> handleShoppingEvent(
                event.shoppingEvent,
                event.feedElement
            )
        }
    }

    init {
        // Reacts to picture-in-picture changes: tracks watch on leaving PiP, keeps playing while in PiP
        viewModelScope.launch {
            // The emitted value is not used; the state for this embedInstanceId is read instead.
            pipObservable.isInPipModeStateFlow.collect {
                val inPipMode = pipObservable.isInPipMode(embedInstanceId)
                // Example: wasInPip true, now out of PiP and visible, so trackActiveWatch runs,
                // which still sends only if not already reported.
                if (!inPipMode && isVisible && wasInPip) {
                    trackActiveWatch()
                }
                // Entering or staying in PiP while visible forces Play, unless the story block is
                // in its compact view.
                if (inPipMode && isVisible && !storyBlockCompactStateProvider.isInCompactStoryBlockView()) {
                    sendAction(Action.Play)
                }
                // Stored after both checks so the next emission can compare against it.
                wasInPip = pipObservable.isInPipMode(embedInstanceId)
            }
        }
    }

    /**
     * Returns copies with isDisabled set; example: ids {p2} with products p1, p2 gives p1 enabled
     * and p2 disabled.
     */
    private fun updateIsDisabled(products: List<Product>): List<Product> {
        return products.map { product ->
            product.copy(isDisabled = disabledEntityIds.contains(product.internalId))
        }
    }

    private fun handleUiLoaded() {
        // The highlight subscription starts only after the cache load returns, and it starts even
        // when loading failed.
        viewModelScope.launch {
            val result = loadReplayCachesUseCase()
            if (result is LoadReplayCachesUseCase.Result.Failed) {
                logger.w(
                    message = "Error initializing replay repositories",
                    throwable = result.throwable
                )
            }
            observeHighlightedProductEvents()
        }

        // Prepare is sent here only if visibility was already reported as true.
        if (isVisible) {
            sendAction(
                Action.Prepare(
                    playable = streamable.toPlayable(),
                    playWhenReady = true,
                    skipsTo = streamable.replay?.skipsTo
                )
            )
        }

        if (streamable.products.isNotEmpty()) {
            // Each key moment closes shopping and then seeks to its startOffset, converted with
            // toInt.
            val productKeyMoments = streamable.keyMoments.map { keyMoment ->
                ProductKeyMoment(
                    product = keyMoment.product,
                    onClicked = {
                        sendAction(Action.CloseShopping)
                        sendAction(Action.PlayWithSkipsTo(keyMoment.startOffset.toInt()))
                    }
                )
            }
            // Shopping is prepared only after the details call returns; on any non-success result
            // the disabled set stays as it was.
            viewModelScope.launch {
                val result = detailsRepository.getLivestreamDetail(livestreamId = streamable.id)
                if (result is LivestreamDetailResult.Success) {
                    disabledEntityIds.addAll(result.livestreamDetail.disabledEntities.map { it.entityId })
                }
                sendAction(
                    Action.PrepareShopping(
                        products = updateIsDisabled(
                            products = streamable.products
                        ),
                        productKeyMoments = productKeyMoments
                    )
                )
            }
        }
    }

    private fun handleUiPaused() {
        sendAction(Action.Pause)
    }

    /**
     * All four conditions must hold; for example, a visible player with shopping open stays
     * paused.
     */
    private fun handleUiResumed(isVisible: Boolean, wasPlayingBeforeOnPause: Boolean) {
        if (isVisible && !isShoppingOpen && shouldResumeIfStoryBlock() && wasPlayingBeforeOnPause) {
            sendAction(Action.Play)
        }
    }

    /**
     * Clearing the flag lets the next visible, fullscreen state report active watch again.
     */
    private fun handleUiStopped() {
        isActiveWatchReported = false
        sendAction(Action.Pause)
    }

    private fun handleUiVisibilityChanged(isVisible: Boolean) {
        this.isVisible = isVisible
        // Hydration is requested on every visible change when the streamable has products.
        if (isVisible && streamable.products.isNotEmpty()) {
            sendAction(Action.RequestHydration)
        }
        if (isVisible) {
            // Prepare is re-sent on each change to visible, restarting from skipsTo, because the
            // hidden branch resets the player.
            if (!isShoppingOpen && shouldResumeIfStoryBlock()) {
                sendAction(
                    Action.Prepare(
                        playable = streamable.toPlayable(),
                        playWhenReady = true,
                        skipsTo = streamable.replay?.skipsTo
                    )
                )
                trackActiveWatch()
            }
        } else {
            // Hiding pauses, resets and clears the active-watch flag, so the next show counts as a
            // new watch.
            isActiveWatchReported = false
            sendAction(Action.Pause)
            sendAction(Action.Reset)
        }
    }

    private fun observeHighlightedProductEvents() {
        viewModelScope.launch {
            logger.i("${streamable.id} - Subscribing to highlight product events")
            // Multiple-product and Reset events keep only the last product; example: [A, B]
            // highlighted gives B, an empty list gives null.
            highlightProductEventsRepository.highlightProductEventsFlow.collect { event ->
                highlightProduct = when (event) {
                    is HighlightProductEvent.SingleProduct.Highlighted -> event.product
                    is HighlightProductEvent.MultipleProduct.Highlighted -> event.products.lastOrNull()
                    is HighlightProductEvent.Reset -> event.highlightProducts.lastOrNull()
                    is HighlightProductEvent.SingleProduct.UnHighlighted -> null
                    is HighlightProductEvent.MultipleProduct.UnHighlighted -> null
                }
            }
        }
    }

    /**
     * Moves replay events forward to the new position; the position is stored first so payloads
     * built meanwhile use it.
     */
    private fun handleProceedReplayEventPosition(newPosition: Long) {
        currentPosition = newPosition
        viewModelScope.launch { proceedReplayEventsPositionUseCase(newPosition) }
    }

    private fun handleHighlightedProductClicked(product: Product) {
        // Clicks on a disabled product are dropped without any action.
        if (disabledEntityIds.any { it == product.internalId }) return
        sendAction(Action.OpenProduct(product))
    }

    /**
     * Unlike the proceed path, this resets replay events to the given position, as after a seek.
     */
    private fun handleResetToReplayEventPosition(newPosition: Long) {
        currentPosition = newPosition
        viewModelScope.launch { resetReplayEventsToPositionUseCase(newPosition) }
    }

    /**
     * Converts the shopping event with the replay payload so shopping analytics carry the current
     * position and highlighted product.
     */
    private fun handleShoppingEvent(shoppingEvent: ShoppingEvent, feedElement: FeedElement) {
        val trackingEvent = shoppingEvent.toTrackingEvent(
            feedElement = feedElement,
            playId = playId,
            feedElementPayload = getReplayTrackingPayload()
        )
        eventTracker.track(event = trackingEvent)
    }

    /**
     * Public entry point for replay analytics, tracked at once using the current payload.
     */
    fun onReplayEvent(event: ReplayEvent) {
        val trackingEvent = event.toTrackingEvent(
            playId = playId,
            livestreamPayload = getReplayTrackingPayload()
        )
        eventTracker.track(event = trackingEvent)
    }

    /**
     * Each action is emitted from its own coroutine after a yield, so the caller returns before
     * the action reaches actionFlow.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            yield()
            _actionFlow.emit(action)
        }
    }

    /**
     * False only when the story block is fullscreen and also in its compact view; every other
     * combination allows resuming.
     */
    private fun shouldResumeIfStoryBlock(): Boolean {
        return !storyBlockObservable.isInFullscreen || !storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }
}
