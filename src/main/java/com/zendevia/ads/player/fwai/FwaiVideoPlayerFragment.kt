/*
 * Plays one between-video ad page inside the player and connects the DI-provided ad, view model
 * and player to the shared base fragment. onCreate looks up the ad by video id. onViewCreated
 * builds the view model through a DI factory, starts collecting its action flow and the shared
 * player flow, and then sends PrepareAction. Every action is routed back to VideoPlayerView or the
 * CTA button. Visibility changes choose between playing and pausing with a rewind to the start.
 * When the feature scope has no parent, onCreate, onViewCreated, onResume and onDestroyView skip
 * their setup and teardown.
 */
package com.zendevia.ads.player.fwai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.ads.player.databinding.FwAdsPlayerFwaiFragmentBinding
import com.zendevia.ads.player.fwai.internal.FwaiVideoPlayerViewModel
import com.zendevia.ads.player.fwai.internal.PauseAction
import com.zendevia.ads.player.fwai.internal.PlayAction
import com.zendevia.ads.player.fwai.internal.PlayerVisibilityAction
import com.zendevia.ads.player.fwai.internal.PrepareAction
import com.zendevia.ads.player.fwai.internal.ResumeAction
import com.zendevia.ads.player.fwai.internal.SeekToStartAction
import com.zendevia.ads.player.fwai.internal.VideoAction
import com.zendevia.ads.player.fwaiAdsPlayerFeatureScope
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.secondsToMillis
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.summonFactory
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.videoPlayer.BasePlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.player.Player
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Fragment that plays the video of a FWAI [BetweenVideoAd].
 */
