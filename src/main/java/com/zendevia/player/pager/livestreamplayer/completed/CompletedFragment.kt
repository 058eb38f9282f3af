/*
 * Shows the screen for a livestream that has ended, inside the livestream player pager. In
 * onCreate it reads the livestream id from the arguments, builds the DI scope from it and loads
 * the ShowroomLivestream from a repository in that scope. In onViewCreated it creates a
 * CompletedViewModel keyed by the scope id, sets up the title bar and previous/next arrows, and
 * starts collecting view-model and shared-player flows. Lifecycle callbacks forward pause, resume,
 * stop and visibility changes to the view model. When the scope has no parent, every step after
 * super is skipped, so showroomLivestream and viewModel stay unset.
 */
package com.zendevia.player.pager.livestreamplayer.completed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentCompletedBinding
import com.zendevia.player.pager.livestreamplayer.internal.completed.CompletedViewModel
import com.zendevia.player.pager.livestreamplayer.internal.completed.livestreamCompletedScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompletedFragment : ScopeAwareFragment(), PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    companion object {

        private const val SHOWROOM_LIVESTREAM_ID_ARG = "SHOWROOM_LIVESTREAM_ID_ARG"

        /**
         * The livestream id is read back in onCreate and must be present there, or onCreate
         * throws.
         */
        fun newInstance(parentScopeId: String, showroomLivestreamId: String): CompletedFragment =
            CompletedFragment().apply {
                arguments = bundleOf(
                    "DI_PARENT_SCOPE_ID_ARG" to parentScopeId,
                    SHOWROOM_LIVESTREAM_ID_ARG to showroomLivestreamId,
                )
            }
    }

    /**
     * Assigned in onCreate before super.onCreate, because the lazy scope below reads it; any
     * earlier access to scope throws UninitializedPropertyAccessException.
     */
    private lateinit var showroomLivestreamId: String

    /**
     * Built on first access and kept for the fragment's lifetime, so it always uses the id from
     * the arguments.
     */
    override val scope: DiScope by lazy { livestreamCompletedScope(showroomLivestreamId) }
    private val embedInstanceId by lazyInject<String>("embedInstanceId")
    private val playId by lazyInject<String>("playId")
    internal val playerSharedViewModel by lazyInject<PlayerSharedViewModel>()
    internal lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    private val storyBlockCompactStateProvider by lazyInject<StoryBlockCompactStateProvider>()

    private var _binding: FwLivestreamPlayerFragmentCompletedBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    // Without a parent scope nothing is injected and the setup is skipped
    private val initializationSkipped get() = scope.parentScope == null

    /**
     * Assigned only in onViewCreated; onPause, onResume, onStop and onDestroyView use it guarded
     * only by initializationSkipped.
     */
    internal lateinit var viewModel: CompletedViewModel

    lateinit var showroomLivestream: ShowroomLivestream

    /**
     * Talkback mode becomes true only when touch exploration is on and talkback reports enabled,
     * and false only when both are off; mixed states leave the current mode unchanged.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            lifecycleScope.launch {
                if (isEnabled && requireContext().isTalkbackEnabled()) {
                    previousNextVideoLayoutManager.setTalkbackMode(true)
                } else if (!isEnabled && !requireContext().isTalkbackEnabled()) {
                    previousNextVideoLayoutManager.setTalkbackMode(false)
                }
            }
        }

    private fun handleViewModelAction(action: CompletedViewModel.Action) {
        when (action) {
            CompletedViewModel.Action.Finished -> {
                // With talkback on, the ended event is not sent, so the player does not leave this
                // screen on its own.
                if (!context.isTalkbackEnabled()) {
                    playerSharedViewModel.onEvent(
                        PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(showroomLivestream)
                    )
                }
            }
        }
    }

    private fun handleVisibilityChanged(visibleElementId: String?) {
        // For example, livestream id "a" with visible id "a" gives true; any other id, or null,
        // gives false.
        val isVisible = showroomLivestream.id == visibleElementId
        viewModel.onVisibilityChanged(isVisible)
    }

    private fun initPipAwareContainer() {
        // In the compact story block view the PiP-aware container is left uninitialized.
        if (isInCompactStoryBlockView()) return
        binding.pipAwareContainer.init(embedInstanceId)
    }

    private fun isInCompactStoryBlockView() = storyBlockCompactStateProvider.isInCompactStoryBlockView()

    private fun initPreviousNextVideoLayoutManager() {
        // No player view is passed. Repeat mode and talkback state are lambdas, so they are read
        // each time the manager needs them rather than once here.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            feedElementId = showroomLivestream.id,
            videoPlayerView = null,
            repeatMode = { playerSharedViewModel.getRepeatMode() },
            isTalkbackEnabled = { requireContext().isTalkbackEnabled() },
            previousNextVideoLayoutBinding = binding.previousNextVideoLayout,
            onPreviousNextVideoClickListener = this
        )
    }

    private fun initTitleBar(binding: FwLivestreamPlayerFragmentCompletedBinding) {
        binding.titleBar.close.init(
            onCloseClickListener = { playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnCloseClicked) },
            onFullscreenClickListener = { playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked) },
            playbackSource = null,
        )

        // Only close, fullscreen and the caption stay visible; the mute, more, live badge and
        // viewer count controls are hidden.
        binding.titleBar.muteToggle.isGone = true
        binding.titleBar.title.setTitle(title = showroomLivestream.caption)

        binding.titleBar.more.isGone = true
        binding.titleBar.liveBadge.isGone = true
        binding.titleBar.viewerCount.isGone = true
    }

    private fun initViews(binding: FwLivestreamPlayerFragmentCompletedBinding) {
        // Must run before the flows launched in onViewCreated, which call
        // previousNextVideoLayoutManager.
        initPreviousNextVideoLayoutManager()
        initPipAwareContainer()
        initTitleBar(binding)
    }

    /**
     * Called from onDetach whether or not initialization was skipped; the listener is only added
     * when it was not.
     */
    private fun removeAccessibilityListener() {
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .removeTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    private fun setupAccessibilityListener() {
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            .addTouchExplorationStateChangeListener(accessibilityStateChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that showroomLivestreamId is set when the scope is first
        // built.
        showroomLivestreamId = arguments?.getString(SHOWROOM_LIVESTREAM_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without ShowroomLivestream id!")

        super.onCreate(savedInstanceState)
        if (initializationSkipped) return

        // Looks the repository up with an empty qualifier; if the scope has none, this throws
        // IllegalStateException.
        val repository = (scope.provideOrNull(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
            ?: throw IllegalStateException("No value found for type ${PlayerFeedElementRepository::class.java}"))
            as PlayerFeedElementRepository
        // The safe cast yields null for a missing element or one of another type, and both cases
        // throw.
        val feedItem = repository.getFeedElementById(showroomLivestreamId) as? ShowroomLivestream
            ?: throw IllegalArgumentException("Cannot proceed without ShowroomLivestream!")

        showroomLivestream = feedItem
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without the container; the fragment manager attaches the returned root view.
        _binding = FwLivestreamPlayerFragmentCompletedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        // The view model is told about destruction only when it was created in onViewCreated.
        _binding = null
        if (!initializationSkipped) viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
    }

    override fun onNextVideoClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnNextClicked(null, playId))
    }

    override fun onPause() {
        if (initializationSkipped) return super.onPause()

        // In picture-in-picture mode the view model is not paused, so it keeps running while shown
        // in the PiP window.
        if (!requireActivity().isInPictureInPictureMode) {
            viewModel.onPaused()
        }
        super.onPause()
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPrevClicked(null, playId))
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return

        // Visibility is taken from the current value of the shared visible element id.
        val isVisible = showroomLivestream.id == playerSharedViewModel.visibleElementId.value
        viewModel.onResumed(isVisible)
    }

    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return
        viewModel.onStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // Combining the key with the scope id gives each scope its own CompletedViewModel instance
        // from this fragment's ViewModelStore.
        val viewModelKey = createKey<CompletedViewModel>()
        val factory = summonFactory(viewModelKey, ParametersHolder()) as ViewModelProvider.Factory
        val viewModelProvider = ViewModelProvider(this, factory)
        val viewModelKeyWithScopeId = getViewModelKey(viewModelKey, scope.scopeId)
        viewModel = viewModelProvider.get(viewModelKeyWithScopeId, CompletedViewModel::class.java)

        initViews(binding)

        // These collectors run on the view lifecycle and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { handleViewModelAction(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished arrow check when a newer last-feed item arrives.
            playerSharedViewModel.getLastFeedItemFlow().collectLatest {
                previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // ResumePlayer recomputes visibility the same way onResume does. PausePlayer pauses
            // even in picture-in-picture mode, and other actions are ignored.
            playerSharedViewModel.getActionFlow().collect {
                when (it) {
                    is PlayerSharedViewModel.Action.ResumePlayer -> {
                        val isVisible = showroomLivestream.id == playerSharedViewModel.visibleElementId.value
                        viewModel.onResumed(isVisible)
                    }

                    is PlayerSharedViewModel.Action.PausePlayer -> viewModel.onPaused()
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect { handleVisibilityChanged(it) }
        }

        // The view model is notified only after the views and collectors are set up, and then the
        // shared view model is asked to refresh the feed element state.
        viewModel.onCreated()
        playerSharedViewModel.onUpdateFeedElementState()
    }
}
