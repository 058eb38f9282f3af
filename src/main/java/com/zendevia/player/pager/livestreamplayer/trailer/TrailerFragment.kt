/*
 * Plays a livestream's trailer video as one page of a livestream player pager, with shopping
 * overlay, product cards, a CTA button and a countdown around it. onCreate reads the livestream id
 * from the arguments and loads the Livestream through the DI scope. onViewCreated starts
 * collecting TrailerViewModel actions, and handleViewModelAction turns them into calls on the
 * video player view. The shared pager view model's actions are routed here as well. When the scope
 * has no parent scope, every lifecycle method only runs the base logic and clears the binding.
 */
package com.zendevia.player.pager.livestreamplayer.trailer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.product.Product
import com.zendevia.common.secondsToMillis
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.getVideoId
import com.zendevia.player.common.pip.PipAwareConstraintLayout
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.more.MoreView
import com.zendevia.player.common.widget.mute.MuteToggleView
import com.zendevia.player.common.widget.playpause.PlayPauseController
import com.zendevia.player.common.widget.title.TitleView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLivestreamTrailerBinding
import com.zendevia.player.pager.livestreamplayer.internal.trailer.TrailerViewModel
import com.zendevia.player.pager.livestreamplayer.internal.trailer.livestreamTrailerScope
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.ProductCardsView
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.launch

internal class TrailerFragment : BaseShoppableVideoPlayerFragment() {

    companion object {
        /**
         * The id is stored with putSerializable but read back with getString; this works because
         * the value is a String.
         */
        fun newInstance(parentScopeId: String, livestreamId: String) = TrailerFragment().apply {
            arguments = Bundle().apply {
                putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                putSerializable("VIDEO_ID_ARG", livestreamId)
            }
        }
    }

    private var _binding: FwLivestreamPlayerFragmentLivestreamTrailerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that window
     * throws a NullPointerException.
     */
    private val binding: FwLivestreamPlayerFragmentLivestreamTrailerBinding
        get() = _binding!!

    /**
     * Built on first access, keyed by the value getVideoId returns.
     */
    override val scope: DiScope by lazy { livestreamTrailerScope(getVideoId()) }

