/*
 * Hosts one video from a feed: subclasses supply the player, the feed element and the widget
 * views, and onViewCreated wires them to injected shared state. State from PlayerSharedViewModel
 * (the visible element id and the last feed item) drives the video view's visibility and the
 * previous/next arrows, and widget clicks go back to it as UiEvents. When the injected scope has
 * no parent, onViewCreated, onStop and onPause return early without doing any work. The injected
 * player mode picks fit or full-screen layout, and picture-in-picture switches to full bleed until
 * it ends.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.setPlayerMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.widget.TalkbackSupport
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.player.Player
import com.zendevia.uikit.resizeMode
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment passes itself to PreviousNextVideoLayoutManager as its click listener, so arrow
 * taps arrive in onNextVideoClicked and onPreviousVideoClicked.
 */
internal abstract class BasePlayerFragment : ScopeAwareFragment(),
        PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {
    abstract val feedElement: FeedElement
    abstract val videoTitle: String
    abstract val playId: String
    abstract val player: Player

    /**
     * When this is null, the video view gets no tap-to-toggle handler and talkback changes only
     * reach the previous/next manager.
     */
    abstract val playPauseController: PlayPauseController?
    abstract val muteToggle: MuteToggleView
    abstract val btnMore: MoreView
    abstract val closeView: CloseView
    abstract val videoPlayerView: VideoPlayerView
    abstract val titleView: TitleView
    /**
     * Null means there is no layout to initialize for picture-in-picture.
     */
    abstract val pipAwareConstraintLayout: PipAwareConstraintLayout?
    abstract val container: ConstraintLayout
    abstract val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding

    val embedInstanceId: String by lazyInject("embedInstanceId")
    val playerOrchestrator: PlayerOrchestrator by lazyInject()
    val playerSharedViewModel: PlayerSharedViewModel by lazyInject()
    private val playerMode: PlayerMode by lazyInject()

    /**
     * False hides the mute toggle and also skips its init, so the toggle is never bound to the
     * player.
     */
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    val storyBlockObservable: StoryBlockObservable by lazyInject()
    private val audioStateObservable: AudioStateObservable by lazyInject()

    /**
     * True when the fragment's scope has no parent; the lifecycle callbacks below use it to bail
     * out before touching injected state.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    /**
     * Assigned only in onViewCreated; the accessibility listener and the last-feed-item collector
     * both read it, so they must not run before it is set.
     */
    protected lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    open fun onVisibilityChanged(isVisible: Boolean) {
        // Picture-in-picture counts as visible UI even when the activity is paused, e.g. a PAUSED
        // activity in PiP gives isResumed = true.
        val isResumed =
            activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
                requireActivity().isInPictureInPictureMode
        videoPlayerView.onVisibilityChanged(
            isVisible = isVisible,
            isUIVisible = isResumed,
            playable = playerSharedViewModel.newestVisiblePlayable
        )
    }

    fun isInCompactViewStoryBlock(): Boolean = false

    fun isCurrentFragmentVisible(): Boolean {
        // Compares against the current value only, so the result can change as soon as the visible
        // element id is updated.
        return feedElement.id == playerSharedViewModel.visibleElementId.value
    }

    private fun initPipAwareConstraintLayout() {
        pipAwareConstraintLayout?.init(embedInstanceId = embedInstanceId)
    }

    private fun initPreviousNextVideoLayoutManager() {
        // Repeat mode and talkback state are passed as lambdas, so the manager reads fresh values
        // each time rather than a snapshot.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            feedElementId = feedElement.id,
            videoPlayerView = videoPlayerView,
            repeatMode = { playerSharedViewModel.getRepeatMode() },
            isTalkbackEnabled = { requireContext().isTalkbackEnabled() },
            previousNextVideoLayoutBinding = previousNextPreviousVideoBinding,
            onPreviousNextVideoClickListener = this
        )
    }

    /**
     * Both the callback flag and isTalkbackEnabled must agree before the mode flips; when they
     * disagree the current talkback mode is kept. The work runs on the view lifecycle scope, so it
     * is skipped while there is no view.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                // The state is queried again here, separately from the flag the callback delivers.
                val isTalkbackEnabled = requireContext().isTalkbackEnabled()
                if (isEnabled && isTalkbackEnabled) {
                    (playPauseController as? TalkbackSupport)?.setTalkbackMode(true)
                    previousNextVideoLayoutManager.setTalkbackMode(true)
                } else if (!isEnabled && !isTalkbackEnabled) {
                    (playPauseController as? TalkbackSupport)?.setTalkbackMode(false)
                    previousNextVideoLayoutManager.setTalkbackMode(false)
                }
            }
        }

    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.removeTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    private fun setupPlayerMode() {
        // FIT_MODE ignores the element's own resize mode and clips the container to its outline;
        // any other mode keeps the element's resize mode and makes the container full screen.
        if (playerMode == PlayerMode.FIT_MODE) {
            videoPlayerView.init(
                parentScopeId = scope.scopeId,
                player = player,
                resizeMode = ResizeMode.FIT
            )
            container.setClipToOutline(true)
        } else {
            videoPlayerView.init(
                parentScopeId = scope.scopeId,
                player = player,
                resizeMode = feedElement.resizeMode
            )

            container.makeFullScreen()
        }
    }

    private fun setupWidgets() {
        muteToggle.isVisible = isMuteButtonVisible
        if (isMuteButtonVisible) {
            muteToggle.init(player, feedElement.toPlayable(), audioStateObservable)
        }

        playPauseController?.init(player)
        // The tap-to-play/pause handler is attached only when there is a controller.
        if (playPauseController != null) {
            videoPlayerView.setOnClickListener {
                videoPlayerView.playPause()
            }
        }

        // The video surface is kept out of the accessibility tree.
        videoPlayerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        videoPlayerView.setOnPlaybackEndedListener {
            // While talkback is on, the playback-ended event is not sent to the shared view model.
            if (!context.isTalkbackEnabled()) {
                playerSharedViewModel.onEvent(
                    event = PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(feedElement)
                )
            }
        }

        btnMore.init(feedElement.logo)
        btnMore.setOnClickListener {
            playerSharedViewModel.onEvent(
                event = PlayerSharedViewModel.UiEvent.OnMoreClicked(feedElement)
            )
        }

        // Close and fullscreen taps both become view-model events; the view itself is bound to
        // this player as its playback source.
        closeView.init(
            onCloseClickListener = {
                playerSharedViewModel.onEvent(
                    event = PlayerSharedViewModel.UiEvent.OnCloseClicked
                )
            },
            onFullscreenClickListener = {
                playerSharedViewModel.onEvent(
                    event = PlayerSharedViewModel.UiEvent.OnFullScreenClicked
                )
            },
            playbackSource = CloseView.PlaybackSource.Video(player)
        )

        // setup video title
        titleView.setTitle(videoTitle)
    }

    override fun onNextVideoClicked() {
        // Both arrow events carry the current element as a playable plus this fragment's playId.
        playerSharedViewModel.onEvent(
            event = PlayerSharedViewModel.UiEvent.OnNextClicked(feedElement.toPlayable(), playId)
        )
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(
            event = PlayerSharedViewModel.UiEvent.OnPrevClicked(feedElement.toPlayable(), playId)
        )
    }

    /**
     * Registered in onViewCreated but removed here, so the listener outlives the view between
     * onDestroyView and onDetach; the listener skips its work in that gap, as there is no view.
     */
    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here skips all setup, including the accessibility listener registration and
        // the flow collectors.
        if (initializationSkipped) return

        setupPlayerMode()

        // setup stuff
        setupWidgets()

        playerSharedViewModel.onUpdateFeedElementState()
        initPreviousNextVideoLayoutManager()
        // isInCompactViewStoryBlock always returns false, so this branch always runs.
        if (!isInCompactViewStoryBlock()) {
            initPipAwareConstraintLayout()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished arrow check when a newer feed item arrives, and
            // collection ends with the view lifecycle.
            playerSharedViewModel.getLastFeedItemFlow().collectLatest { lastFeedItem ->
                previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(
                    feedElementState = lastFeedItem,
                )
            }
        }

        // Registered only after the previous/next manager exists, because the listener's work uses
        // it.
        setupAccessibilityListener()

        // launchWhenStarted suspends the collection while the view is below STARTED, so visibility
        // updates are applied only when started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            playerSharedViewModel.visibleElementId.collect {
                // Visible means this fragment's element id equals the emitted id; any other id
                // reports it as hidden.
                onVisibilityChanged(isVisible = feedElement.id == it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return

        // onStop pauses unconditionally, so playback kept alive in picture-in-picture by onPause
        // still stops here.
        videoPlayerView.pause()
    }

    override fun onPause() {
        super.onPause()
        if (initializationSkipped) return

        // In picture-in-picture the pause is skipped so the video keeps playing in the small
        // window.
        if (!requireActivity().isInPictureInPictureMode) videoPlayerView.pause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Only the fragment showing the visible element adjusts its layout.
        if (!isCurrentFragmentVisible()) return

        // A fragment already in full bleed has nothing to switch to or restore.
        if (playerMode == PlayerMode.FULL_BLEED_MODE) return
        // Entering PiP forces full bleed and leaving restores the injected mode, e.g. FIT_MODE
        // goes to FULL_BLEED_MODE on entry and back to FIT_MODE on exit.
        if (isInPictureInPictureMode) {
            videoPlayerView.setPlayerMode(
                mode = PlayerMode.FULL_BLEED_MODE,
                playerContainer = container
            )
        } else {
            videoPlayerView.setPlayerMode(
                mode = playerMode,
                playerContainer = container
            )
        }
    }
}