class FwaiVideoPlayerFragment : BasePlayerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FwAdsPlayerFwaiFragmentBinding? = null

    /**
     * A [BetweenVideoAd] instance being presented by this fragment.
     */
    private lateinit var video: BetweenVideoAd

    /**
     * True when fwaiAdsPlayerFeatureScope has no parent scope. In that case video and viewModel
     * are never initialized, so members that read them would throw.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    /**
     * The non-null assertion throws NullPointerException if this is read outside the onCreateView
     * to onDestroyView window.
     */
    internal val binding
        get() = _binding!!

    override val scope: DiScope = fwaiAdsPlayerFeatureScope

    lateinit var viewModel: FwaiVideoPlayerViewModel

    override val btnMore: MoreView
        get() = binding.titleBar.more
    override val closeView: CloseView
        get() = binding.titleBar.close
    override val container: ConstraintLayout
        get() = binding.container
    override val feedElement: FeedElement
        get() = video
    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle
    override val pipAwareConstraintLayout: PipAwareConstraintLayout
        get() = binding.pipAwareContainer
    /**
     * Resolved from the scope by the "playId" key on first read and cached afterwards. A missing
     * value throws IllegalStateException.
     */
    override val playId: String by lazy {
        scope.provideOrNull(createKey("playId", String::class.java), ParametersHolder()) as String?
            ?: error("No value found for type ${String::class.java}")
    }
    /**
     * This fragment supplies no play/pause controller to the base class.
     */
    override val playPauseController: PlayPauseController?
        get() = null // No play pause controller
    /**
     * Built lazily on first read from the ad's id and the player view. The first read therefore
     * needs video initialized and the binding present.
     */
    override val player: Player by lazy {
        playerOrchestrator.getNewRegularPlayer(video.id, videoPlayerView)
    }
    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding
        get() = binding.previousNextVideoLayout
    override val titleView: TitleView
        get() = binding.titleBar.title
    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView
    override val videoTitle: String
        get() = video.caption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (initializationSkipped) return

        // The repository is requested with an empty-name key. If the scope has none, error throws
        // IllegalStateException.
        val playerFeedElementRepository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder(),
        ) as PlayerFeedElementRepository?
            ?: error("No value found for type ${PlayerFeedElementRepository::class.java}")
        // An unknown id yields null, and requireNotNull throws IllegalArgumentException. A feed
        // element that is not a BetweenVideoAd fails the cast with ClassCastException.
        video = requireNotNull(
            playerFeedElementRepository.getFeedElementById(getVideoId()) as BetweenVideoAd?
        ) { "Cannot proceed without video!" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FwAdsPlayerFwaiFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        val key = createKey("", FwaiVideoPlayerViewModel::class.java)
        // The ad is passed as a DI parameter, so the view model receives the same BetweenVideoAd
        // instance resolved in onCreate.
        val factory = summonFactory(
            key,
            ParametersHolder(listOf(DiParameter(video))),
        ) as ViewModelProvider.Factory
        // The ViewModelStore key is derived from the DI key and this scope's id, and the store is
        // owned by this fragment.
        viewModel = ViewModelProvider(this, factory)
            .get(key.getViewModelKey(scope.scopeId), FwaiVideoPlayerViewModel::class.java)

        binding.adBadge.init(scope.scopeId)

        binding.ctaButton.apply {
            // The ad duration is in seconds and is converted to milliseconds for the CTA.
            onViewCreated(secondsToMillis(video.duration))
            // The CTA is hidden when the page is shown in a compact story block.
            isVisible = !isInCompactViewStoryBlock()
        }
        btnMore.isVisible = false // Don't show options menu.

        // Both collectors are launched before PrepareAction is sent below.
        subscribeToActions()
        subscribeToSharedViewModelActions()

        val playable = viewModel.video.toPlayable()
        viewModel.sendAction(PrepareAction(playable))
    }

    override fun onResume() {
        super.onResume()

        if (initializationSkipped) return

        // Resumes only when this page is current and the visibility provider reports not visible,
        // unless the player is both fullscreen and in compact story-block view. For example,
        // visible false, fullscreen true and compact false resumes, but compact true does not.
        if (isCurrentFragmentVisible()) {
            if (!viewModel.visibilityProvider.isVisible() &&
                !(viewModel.fullscreenProvider.isInFullscreen() &&
                        viewModel.storyBlockModeProvider.isInCompactStoryBlockView())
            ) {
                viewModel.sendAction(ResumeAction)
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // visibleState acts as a latch, so repeated callbacks with the same value send no actions.
        if (viewModel.visibleState.get() != isVisible) {
            viewModel.visibleState.set(isVisible)

            // Becoming visible sends Play and then PlayerVisibility(true). Becoming hidden sends
            // Pause, then SeekToStart, then PlayerVisibility(false), so the next time the page is
            // shown it plays from position 0.
            val playOrPauseAction: VideoAction = if (isVisible) {
                PlayAction
            } else {
                viewModel.sendAction(PauseAction)
                SeekToStartAction()
            }

            viewModel.sendAction(playOrPauseAction)
            // Reads the freshly set state back so the CTA sees the same value as the latch.
            viewModel.sendAction(PlayerVisibilityAction(viewModel.visibleState.get()))
        }
    }

    private fun subscribeToActions() {
        // Runs in the view lifecycle scope, so collection is cancelled on view destruction and
        // binding reads inside stay within its valid window.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every action is routed back to VideoPlayerView or the CTA button.
            viewModel.actions.collect { videoAction ->
                when (videoAction) {
                    is PrepareAction -> {
                        videoPlayerView.prepare(
                            video = videoAction.playable,
                            withVideoThumbnail = false,
                        )
                    }
                    // Singleton actions are matched by equality, and those carrying data are
                    // matched by type.
                    PlayAction -> videoPlayerView.play()
                    PauseAction -> videoPlayerView.pause()
                    ResumeAction -> videoPlayerView.resume()
                    is SeekToStartAction -> videoPlayerView.seekTo(0L)
                    is PlayerVisibilityAction -> binding.ctaButton.onPlayerVisibilityChanged(visible = videoAction.visible)
                }
            }
        }
    }

    private fun subscribeToSharedViewModelActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> {
                        // Uses the same resume condition as onResume.
                        if (isCurrentFragmentVisible()) {
                            if (!viewModel.visibilityProvider.isVisible() &&
                                !(viewModel.fullscreenProvider.isInFullscreen() &&
                                        viewModel.storyBlockModeProvider.isInCompactStoryBlockView())
                            ) {
                                viewModel.sendAction(ResumeAction)
                            }
                        }
                    }
                    is PlayerSharedViewModel.Action.PausePlayer -> {
                        // Pauses the view directly instead of going through the view model's
                        // action flow.
                        videoPlayerView.pause()
                    }
                    is PlayerSharedViewModel.Action.OnPlayerPagerClosed -> {
                        // A completion event is tracked when the pager closes, but only if this ad
                        // was visible at that moment.
                        if (viewModel.visibleState.get()) {
                            viewModel.tracker.track(
                                TrackingEvent.VisitorEvent.OnVideoCompleted(
                                    viewModel.video.toPlayable(),
                                    viewModel.source,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When skipped, the badge and player were never set up, so only the binding is cleared.
        if (initializationSkipped) {
            _binding = null
            return
        }

        // Teardown runs before _binding is nulled, because adBadge and videoPlayerView are both
        // read through binding.
        binding.adBadge.destroy()

        // The player view is stopped before it is released.
        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    companion object {
        /**
         * Creates [FwaiVideoPlayerFragment] for [videoId] within the parent DI scope [parentScopeId].
         */
        fun newInstance(
            videoId: String,
            parentScopeId: String,
        ): FwaiVideoPlayerFragment {
            // The parent scope id goes under DI_PARENT_SCOPE_ID_ARG and the video id under
            // VIDEO_ID_ARG, and these keys must match what reads them back.
            val bundle = Bundle().apply {
                putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                putString("VIDEO_ID_ARG", videoId)
            }

            // The fragment is created with its no-argument constructor and gets its inputs only
            // from arguments.
            return FwaiVideoPlayerFragment().apply {
                arguments = bundle
            }
        }
    }
}