    /**
     * Resolved from the scope on first access; throws IllegalStateException if the scope provides
     * no playId string.
     */
    override val playId: String by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("playId", String::class.java), ParametersHolder()) as String?
            ?: throw IllegalStateException("No value found for type ${String::class.java}")
    }, null)

    /**
     * The store key combines the DI key with the scope id, so each scope gets its own
     * TrailerViewModel in this fragment's ViewModel store.
     */
    val viewModel: TrailerViewModel by SynchronizedLazyImpl({
        val key = createKey("", TrailerViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(getViewModelKey(key, scope.scopeId), TrailerViewModel::class.java)
    }, null)

    override val closeView: CloseView
        get() = binding.titleBar.close

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val feedElement: FeedElement
        get() = livestream

    /**
     * When true, onCreate never assigns livestream. Getters that read it, such as feedElement,
     * products and videoTitle, must then not be used.
     */
    private val initializationSkipped: Boolean
        get() = scope.parentScope == null

    override val pipAwareConstraintLayout: PipAwareConstraintLayout
        get() = binding.pipAwareContainer

    override val container: ConstraintLayout
        get() = binding.container

    override val titleView: TitleView
        get() = binding.titleBar.title

    override val previousNextPreviousVideoBinding: FwPlayerCommonNextPreviousVideoBinding
        get() = binding.previousNextVideoLayout

    override val btnMore: MoreView
        get() = binding.titleBar.more

    override val products: List<Product>
        get() = livestream.trailer.products

    override val productCardsView: ProductCardsView
        get() = binding.productCardsView

    override val videoTitle: String
        get() = livestream.caption

    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle

    override val playPauseController: PlayPauseController
        get() = binding.btnPlayPause

    override val feedElementId: String
        get() = feedElement.id

    /**
     * Starts as true, so the first onResume, which comes before any onPause, treats the trailer as
     * playing.
     */
    private var wasPlayingBeforeOnPause = true
    private lateinit var livestreamId: String
    private lateinit var livestream: Livestream

    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the argument is missing, before the base onCreate runs.
        livestreamId = arguments?.getString("VIDEO_ID_ARG")
            ?: throw IllegalArgumentException("Cannot proceed without livestream id!")
        super.onCreate(savedInstanceState)

        if (initializationSkipped) return
        val repository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder()
        ) as PlayerFeedElementRepository?
            ?: throw IllegalStateException("No value found for type ${PlayerFeedElementRepository::class.java}")
        // The cast throws ClassCastException if the repository returns a non-livestream element
        // for this id.
        livestream = repository.getFeedElementById(livestreamId) as Livestream
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container parent; the inflater comes from the fragment's context.
        _binding = FwLivestreamPlayerFragmentLivestreamTrailerBinding
            .inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Created on first access, so it needs both livestream and the inflated videoPlayerView.
     */
    override val player: Player by lazy {
        playerOrchestrator.getNewRegularPlayer(livestream.id, videoPlayerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (initializationSkipped) {
            _binding = null
            return
        }

        // Playback is stopped and released while the binding still exists, because videoPlayerView
        // reads it.
        videoPlayerView.stop()
        videoPlayerView.release()
        _binding = null
    }

    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }
        // True only if this page is the visible element and is playing. For example, if a
        // different page is visible, the result is false even while the trailer plays. It is
        // computed before super.onPause runs.
        wasPlayingBeforeOnPause = livestream.id == playerSharedViewModel.visibleElementId.value &&
            player.isPlaying()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return

        // Passes the current visibility and the playing state recorded in onPause, so the view
        // model can decide whether to resume.
        viewModel.onResumed(isCurrentFragmentVisible(), wasPlayingBeforeOnPause)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { handleViewModelAction(it) }
        }

        subscribeToSharedViewModelActions()
        // The trailer duration is given in seconds and converted, e.g. 30 becomes 30000 ms.
        binding.ctaButton.onViewCreated(livestream.trailer.duration.secondsToMillis())
        // The CTA button is hidden inside a compact story block.
        binding.ctaButton.isVisible = !isInCompactViewStoryBlock()
        // Both collectors are launched before this call, so actions the view model emits here have
        // a subscriber.
        viewModel.onViewCreated()
    }

    private fun handleViewModelAction(action: TrailerViewModel.Action) {
        when (action) {
            is TrailerViewModel.Action.InitializeVideo -> {
                // Loops the trailer. It is prepared with playWhenReady false, so playback waits
                // for a later play action.
                videoPlayerView.setRepeatMode(RepeatMode.ONE)
                videoPlayerView.prepare(livestream.trailer.toPlayable(), playWhenReady = false)
            }
            is TrailerViewModel.Action.PlayVideoFromStart -> {
                // Seeking to second 0 before play restarts the trailer rather than resuming where
                // it stopped.
                videoPlayerView.seekToSecond(0)
                videoPlayerView.play()
            }
            is TrailerViewModel.Action.PlayVideo -> videoPlayerView.play()
            is TrailerViewModel.Action.PauseVideo -> videoPlayerView.pause()
            is TrailerViewModel.Action.ReportVisibilityToCta -> binding.ctaButton.onPlayerVisibilityChanged(isVisible)
            is TrailerViewModel.Action.InitializeCountDown -> binding.countDown.init(
                action.goalDateTime,
                action.isDarkMode,
                action.eventTitle,
                action.eventDescription,
                viewModel::trackOnCountDownCalendarClicked
            )
        }
    }

    /**
     * ResumePlayer goes through the view model with only the current visibility, so the pause-time
     * flag is not passed. PausePlayer acts on the player directly, and a pager close is forwarded
     * to the view model.
     */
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
     * The base class handles the change first; the view model is then told so it can update
     * playback.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        viewModel.onVisibilityChanged(isVisible)
    }
}
