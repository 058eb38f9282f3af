/*
 * Shows one video inside the pager player and wires its widgets to the playback state. onCreate
 * looks up the Video by id in a DI scope, and onViewCreated builds a VideoPlayerViewModel from a
 * scoped factory, then sets up the CTA, question, poll and subtitle views. Two coroutines collect
 * actions: one turns view-model actions into calls on videoPlayerView, the other passes shared
 * pager actions back to the view model. When the scope has no parent, onCreate, onViewCreated,
 * onPause, onResume and onDestroyView stop after the base call, so video and viewModel are never
 * set.
 */
package com.zendevia.player.pager.videoplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.common.product.Product
import com.zendevia.common.secondsToMillis
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.pager.videoplayer.databinding.FwVideoPlayerVideoPlayerFragmentBinding
import com.zendevia.player.pager.videoplayer.internal.VideoPlayerViewModel
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.ProductCardsView
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class VideoPlayerFragment : BaseShoppableVideoPlayerFragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: VideoPlayerViewModel

    private var _binding: FwVideoPlayerVideoPlayerFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws, and so
     * does every override below that reads binding.
     */
    private val binding get() = _binding!!

    /**
     * Guard used by the lifecycle methods. It is true when the scope from videoPlayerFeatureScope
     * has no parent scope.
     */
    private val initializationSkipped: Boolean get() = scope.parentScope == null

    /**
     * Starts true, so a resume with no earlier pause passes true. onPause overwrites it and
     * onResume hands it to the view model.
     */
    private var wasPlayingBeforeOnPause = true

    /**
     * Set in onCreate by casting the repository element. The cast throws ClassCastException if the
     * element with this id is not a Video.
     */
    private lateinit var video: Video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (initializationSkipped) return

        // Looks up the repository under an empty qualifier. If it is missing, error() throws and
        // onCreate fails.
        val repository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder(),
        ) as PlayerFeedElementRepository?
            ?: error("No value found for type ${PlayerFeedElementRepository::class.java}")
        video = repository.getFeedElementById(getVideoId()) as Video
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FwVideoPlayerVideoPlayerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (initializationSkipped) return

        // Uses the same empty qualifier as the repository lookup, and the factory receives video
        // as its only DI parameter.
        val viewModelKey = createKey("", VideoPlayerViewModel::class.java)
        val factory = summonFactory(
            viewModelKey,
            ParametersHolder(listOf(DiParameter(video))),
        ) as ViewModelProvider.Factory
        // The store key is derived from scope.scopeId, so the view model is stored per scope
        // inside this fragment's ViewModelStore.
        viewModel = ViewModelProvider(this, factory)
            .get(viewModelKey.getViewModelKey(scope.scopeId), VideoPlayerViewModel::class.java)

        // The CTA button gets the video duration converted from seconds to milliseconds.
        binding.ctaButton.onViewCreated(video.duration.secondsToMillis())
        // In a compact story block the CTA, question and poll views are hidden, and the question
        // and poll init calls also return early.
        binding.ctaButton.isVisible = !isInCompactViewStoryBlock()

        initQuestionView(binding)
        binding.questionView.isVisible = !isInCompactViewStoryBlock()

        initPollView(binding)
        binding.pollView.isGone = isInCompactViewStoryBlock()
        binding.subtitleView.init(videoPlayerView)

        // lifecycleScope runs on Dispatchers.Main.immediate, so both collectors are already
        // listening before viewModel.onViewCreated() can emit.
        subscribeToActions()
        subscribeToSharedViewModelActions()

        viewModel.onViewCreated()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)

        viewModel.onVisibilityChanged(isVisible)
        // The poll is expanded only when the page becomes visible outside a compact story block.
        if (isVisible && !isInCompactViewStoryBlock()) {
            binding.pollView.requestExpand()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (initializationSkipped) {
            _binding = null
            return
        }

        // Stop and release happen before _binding is cleared, because videoPlayerView reads
        // through binding.
        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }

        // Records true only if this fragment's element is the visible one and the player is
        // playing. A neighbouring page in the pager therefore records false.
        wasPlayingBeforeOnPause = feedElementId == playerSharedViewModel.visibleElementId.value && player.isPlaying()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (initializationSkipped) return

        // Passes current visibility and the state captured in onPause, so the view model decides
        // whether to play again.
        viewModel.onResumed(isCurrentFragmentVisible(), wasPlayingBeforeOnPause)
    }

    override fun onShoppingOpen() {
        super.onShoppingOpen()

        viewModel.onShoppingOpen()
    }

    override fun onShoppingClosed() {
        super.onShoppingClosed()

        viewModel.onShoppingClosed()
    }

    private fun initPollView(binding: FwVideoPlayerVideoPlayerFragmentBinding) {
        if (isInCompactViewStoryBlock()) return

        binding.pollView.init(
            0.7f,
            isPermanent = true,
        ) { selectedOption -> viewModel.onPollAnswered(selectedOption) }
    }

    private fun initQuestionView(binding: FwVideoPlayerVideoPlayerFragmentBinding) {
        if (isInCompactViewStoryBlock()) return

        binding.questionView.init(
            0.7f,
            { opened -> viewModel.onQuestionOpened(opened) },
        ) { viewModel.onQuestionInteractionAnswered() }
    }

    private fun subscribeToActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow.collect { action ->
                when (action) {
                    is VideoPlayerViewModel.Action.Prepare -> {
                        // With TalkBack enabled, repeat is forced to ONE. Otherwise the shared
                        // repeat mode is used.
                        videoPlayerView.apply {
                            setRepeatMode(
                                if (this@VideoPlayerFragment.context.isTalkbackEnabled()) RepeatMode.ONE else playerSharedViewModel.getRepeatMode())
                            prepare(action.playable, action.playWhenReady)
                        }
                    }

                    VideoPlayerViewModel.Action.Start -> {
                        // Start is dropped while the shopping UI is open. onShoppingClosed leaves
                        // it to the view model to restart.
                        if (!isShoppingOpen) {
                            videoPlayerView.play()
                        }
                    }

                    VideoPlayerViewModel.Action.Pause -> videoPlayerView.pause()
                    VideoPlayerViewModel.Action.Resume -> videoPlayerView.resume()
                    is VideoPlayerViewModel.Action.SeekTo -> videoPlayerView.seekTo(action.position)
                    is VideoPlayerViewModel.Action.ReportVisibilityToCta ->
                        binding.ctaButton.onPlayerVisibilityChanged(action.isVisible)
                }
            }
        }
    }

    private fun subscribeToSharedViewModelActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.getActionFlow().collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> viewModel.onResumed(isCurrentFragmentVisible())
                    is PlayerSharedViewModel.Action.PausePlayer -> videoPlayerView.pause()
                    is PlayerSharedViewModel.Action.OnPlayerPagerClosed -> viewModel.onPlayerPagerClosed()
                }
            }
        }
    }

    /**
     * These overrides resolve through binding or video each time. Reading them before onCreateView
     * or after onDestroyView throws.
     */
    override val btnMore: MoreView get() = binding.titleBar.more
    override val closeView: CloseView get() = binding.titleBar.close
    override val container: ConstraintLayout get() = binding.container
    override val feedElement: FeedElement get() = video
    override val feedElementId: String get() = video.id
    override val muteToggle: MuteToggleView get() = binding.titleBar.muteToggle
    override val pipAwareConstraintLayout: PipAwareConstraintLayout get() = binding.pipAwareContainer
    override val playPauseController: PlayPauseController get() = binding.btnPlayPause
    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding get() = binding.previousNextVideoLayout
    override val products: List<Product> get() = video.products
    override val productCardsView: ProductCardsView get() = binding.productCardsView
    override val shoppingOverlay: ShoppingOverlay get() = binding.shoppingOverlay
    override val titleView: TitleView get() = binding.titleBar.title
    override val videoPlayerView: VideoPlayerView get() = binding.videoPlayerView
    override val videoTitle: String get() = video.caption
    /**
     * Built lazily from the video id on first access. onCreate touches it through
     * initializationSkipped.
     */
    override val scope: DiScope by lazy {
        videoPlayerFeatureScope(getVideoId())
    }
    /**
     * Read from the scope under the "playId" qualifier. If no value is found, error() throws.
     */
    override val playId: String by lazy {
        scope.provideOrNull(createKey("playId", String::class.java), ParametersHolder()) as String?
            ?: error("No value found for type ${String::class.java}")
    }
    /**
     * Created on first access for this video and player view, so it needs both video and a live
     * binding.
     */
    override val player: Player by lazy {
        playerOrchestrator.getNewRegularPlayer(
            contentId = video.id,
            playerView = videoPlayerView,
        )
    }

    companion object {
        /**
         * Puts the video id and parent scope id into the arguments bundle under the keys
         * "VIDEO_ID_ARG" and "DI_PARENT_SCOPE_ID_ARG".
         */
        fun newInstance(videoId: String, parentScopeId: String): VideoPlayerFragment =
            VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("VIDEO_ID_ARG", videoId)
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                }
            }
    }
}
