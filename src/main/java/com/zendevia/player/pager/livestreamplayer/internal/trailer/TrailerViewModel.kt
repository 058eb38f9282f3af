/*
 * Drives the trailer page of a scheduled livestream. Lifecycle and visibility callbacks come in
 * from the view, and the view model answers by emitting video, countdown and call-to-action
 * commands on a shared flow. It also sends countdown and video-completion events to the tracker.
 * The livestream is looked up once, in init, and construction fails if it is absent. One flag
 * records the last visibility, which gates play and pause and the completion event; a second flag
 * limits the countdown impression to one per instance.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.Theme
import com.zendevia.common.feed.Livestream
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEvent
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEventsMapper
import com.zendevia.player.pager.livestreamplayer.internal.live.analytics.LivestreamEventsMapper.toTrackingEvent
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("TooManyFunctions")
internal class TrailerViewModel(
    private val playId: String,
    private val livestreamId: String,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val livestreamCountDownOption: LivestreamCountDownOption,
    private val timeHelper: TimeHelper,
    private val eventTracker: EventTracker,
    private val livestreamEventPayloadBuilder: LivestreamEventPayloadBuilder,
    playerFeedElementRepository: PlayerFeedElementRepository
) : ViewModel() {

    /**
     * Set in init from the feed repository, and non-null once construction succeeds.
     */
    private val livestream: Livestream

    /**
     * Starts false, so a first report of true is handled and a first report of false is ignored.
     * Closing the pager also reads it to decide whether the trailer counts as completed.
     */
    private val latestVisibilityState = AtomicBoolean(false)
    /**
     * Set when the impression is sent and never cleared, so each view model tracks at most one
     * countdown impression.
     */
    private var isCountDownImpressionTracked = false

    /**
     * With no replay or buffer, an action emitted while no collector is subscribed is dropped, and
     * emit waits until every current collector has taken the value.
     */
    private val _actionFlow = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = _actionFlow

    init {
        // A missing element and an element that is not a Livestream both become null here, so
        // requireNotNull throws IllegalArgumentException in either case.
        val livestream = playerFeedElementRepository.getFeedElementById(livestreamId) as? Livestream
        requireNotNull(livestream) {
            "Livestream with id $livestreamId not found"
        }
        this.livestream = livestream
    }

    fun onViewCreated() {
        sendAction(Action.InitializeVideo)

        val trailer = livestream.trailer
        // The countdown is set up only for a bare trailer (no products, no call to action, no
        // interactions) whose countdown option isn't hidden. Otherwise only the video is
        // initialised.
        if (
            trailer.products.isEmpty() &&
            trailer.callToAction == null &&
            trailer.interactions.isEmpty() &&
            !livestreamCountDownOption.isHidden
        ) {
            // An unparsable schedule date gives a goal of 0, and a missing share URL gives an
            // empty description.
            sendAction(
                Action.InitializeCountDown(
                    goalDateTime = getLivestreamScheduledAt(),
                    isDarkMode = livestreamCountDownOption.theme == Theme.DARK,
                    eventTitle = livestream.caption,
                    eventDescription = livestream.shareUrl.orEmpty()
                )
            )
        }
    }

    /**
     * Tries the impression on every visible resume, though it is still sent only once. Playback
     * resumes only if the page is visible, is not fullscreen inside a compact story block, and was
     * playing before the pause.
     */
    fun onResumed(isVisible: Boolean, wasPlayingBeforeOnPause: Boolean = true) {
        if (isVisible) {
            trackCountDownImpression()
        }
        if (isVisible && shouldResumeIfStoryBlock() && wasPlayingBeforeOnPause) {
            sendAction(Action.PlayVideo)
        }
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        val wasVisible = latestVisibilityState.get()
        if (wasVisible == isVisible) {
            // do not process onVisibilityChanged() if state not changed
            return
        }

        latestVisibilityState.set(isVisible)

        if (isVisible) {
            trackCountDownImpression()
        }

        // Becoming visible restarts the trailer from the beginning instead of resuming it, and
        // hiding always pauses. Example: becoming visible while fullscreen in a compact story
        // block still yields PauseVideo.
        val videoAction = if (isVisible && shouldResumeIfStoryBlock()) {
            Action.PlayVideoFromStart
        } else {
            Action.PauseVideo
        }
        sendAction(videoAction)
        sendAction(Action.ReportVisibilityToCta(isVisible))
    }

    fun onPlayerPagerClosed() {
        // Counts the trailer as completed only if it was last reported visible when the pager
        // closes.
        if (latestVisibilityState.get()) {
            eventTracker.track(
                TrackingEvent.VisitorEvent.OnVideoCompleted(
                    playable = livestream.trailer.toPlayable(),
                    playId = playId
                )
            )
        }
    }

    fun trackOnCountDownCalendarClicked() {
        eventTracker.track(
            LivestreamEvent.CountDownAddToCalendarClicked.toTrackingEvent(
                playId = playId,
                livestreamPayload = getLivestreamTrackingPayload()
            )
        )
    }

    /**
     * An unparsable date falls back to 0. In trackCountDownImpression, any current time above 0
     * then counts as past the schedule.
     */
    private fun getLivestreamScheduledAt(): Long {
        return timeHelper
            .parseUTCDate(livestream.scheduledAtStr)
            ?.time
            ?: DEFAULT_LIVESTREAM_SCHEDULED_AT
    }

    /**
     * A trailer has no live playback state, so the payload uses elapsed time 0, inactive, no
     * highlighted products and no poll. The last argument is passed positionally as null.
     */
    private fun getLivestreamTrackingPayload(): Map<String, Any> {
        return livestreamEventPayloadBuilder.build(
            streamable = livestream,
            elapsedTime = 0.0,
            isActive = false,
            highlightedProducts = emptyList(),
            launchedPoll = null,
            null
        )
    }

    /**
     * Each action is emitted from its own coroutine in viewModelScope, so callers never suspend.
     * Emission ends when the view model is cleared.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            _actionFlow.emit(action)
        }
    }

    private fun shouldResumeIfStoryBlock(): Boolean {
        val isInFullscreenMode = storyBlockObservable.isInFullscreen
        val isInCompactStoryBlock = storyBlockCompactStateProvider.isInCompactStoryBlockView()
        // False only when both fullscreen and in the compact story block view; every other
        // combination allows playback.
        return !isInFullscreenMode || !isInCompactStoryBlock
    }

    /**
     * Once the scheduled time has passed, this returns without setting the flag, so later calls
     * check again. The flag is set before tracking, so a repeated call cannot send a second
     * impression.
     */
    private fun trackCountDownImpression() {
        if (isCountDownImpressionTracked) {
            return
        }

        val currentTime = timeHelper.currentTime()
        if (currentTime > getLivestreamScheduledAt()) {
            return
        }

        isCountDownImpressionTracked = true

        eventTracker.track(
            LivestreamEvent.CountDownImpression.toTrackingEvent(
                playId = playId,
                livestreamPayload = getLivestreamTrackingPayload()
            )
        )
    }

    /**
     * Commands for the view, delivered through actionFlow. InitializeCountDown compares by value,
     * while ReportVisibilityToCta compares by identity.
     */
    interface Action {
        object InitializeVideo : Action
        object PlayVideo : Action
        object PlayVideoFromStart : Action
        object PauseVideo : Action
        class ReportVisibilityToCta(val isVisible: Boolean) : Action
        data class InitializeCountDown(
            val goalDateTime: Long,
            val isDarkMode: Boolean,
            val eventTitle: String,
            val eventDescription: String
        ) : Action
    }

    companion object {
        /**
         * Epoch value used when the scheduled date cannot be parsed.
         */
        private const val DEFAULT_LIVESTREAM_SCHEDULED_AT = 0L
    }
}
