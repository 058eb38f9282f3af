/*
 * Turns page lifecycle, visibility, shopping and question events into player Actions, and emits
 * them on a shared flow for a collector to carry out. It also sends analytics events for video
 * completion and for poll and question answers. Two pieces of state gate these decisions:
 * isShoppingOpen, and the last visibility recorded in latestVisibilityState. Both feed onResumed,
 * and the visibility also feeds onQuestionOpened and onPlayerPagerClosed.
 */
package com.zendevia.player.pager.videoplayer.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.Video
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.uikit.toPlayable
import com.google.common.annotations.VisibleForTesting
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class VideoPlayerViewModel(
    private val playId: String,
    private val videoId: String,
    private val moreOptionsViewHelper: MoreOptionsViewHelper,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val eventTracker: EventTracker,
) : ViewModel() {

    /**
     * Set only by onShoppingOpen and onShoppingClosed; while it is true, onResumed never sends
     * Resume.
     */
    private var isShoppingOpen: Boolean = false

    /**
     * The flow has no replay and no buffer, so an action emitted while nothing is collecting is
     * dropped. The collector must subscribe before onViewCreated for Prepare to arrive.
     */
    private val _actionsFlow = MutableSharedFlow<Action>()
    val actionsFlow: SharedFlow<Action> = _actionsFlow

    sealed interface Action {
        data class Prepare(
            val playable: Playable,
            val playWhenReady: Boolean = false,
        ) : Action
        data class SeekTo(val position: Long) : Action
        object Start : Action
        object Pause : Action
        object Resume : Action
        data class ReportVisibilityToCta(val isVisible: Boolean) : Action
    }

    /**
     * Each action is emitted from its own coroutine in viewModelScope, so callers never suspend.
     * Pending emits are cancelled when the ViewModel is cleared.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            _actionsFlow.emit(action)
        }
    }

    // Only blocks resuming when the story block is fullscreen and shown in its compact view
    private fun shouldResumeIfStoryBlock(): Boolean {
        return !storyBlockObservable.isInFullscreen || !storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    fun onPlayerPagerClosed() {
        // Completion is tracked only if the page was visible when the pager closed. A missing feed
        // element skips tracking without error.
        if (latestVisibilityState.get()) {
            val feedElement = playerFeedElementRepository.getFeedElementById(videoId)
            if (feedElement != null) {
                eventTracker.track(TrackingEvent.VisitorEvent.OnVideoCompleted(feedElement.toPlayable(), playId))
            }
        }
    }

    fun onPollAnswered(selectedOption: String) {
        val feedElement = playerFeedElementRepository.getFeedElementById(videoId)
        if (feedElement != null) {
            eventTracker.track(TrackingEvent.Interactions.SubmitPollResponse(
                feedElement.toPlayable(),
                playId,
                selectedOption
            ))
        }
    }

    fun onQuestionInteractionAnswered() {
        val feedElement = playerFeedElementRepository.getFeedElementById(videoId)
        if (feedElement != null) {
            eventTracker.track(TrackingEvent.Interactions.SubmitQuestionResponse(
                feedElement.toPlayable(),
                playId,
            ))
        }
    }

    fun onQuestionOpened(isOpen: Boolean) {
        // Questions opened or closed while the page is hidden send nothing, so a hidden page is
        // never resumed this way.
        if (!latestVisibilityState.get()) return
        sendAction(if (isOpen) Action.Pause else Action.Resume)
    }

    fun onResumed(
        isVisible: Boolean,
        wasPlayingBeforeOnPause: Boolean = true,
    ) {
        // Every condition must hold. For example, a visible page with the more-options view
        // showing does not resume.
        if (isVisible &&
            !isShoppingOpen &&
            !moreOptionsViewHelper.isVisible &&
            shouldResumeIfStoryBlock() &&
            wasPlayingBeforeOnPause
        ) {
            sendAction(Action.Resume)
        }
    }

    fun onShoppingClosed() {
        isShoppingOpen = false
    }

    fun onShoppingOpen() {
        isShoppingOpen = true
    }

    fun onViewCreated() {
        val feedElement = playerFeedElementRepository.getFeedElementById(videoId)
        // Throws IllegalArgumentException when the element is missing, since null fails the check,
        // or when it is not a Video.
        require(feedElement is Video) { "Feed element not a video" }
        sendAction(Action.Prepare(feedElement.toPlayable()))
    }

    @VisibleForTesting
    val latestVisibilityState = AtomicBoolean(false)

    fun onVisibilityChanged(isVisible: Boolean) {
        // Repeated reports of the same visibility are ignored, so Start or Pause is not sent
        // twice.
        if (latestVisibilityState.get() == isVisible) return
        latestVisibilityState.set(isVisible)

        val action = if (isVisible) {
            Action.Start
        } else {
            // Hiding emits Pause, then SeekTo(0), then ReportVisibilityToCta(false). Showing emits
            // Start, then ReportVisibilityToCta(true).
            sendAction(Action.Pause)
            Action.SeekTo(0L)
        }
        sendAction(action)
        sendAction(Action.ReportVisibilityToCta(isVisible))
    }
}
