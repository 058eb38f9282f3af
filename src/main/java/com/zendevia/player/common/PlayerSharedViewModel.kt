/*
 * Turns player UI events into actions on a shared flow and reports video completion analytics and
 * video load errors along the way. It also publishes the visible element id and the first and last
 * feed element ids, and it chooses the repeat mode from the feed type, the autoplay setting and
 * the element count given through setFeedElementsSize. init() starts collectors on the player's
 * playing state, picture-in-picture state and story block fullscreen state, all inside one
 * main-thread scope. Those updates are relayed only after init() runs. destroy() cancels that
 * scope, which ends the collectors and any action emissions that are still pending.
 */
package com.zendevia.player.common

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.VideoFinishedEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Streamable
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.ads.AdsError
import com.zendevia.player.common.analytics.VideoFinishedReporter
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PlayerSharedViewModel(
    private val feedResource: FeedResource,
    private val errorReporter: FwErrorReporter,
    private val eventTracker: EventTracker,
    private val playerOrchestrator: PlayerOrchestrator,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val autoPlayOnComplete: Boolean,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val pipObservable: PipObservable,
    private val videoFinishedReporter: VideoFinishedReporter,
    private val embedInstanceId: String,
    private val feedResourceInfoProvider: FeedResourceInfoProvider
) {
    /**
     * SupervisorJob keeps one failing collector or emission coroutine from cancelling the others,
     * and Dispatchers.Main runs all of them on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the action.
     * An action sent while nobody collects is lost.
     */
    private val _actionFlow = MutableSharedFlow<Action>()
    /**
     * Holds an empty string until setVisibleElement is first called.
     */
    private val _visibleElementId: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Because this is a StateFlow, emitting a FeedElementState equal to the current one does not
     * notify collectors.
     */
    private val _lastFeedItemFlow: MutableStateFlow<FeedElementState> =
        MutableStateFlow(FeedElementState())

    /**
     * Used only by getRepeatMode. While it is still 0, the single-playable story block rule cannot
     * apply.
     */
    private var feedElementsSize = 0
    /**
     * Stores the previous fullscreen value, so that only a change from fullscreen to
     * non-fullscreen triggers a restart.
     */
    private var wasStoryBlockInFullscreen = false

    fun getActionFlow(): SharedFlow<Action> = _actionFlow

    fun getLastFeedItemFlow(): Flow<FeedElementState> = _lastFeedItemFlow

    /**
     * The repeat mode is ONE for single content, when autoplay is disabled,
     * or for a story block that holds only one playable;
     * otherwise the repeat mode is NONE
     */
    fun getRepeatMode(): RepeatMode =
        if (feedResource is FeedResource.SingleContent ||
            !autoPlayOnComplete ||
            (feedElementsSize == 1 && storyBlockObservable.isStoryBlock)
        ) {
            // For example, a playlist with autoplay on is a story block, and feedElementsSize is
            // 1, so the mode is ONE. With a size of 2 it would be NONE.
            RepeatMode.ONE
        } else {
            RepeatMode.NONE
        }

    val visibleElementId: StateFlow<String> = _visibleElementId

    /**
     * Written here only by setVisibleElement, together with the visible id.
     */
    var newestVisiblePlayable: Playable? = null

    fun init() {
        // Each change in the playing state becomes an UpdatePlayerStatus. The content id and the
        // compact-view flag are read when the change arrives, not captured alongside it.
        playerOrchestrator.isCurrentPlayerPlayingFlow()
            .onEach {
                sendAction(
                    Action.UpdatePlayerStatus(
                        isPlaying = it,
                        contentId = playerOrchestrator.getCurrentPlayerContentId(),
                        isStoryBlockCompactView = isStoryBlockCompactView()
                    )
                )
            }
            .launchIn(uiScope)

        pipObservable.isInPipModeStateFlow
            .onEach { isInPipMode ->
                if (isInPipMode) {
                    // Position is synced only when entering PiP, not when leaving it.
                    playerOrchestrator.syncPlayerPosition()
                }
            }
            .launchIn(uiScope)

        // The first value collected only sets the flag, because wasStoryBlockInFullscreen starts
        // false. A change from true to false sends one RestartLivestreamInCompactStoryblock with
        // restartMuted set to true.
        storyBlockObservable.isStoryBlockFullScreenStateFlow
            .onEach { isStoryBlockFullScreen ->
                if (!isStoryBlockFullScreen) {
                    if (wasStoryBlockInFullscreen) {
                        sendAction(Action.RestartLivestreamInCompactStoryblock(true))
                    }
                }
                wasStoryBlockInFullscreen = isStoryBlockFullScreen
            }
            .launchIn(uiScope)
    }

    /**
     * The channel id, playlist id and feed type are read from the provider at call time, so each
     * report uses the values current at that moment.
     */
    private fun getVideoInfo(feedElement: FeedElement): VideoInfo {
        val channelId = feedResourceInfoProvider.channelId
        val playlistId = feedResourceInfoProvider.playlistId
        return feedElement.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = channelId,
            playlistId = playlistId
        )
    }

    private fun isStoryBlockCompactView() =
        storyBlockCompactStateProvider.isInCompactStoryBlockView()

    fun onEvent(event: UiEvent) {
        // Each branch gives either one Action or null. Null means the branch has already done its
        // work, or sent its own action, and nothing more is emitted.
        val action = when (event) {
            is UiEvent.OnMoreClicked -> Action.OpenMore(event.feedElement)
            is UiEvent.OnNextClicked -> {
                Action.GotoNext.also {
                    // Completion is tracked only when a playable is present, but GotoNext is
                    // returned either way.
                    trackCompletedEvent(event.playable, event.playId)
                }
            }
            is UiEvent.OnPrevClicked -> {
                Action.GotoPrevious.also {
                    trackCompletedEvent(event.playable, event.playId)
                }
            }
            is UiEvent.OnShoppingOpened -> Action.ShoppingOpen
            is UiEvent.OnShoppingClosed -> Action.ShoppingClose
            is UiEvent.OnSwipeLockRequired -> Action.LockSwipe
            is UiEvent.OnSwipeUnLockRequired -> Action.UnlockSwipe
            is UiEvent.OnCloseClicked -> {
                // The position sync runs right away, while Close is emitted later from a launched
                // coroutine.
                playerOrchestrator.syncPlayerPosition()
                Action.Close
            }
            is UiEvent.OnVideoPlaybackEnded -> {
                event.feedElement?.let {
                    sendAnalyticEventVideoCompleted(getVideoInfo(it))
                }
                Action.VideoEnded
            }
            is UiEvent.OnVideoFailedToLoad -> {
                // This branch sends its action itself and then returns null, so the failure action
                // goes out once and the load error is still reported.
                sendAction(Action.VideoFailedToLoad(event.feedElementId))
                errorReporter.report(
                    error = AdsError.VideoLoadFailed(
                        videoId = event.feedElementId
                    )
                )
                null
            }
            UiEvent.VideoPagerLoaded -> Action.NewVideoStartedPlaying
            UiEvent.VideoPagerLoadingFailed -> Action.VideoFeedLoadingFailed
            is UiEvent.OnFullScreenClicked -> Action.NotifyFullScreenClicked
            is UiEvent.OnPlayerPagerClosed -> {
                // Completion is reported for the element the repository says is playing, not for
                // an element carried by the event.
                val feedElement =
                    playerFeedElementRepository.getPlayingFeedElement()
                feedElement?.let {
                    sendAnalyticEventVideoCompleted(getVideoInfo(it))
                }
                Action.OnPlayerPagerClosed
            }
            is UiEvent.OnBackButtonPressed -> {
                playerOrchestrator.syncPlayerPosition()
                null
            }
            UiEvent.OnResumePlayer -> Action.ResumePlayer
            UiEvent.OnPausePlayer -> Action.PausePlayer
            UiEvent.OnStoryBlockAttached -> Action.NotifyStoryBlockAttached
            UiEvent.OnStoryBlockDetached -> Action.NotifyStoryBlockDetached
            is UiEvent.OnEnterLivestreamInCompactStoryBlock -> Action.OpenFullscreenStoryBlock
            is UiEvent.OnLivestreamCompleted -> {
                // Reports completion for the livestream itself, and no action follows.
                sendAnalyticEventVideoCompleted(getVideoInfo(event.streamable))
                null
            }
            is UiEvent.OnFeedPageChanged -> {
                // Reports completion for the element carried by the event when it is not null. No
                // action is emitted.
                event.feedElement?.let {
                    sendAnalyticEventVideoCompleted(getVideoInfo(it))
                }
                null
            }
            else -> null
        }

        // The else branch and the null results above both leave the flow untouched.
        action?.let {
            sendAction(it)
        }
    }

    fun onUpdateFeedElementState() {
        // tryEmit on a MutableStateFlow always succeeds. When a first or last element is missing,
        // its id becomes an empty string.
        _lastFeedItemFlow.tryEmit(
            FeedElementState(
                firstFeedElementId = playerFeedElementRepository.getFirstFeedElement()?.id ?: "",
                lastFeedElementId = playerFeedElementRepository.getLastFeedElement()?.id ?: ""
            )
        )
    }

    fun setFeedElementsSize(feedElementsSize: Int) {
        this.feedElementsSize = feedElementsSize
    }

    /**
     * Each action gets its own coroutine on uiScope, so the caller never suspends. After destroy()
     * the launches no longer emit.
     */
    private fun sendAction(action: Action) {
        uiScope.launch {
            _actionFlow.emit(action)
        }
    }

    /**
     * The playable is stored before the id is published, so collectors that react to the new id
     * can read newestVisiblePlayable.
     */
    fun setVisibleElement(elementId: String, playable: Playable?) {
        newestVisiblePlayable = playable
        _visibleElementId.value = elementId
    }

    /**
     * The scope cannot be restarted, so after this call init() will not restart relaying and
     * sendAction no longer emits.
     */
    fun destroy() {
        uiScope.cancel()
    }

    private fun sendAnalyticEventVideoCompleted(videoInfo: VideoInfo) {
        videoFinishedReporter.report(VideoFinishedEvent(videoInfo))
    }

    /**
     * Does nothing when playable is null. Otherwise playId is forwarded together with it to the
     * tracker.
     */
    private fun trackCompletedEvent(playable: Playable?, playId: String) {
        playable?.let {
            eventTracker.track(TrackingEvent.VisitorEvent.OnVideoCompleted(it, playId))
        }
    }

    /**
     * An empty string stands for a missing first or last element.
     */
    data class FeedElementState(
        val firstFeedElementId: String = "",
        val lastFeedElementId: String = ""
    )

    /**
     * Values collected from getActionFlow. Objects are signals that carry no data, and data
     * classes carry an element, an id or player status.
     */
    interface Action {
        object GotoNext : Action
        object GotoPrevious : Action
        object ShoppingOpen : Action
        object ShoppingClose : Action
        object LockSwipe : Action
        object UnlockSwipe : Action
        object OpenFullscreenStoryBlock : Action
        object VideoEnded : Action
        object VideoFeedLoadingFailed : Action
        object NewVideoStartedPlaying : Action
        object NotifyFullScreenClicked : Action
        object OnPlayerPagerClosed : Action
        object ResumePlayer : Action
        object PausePlayer : Action
        object Close : Action
        object NotifyStoryBlockAttached : Action
        object NotifyStoryBlockDetached : Action
        data class VideoFailedToLoad(val feedElementId: String) : Action
        data class OpenMore(val feedElement: FeedElement) : Action
        data class NotifyStoryBlockFullscreenChanged(val isFullscreen: Boolean) : Action
        data class UpdatePlayerStatus(
            val isPlaying: Boolean,
            val contentId: String,
            val isStoryBlockCompactView: Boolean,
        ) : Action

        /**
         * The default is false, but this class always sends true.
         */
        data class RestartLivestreamInCompactStoryblock(
            val restartMuted: Boolean = false
        ) : Action
    }

    /**
     * Inputs to onEvent. The interface is not sealed, so the else branch in onEvent covers any
     * other implementation.
     */
    interface UiEvent {
        object OnStoryBlockAttached : UiEvent
        object OnStoryBlockDetached : UiEvent
        object OnShoppingOpened : UiEvent
        object OnShoppingClosed : UiEvent
        object OnCloseClicked : UiEvent
        object OnSwipeLockRequired : UiEvent
        object OnSwipeUnLockRequired : UiEvent
        object OnBackButtonPressed : UiEvent
        object OnFullScreenClicked : UiEvent
        object OnResumePlayer : UiEvent
        object OnPausePlayer : UiEvent
        object OnEnterLivestreamInCompactStoryBlock : UiEvent
        object VideoPagerLoaded : UiEvent
        object VideoPagerLoadingFailed : UiEvent
        object OnPlayerPagerClosed : UiEvent
        data class OnVideoFailedToLoad(val feedElementId: String) : UiEvent
        data class OnMoreClicked(val feedElement: FeedElement) : UiEvent
        data class OnPrevClicked(
            val playable: Playable?,
            val playId: String
        ) : UiEvent

        data class OnNextClicked(
            val playable: Playable?,
            val playId: String
        ) : UiEvent

        /**
         * These are plain classes, so two instances with the same element compare as not equal.
         */
        class OnFeedPageChanged(val feedElement: FeedElement?) : UiEvent
        class OnLivestreamCompleted(val streamable: Streamable) : UiEvent
        class OnVideoPlaybackEnded(val feedElement: FeedElement?) : UiEvent
    }
}
