/*
 * Plays a recorded livestream replay inside the player pager, tying the video player, seek bar,
 * shopping overlay, chat, polls and title bar to a ReplayViewModel and to a PlayerSharedViewModel
 * that is shared across the feed. The streamable id from the arguments builds the DI scope. When
 * that scope has no parent, the lifecycle callbacks return early and nothing is set up.
 * onViewCreated gets the view model, runs initViews in a fixed order, and then collects flows:
 * ReplayViewModel actions drive the player and overlay, while shared-model flows relay pause-all,
 * visibility and last-item changes. Lifecycle callbacks, player progress and seeks are turned into
 * UI events for the view model.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.lazyInject
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.setPlayerMode
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayBinding
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.analytics.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.livestreamReplayScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView
import com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation.SeekBarView
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerProgressObservable
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the player's progress listener (registered in initPlayer), the seek bar's seek listener
 * (initSeekbar) and the previous/next click listener (initPreviousNextVideoLayoutManager).
 */
internal class ReplayFragment : ScopeAwareFragment(), ProgressListener,
    SeekBarView.OnSeekToListener, PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    /**
     * Assigned in onCreate before super.onCreate. The lazy scope reads it, so touching scope
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var streamableId: String
    override val scope: DiScope by lazy { livestreamReplayScope(streamableId) }
    private val embedInstanceId: String by lazyInject("embedInstanceId")
    private val playId: String by lazyInject("playId")
    private val streamable: Streamable by lazyInject()
    /**
     * Reads through binding, so any use before onCreateView or after onDestroyView fails on the
     * non-null assertion.
     */
    private val videoPlayerView: VideoPlayerView get() = binding.videoPlayerView
    private val playerOrchestrator: PlayerOrchestrator by lazyInject()
    private val audioStateObservable: AudioStateObservable by lazyInject()
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by lazyInject()
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val playerMode: PlayerMode by lazyInject()
    private val playerSharedViewModel: PlayerSharedViewModel by lazyInject()

    private var _binding: FwLivestreamPlayerFragmentReplayBinding? = null
    private val binding: FwLivestreamPlayerFragmentReplayBinding get() = _binding!!
    private val shoppingOverlay: ShoppingOverlay get() = binding.shoppingOverlay
    private lateinit var player: Player
    /**
     * Starts true, so an onResume that comes before any onPause reports the replay as previously
     * playing.
     */
    private var wasPlayingBeforeOnPause: Boolean = true
    private lateinit var viewModel: ReplayViewModel
    private lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager
    /**
     * True when the scope has no parent. The lifecycle callbacks then skip setup, so viewModel and
     * player stay uninitialized and must not be read.
     */
    private val initializationSkipped: Boolean get() = scope.parentScope == null

    /**
     * Created disabled. It is enabled when shopping is shown or a product is opened, and disabled
     * on dismiss, so back presses reach the overlay only while shopping is up.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                shoppingOverlay.backButtonPressed()
            }
        }
    /**
     * While touch exploration is on, the replay loops with RepeatMode.ONE; when it turns off, the
     * shared repeat mode comes back. The safe call on _binding makes this a no-op once the view is
     * gone.
     */
    private val accessibilityStateChangeListener: AccessibilityManager.TouchExplorationStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            lifecycleScope.launch {
                _binding?.videoPlayerView?.setRepeatMode(if (isEnabled) RepeatMode.ONE else playerSharedViewModel.repeatMode)
            }
        }

    /**
     * The cast throws ClassCastException unless the host is a FragmentActivity. The callback is
     * added without a lifecycle owner, so it stays registered until onDetach removes it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity)
            .onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    companion object {
        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"

        /**
         * Both ids go into the arguments Bundle, which Android restores when it recreates the
         * fragment; onCreate reads the streamable id back from it.
         */
        fun newInstance(parentScopeId: String, streamableId: String): ReplayFragment {
            return ReplayFragment().apply {
                arguments = Bundle().apply {
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                    putString(STREAMABLE_ID_ARG, streamableId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any scope access. A missing argument makes
        // requireNotNull throw IllegalArgumentException with this message.
        streamableId =
            requireNotNull(arguments?.getString(STREAMABLE_ID_ARG)) { "Cannot proceed without livestream id!" }
        super.onCreate(savedInstanceState)
        if (initializationSkipped) return

        // Registered only for initialized instances. It is removed in onDetach.
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with no parent container, so the root gets no layout params from the pager.
        _binding = FwLivestreamPlayerFragmentReplayBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        // The player is stopped and released while binding still exists, because videoPlayerView
        // is read through it; after _binding is cleared, those views can no longer be reached.
        videoPlayerView.stop()
        videoPlayerView.release()
        shoppingOverlay.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Runs before super.onDetach, while requireContext can still return the host context.
        removeAccessibilityListener()
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onPreviousVideoClicked() {
        // Sends the current streamable and playId; the shared model picks the target item.
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnPrevClicked(
                streamable.toPlayable(),
                playId
            )
        )
    }

    override fun onNextVideoClicked() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnNextClicked(
                streamable.toPlayable(),
                playId
            )
        )
    }

    override fun onPause() {
        if (initializationSkipped) {
            super.onPause()
            return
        }
        // In picture-in-picture the UI-paused event is not sent, so the replay can keep playing in
        // the PiP window.
        val isInPipMode = requireActivity().isInPictureInPictureMode()
        if (!isInPipMode) viewModel.onEvent(ReplayViewModel.UiEvent.OnUiPaused)
        // player is visible - observe pause/resume
        wasPlayingBeforeOnPause =
            (streamable.id == playerSharedViewModel.visibleElementId.value) && player.isPlaying
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // player is not visible - we do not care about the mode
        if (playerSharedViewModel.visibleElementId.value != streamable.id) return
        // Already full-bleed, so entering or leaving PiP needs no mode change.
        if (playerMode == PlayerMode.FULL_BLEED_MODE) return

        // Entering PiP switches to FULL_BLEED_MODE; leaving restores the configured mode, for
        // example FIT_MODE.
        videoPlayerView.setPlayerMode(
            playerMode = if (isInPictureInPictureMode) PlayerMode.FULL_BLEED_MODE else playerMode,
            pipAwareContainer = binding.container,
        )
    }

    override fun onProgressChanged(progress: Progress) {
        // Called by the player for each progress update, forwarding the current position.
        viewModel.onEvent(ReplayViewModel.UiEvent.OnProceedReplayEventPosition(progress.current))
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return

        // player is visible - observe pause/resume
        val wasShownToUser = streamable.id == playerSharedViewModel.visibleElementId.value
        // Gives the view model both whether this page is shown and whether it played before the
        // pause, so it can decide whether to resume.
        viewModel.onEvent(
            ReplayViewModel.UiEvent.OnUiResumed(
                wasShownToUser = wasShownToUser,
                wasPlayingBeforeOnPause = wasPlayingBeforeOnPause,
            )
        )
    }

    override fun onSeekToListener(newPosition: Int) {
        // The player and the view model both get the same position, so the replay event position
        // restarts from the seek target rather than the old position.
        binding.videoPlayerView.seekTo(newPosition.toLong())
        viewModel.onEvent(ReplayViewModel.UiEvent.OnResetToReplayEventPosition(newPosition.toLong()))
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return

        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiStopped)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // The view model is stored under a key that includes the scope id, so each streamable
        // scope gets its own instance in this fragment's store.
        val key = createKey("", ReplayViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this, factory)
            .get(getViewModelKey(key, scope.scopeId), ReplayViewModel::class.java)

        // Must follow viewModel creation, since the view callbacks send it events. It must also
        // precede the lastFeedItemFlow collector, which uses previousNextVideoLayoutManager set
        // inside initViews.
        initViews(binding)

        // Collectors are tied to the view lifecycle, so they are cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                handleViewModelAction(action)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer last-item value arrives.
            playerSharedViewModel.lastFeedItemFlow.collectLatest {
                previousNextVideoLayoutManager.onLastFeedItemChanged(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                if (action is PlayerSharedViewModel.Action.PauseAll) videoPlayerView.pause()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect {
                handleVisibilityChanged(it)
            }
        }

        // The init helpers already skip these widgets in compact mode; this also hides them from
        // the layout.
        if (isInCompactStoryBlockView()) hideElementsInStoryBlock()

        // lifecycleScope launches on the immediate main dispatcher, so the collectors above have
        // already subscribed when this event is sent.
        viewModel.onEvent(ReplayViewModel.UiEvent.OnUiLoaded)
        playerSharedViewModel.onUpdateFeedElementState()

        videoPlayerView.setOnPlaybackEndedListener {
            // Playback end is reported only without TalkBack; with TalkBack on, repeat mode is ONE
            // and the feed does not auto-advance.
            if (context.isTalkbackEnabled().not())
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(
                        streamable = streamable
                    )
                )
        }
    }

    private fun handleViewModelAction(action: ReplayViewModel.Action) {
        when (action) {
            is ReplayViewModel.Action.Prepare -> {
                // Repeat mode is set before prepare so the first playback already follows it.
                videoPlayerView.setRepeatMode(if (context.isTalkbackEnabled()) RepeatMode.ONE else playerSharedViewModel.repeatMode)
                videoPlayerView.prepare(
                    playable = action.playable,
                    playWhenReady = action.playWhenReady,
                    skipsTo = action.skipsTo
                )
            }

            is ReplayViewModel.Action.Pause -> videoPlayerView.pause()
            is ReplayViewModel.Action.Play -> videoPlayerView.play()
            is ReplayViewModel.Action.PlayWithSkipsTo -> {
                // Seeks by seconds, then starts playback.
                videoPlayerView.seekToSecond(action.skipsTo)
                videoPlayerView.play()
            }

            is ReplayViewModel.Action.PrepareShopping -> {
                shoppingOverlay.prepare(
                    model = streamable,
                    products = action.products,
                    productKeyMoments = action.productKeyMoments,
                    lifecycle = lifecycle,
                    childFragmentManager = childFragmentManager,
                )
            }

            ReplayViewModel.Action.RequestHydration -> shoppingOverlay.requestHydration()
            is ReplayViewModel.Action.OpenProduct -> {
                shoppingOverlay.onProductCardClicked(action.product)
                // Opening a product enables back handling, so back closes the product view first.
                onBackPressedCallback.isEnabled = true
            }

            is ReplayViewModel.Action.OpenShopping -> {
                shoppingOverlay.openProductList()
            }

            is ReplayViewModel.Action.CloseShopping -> {
                // Sends a back press to the overlay and then hides it.
                shoppingOverlay.backButtonPressed()
                shoppingOverlay.hide()
            }

            ReplayViewModel.Action.Reset -> {
                resetPlayer()
            }

        }
    }

    private fun handleVisibilityChanged(visibleElementId: String?) {
        val wasShownToUser = streamable.id == visibleElementId
        // Also true when the activity is only paused but in picture-in-picture, so a PiP window
        // keeps observing the player.
        val canObservePlayer =
            activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
                requireActivity().isInPictureInPictureMode()
        // newestVisiblePlayable is passed so the view knows the latest element shown in the feed.
        videoPlayerView.onVisibilityChanged(
            contentIsVisible = wasShownToUser,
            canObservePlayer = canObservePlayer,
            lastStreamElement = playerSharedViewModel.newestVisiblePlayable
        )
        viewModel.onEvent(
            ReplayViewModel.UiEvent.OnUiVisibilityChanged(wasShownToUser = wasShownToUser)
        )
    }

    private fun hideElementsInStoryBlock() {
        binding.btnShoppingBag.visibility = View.GONE
        binding.highlightProducts.visibility = View.GONE
        binding.messageListView.visibility = View.GONE
        binding.pinnedMessage.visibility = View.GONE
    }

    private fun initAnnouncement(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player
    ) {
        // The announcement widget receives the player instance.
        binding.announcement.init(player)
    }

    private fun initChatComponents(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // In compact story block mode, chat widgets are never initialized.
        if (isInCompactStoryBlockView()) return
        binding.messageListView.init()
        binding.pinnedMessage.init()
    }

    private fun initChatMessageView() {
        if (isInCompactStoryBlockView()) return
        // Tapping the chat list sends the same previous-item event as onPreviousVideoClicked.
        binding.messageListView.setOnChatMessagesClickListener(object : ChatMessagesView.ChatMessagesClickListener {
            override fun onChatMessagesClick() {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnPrevClicked(
                        streamable.toPlayable(),
                        playId
                    )
                )
            }
        })
    }

    private fun initHighlightProducts(binding: FwLivestreamPlayerFragmentReplayBinding) {
        if (isInCompactStoryBlockView()) return
        // A click sends both a UI event and an analytics event with the store id and currency. A
        // placement sends an impression event for that product.
        binding.highlightProducts.init(
            onKeyMomentProductClick = {
                viewModel.onEvent(ReplayViewModel.UiEvent.OnHighlightProductClicked(it))
                viewModel.onReplayEvent(
                    ReplayEvent.ClickedHighlightedProduct(
                        it.businessStore.id,
                        it.currency
                    )
                )
            },
            onKeyMomentProductPlaced = {
                viewModel.onEvent(
                    ReplayViewModel.UiEvent.OnShoppingEvent(
                        ShoppingEvent.HighLightProductCardImpression(it),
                        streamable
                    )
                )
            }
        )
    }

    private fun initPipAwareContainer() {
        if (isInCompactStoryBlockView()) return
        binding.pipAwareContainer.init(embedInstanceId = embedInstanceId)
    }

    private fun initPlayPauseButton(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player
    ) {
        binding.btnPlayPause.init(player)
    }

    private fun initPlayer(binding: FwLivestreamPlayerFragmentReplayBinding): Player {
        // The player is requested for this streamable id and bound to this fragment's video view.
        val player = playerOrchestrator.getNewRegularPlayer(
            playableId = streamable.id,
            videoPlayerView = binding.videoPlayerView
        )

        // FIT mode letterboxes the video and clips the container to its outline; every other mode
        // zooms and makes the container full screen.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.videoPlayerView.init(scope.scopeId, player, ResizeMode.FIT)

            binding.container.clipToOutline = true
        } else {
            binding.videoPlayerView.init(scope.scopeId, player, ResizeMode.ZOOM)

            binding.container.makeFullScreen()
        }
        // Registers this fragment, so onProgressChanged starts receiving positions.
        player.addProgressListener(this)

        return player
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentReplayBinding) {
        if (isInCompactStoryBlockView()) return
        // The poll view is always initialized as fullscreen, whatever playerMode is.
        binding.pollView.init(
            isFullscreenMode = true
        )
    }

    private fun initPreviousNextVideoLayoutManager() {
        // The repeat mode and TalkBack state are passed as lambdas, so they are read when used
        // rather than captured once.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            feedElementId = streamable.id,
            videoPlayerView = videoPlayerView,
            repeatModeProvider = { playerSharedViewModel.repeatMode },
            isTalkbackEnabledProvider = { requireContext().isTalkbackEnabled() },
            previousNextVideoLayoutBinding = binding.previousNextVideoLayout,
            previousNextVideoClickListener = this,
        )
    }

    private fun initSeekbar(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        playerProgressObservable: PlayerProgressObservable
    ) {
        // The Player is passed as the seek bar's progress source. The player view's own progress
        // bar is hidden, so only the seek bar shows progress.
        binding.replaySeekBar.init(playerProgressObservable)
        binding.replaySeekBar.setOnSeekBarListener(this)
        binding.videoPlayerView.hideProgress()
    }

    private fun initShopping() {
        // The overlay resolves its dependencies under this fragment's scope id.
        shoppingOverlay.setParentScopeId(scopeId = scope.scopeId)
        shoppingOverlay.setOnShoppingEventListener {
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingEvent(it, streamable))
        }
        // Dismiss and show each notify both view models and switch back handling off or on,
        // keeping onBackPressedCallback in step with the overlay.
        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingClosed)
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingOpened)
            onBackPressedCallback.isEnabled = true
        }
    }

    private fun initShoppingBag(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // The bag shows only when the streamable has products.
        binding.btnShoppingBag.setVisibility(if (streamable.products.isNotEmpty()) View.VISIBLE else View.GONE)
        binding.btnShoppingBag.setOnSingleClick {
            viewModel.onEvent(ReplayViewModel.UiEvent.OnShoppingBagClicked)
        }
    }

    private fun initShowroomGatewayView() {
        // Only showroom livestreams that require an access code set up the gateway; for all others
        // the view is left untouched.
        val showroomLivestream = streamable as? ShowroomLivestream ?: return
        if (!showroomLivestream.requiresAccessCode) return

        binding.showroomGatewayView.init(
            isInCompactStoryBlockView = isInCompactStoryBlockView(),
            onFullScreenClicked = {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnFullScreenClicked
                )
            }
        )
    }

    private fun initSubtitle() {
        binding.subtitleView.init(videoPlayerView)
    }

    private fun initTitleBar(
        binding: FwLivestreamPlayerFragmentReplayBinding,
        player: Player
    ) {
        binding.titleBar.close.init(
            onCloseClicked = {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCloseClicked)
            },
            onFullScreenClicked = {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked)
            },
            playbackSource = CloseView.PlaybackSource.Video(player = player)
        )
        // Visibility comes from the injected mute-button flag.
        binding.titleBar.muteToggle.visibility = if (isMuteButtonVisible) View.VISIBLE else View.GONE
        binding.titleBar.muteToggle.init(
            player = player,
            playable = streamable.toPlayable(),
            audioStateObservable = audioStateObservable,
        )
        binding.titleBar.title.setTitle(streamable.caption)
        binding.titleBar.more.init(streamable.logo)
        binding.titleBar.more.setOnClickListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnMoreClicked(streamable))
        }
        // Marks the badge as a replay and hides the viewer count, which has no meaning for
        // recorded content.
        binding.titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Replay)
        binding.titleBar.viewerCount.visibility = View.GONE
    }

    private fun initViews(binding: FwLivestreamPlayerFragmentReplayBinding) {
        // Order matters: the layout manager and shopping listeners come first, and the player must
        // exist before the title bar, seek bar, play/pause button and announcement, which all
        // receive it.
        initPreviousNextVideoLayoutManager()
        initPipAwareContainer()
        initChatComponents(binding)
        initShopping()
        initShoppingBag(binding)
        initHighlightProducts(binding)
        player = initPlayer(binding)
        initTitleBar(binding, player)
        initSeekbar(binding, player)
        initPlayPauseButton(binding, player)
        initAnnouncement(binding, player)
        initPollView(binding)
        initChatMessageView()
        initSubtitle()
        initShowroomGatewayView()
    }

    private fun isInCompactStoryBlockView(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    private fun removeAccessibilityListener() {
        val manager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        manager.removeTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun resetPlayer() {
        // Only stops playback; the view is not released, so a later Prepare action can reuse it.
        videoPlayerView.stop()
    }

    private fun setupAccessibilityListener() {
        // Called from onCreate; the same listener instance is removed in onDetach.
        val manager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        manager.addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }
}
