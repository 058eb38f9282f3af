/*
 * Plays one livestream inside a pager page and connects its chat, shopping, poll, question, heart
 * and showroom widgets to a LiveViewModel. The view model drives the fragment: uiState is rendered
 * by renderUiState, which only toggles widget visibility, and uiAction goes to handleUiAction,
 * which starts or stops the player and forwards shopping requests to the overlay. Starting fetches
 * a player through the orchestrator, initializes it, attaches its view, starts transcription and
 * joins the channel, then reports the outcome back to the view model. Stopping leaves the channel
 * and clears the livestreamPlayer field, so the next start fetches a fresh player. When the DI
 * scope has no parent scope, the create, view, start, stop and pause hooks return early and none
 * of this wiring happens.
 */
package com.zendevia.player.pager.livestreamplayer.live

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.livestream.LivestreamError
import com.zendevia.livestream.LivestreamInitializationResult
import com.zendevia.livestream.LivestreamJoinChannelResult
import com.zendevia.livestream.LivestreamLeaveChannelResult
import com.zendevia.livestream.LivestreamMultihostController
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamPlayerFactoryResult
import com.zendevia.livestream.LivestreamStateObservable
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.makeFitMode
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.widget.close.CloseView
import com.zendevia.player.common.widget.livebadge.LiveBadgeView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveBinding
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel
import com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView
import com.zendevia.player.pager.livestreamplayer.internal.live.livestreamLiveScope
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartView
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment that plays a single livestream and hosts its interactive widgets.
 */
internal class LiveFragment : ScopeAwareFragment(), PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {

    companion object {
        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"

        /**
         * The streamable id is stored under STREAMABLE_ID_ARG and read back in onCreate, which
         * throws if it is absent. The parent scope id goes under a literal key that this class
         * never reads itself.
         */
        fun newInstance(parentScopeId: String, streamableId: String): LiveFragment {
            return LiveFragment().apply {
                arguments = Bundle().apply {
                    putString(STREAMABLE_ID_ARG, streamableId)
                    putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                }
            }
        }
    }

    /**
     * Built from streamableId on first access, so it must not be read before onCreate has assigned
     * that lateinit field; an earlier read throws UninitializedPropertyAccessException.
     */
    override val scope: DiScope by lazy {
        livestreamLiveScope(streamableId)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws on
     * null, which is why coroutines that can outlive the view check this field first.
     */
    private var _binding: FwLivestreamPlayerFragmentLiveBinding? = null

    private val binding: FwLivestreamPlayerFragmentLiveBinding
        get() = _binding!!

    private val livestreamPlayerView: LivestreamPlayerView
        get() = binding.livestreamPlayerView

    private val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    private lateinit var streamableId: String
    /**
     * Holds the current fetch-and-start coroutine; each new start cancels the previous one, so at
     * most one runs at a time.
     */
    private var playerJob: Job? = null
    /**
     * Runs player.transcribe in the view's scope, so it ends with the view; stopLivestreamPlayer
     * also cancels it.
     */
    private var transcriptionJob: Job? = null

    /**
     * Assigned in initViews during onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    internal lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    /**
     * True when the scope has no parent. In that case onCreate, onViewCreated, onStart, onStop and
     * onPause return early, so the fragment shows its inflated layout without any wiring.
     */
    private val initializationSkipped get() = scope.parentScope == null

    /**
     * Each lazyInject property is resolved from scope on first access, so none of them may be read
     * before streamableId is set.
     */
    private val embedInstanceId: String by lazyInject("embedInstanceId")
    private val streamable: Streamable by lazyInject()
    private val viewModel: LiveViewModel by lazyViewModel()
    private val playerSharedViewModel: PlayerSharedViewModel by lazyInject()
    private val playerOrchestrator: PlayerOrchestrator by lazyInject()
    private val isMuteButtonVisible: Boolean by lazyInject("MUTE_BUTTON_VISIBILITY_QUALIFIER")
    private val playerMode: PlayerMode by lazyInject()
    private val eventTracker: EventTracker by lazyInject()
    private val logger: LivestreamLogger by lazyInject()
    private val errorReporter: FwErrorReporter by lazyInject()
    /**
     * Resolved from the scope in onViewCreated and destroyed in onDestroyView; it stays null when
     * initialization is skipped.
     */
    private var keyboardUtils: KeyboardUtils? = null
    /**
     * Starts disabled, so back presses keep their default behaviour. It is enabled when the
     * shopping overlay is shown or product details are opened, and disabled on dismiss; while it
     * is enabled, back goes to the overlay.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }
    private val audioStateObservable: AudioStateObservable by lazyInject()

    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by lazyInject()

    /**
     * Null until getLivestreamPlayer succeeds and again after stopLivestreamPlayer; its presence
     * makes getLivestreamPlayer skip the fetch.
     */
    private var livestreamPlayer: LivestreamPlayer? = null

    /**
     * Work is launched in the view lifecycle scope only while a view exists; a touch-exploration
     * change that arrives with no view is dropped.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                accessibilityStateChanged(isEnabled, fragment = this@LiveFragment)
            }
        }

    /**
     * The context is cast to FragmentActivity, so attaching to any other kind of context throws
     * ClassCastException. The callback registered here is removed in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is read before super.onCreate runs, so anything reached from there that reads
        // scope already finds streamableId set.
        streamableId = arguments?.getString(STREAMABLE_ID_ARG) ?: run {
            throw IllegalArgumentException("Cannot proceed without FeedElement id!")
        }
        super.onCreate(savedInstanceState)
        if (initializationSkipped) return
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the context with no parent container, ignoring the supplied inflater and
        // container.
        _binding = FwLivestreamPlayerFragmentLiveBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return
        // The KeyboardUtils lookup uses an empty qualifier and throws IllegalStateException when
        // the scope cannot provide one.
        val providedKeyboardUtils = scope.provideOrNull(createKey("", KeyboardUtils::class.java), ParametersHolder())
            ?: throw IllegalStateException("No value found for type ${KeyboardUtils::class.java}")
        keyboardUtils = providedKeyboardUtils as KeyboardUtils
        // Widgets are initialized before the collectors below start, so the first renderUiState
        // and handleUiAction calls find every widget set up.
        initViews(binding)
        playerSharedViewModel.onUpdateFeedElementState()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { renderUiState(binding, it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { handleUiAction(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running lastFeedItemAction as soon as a newer value
            // arrives.
            playerSharedViewModel.lastFeedItemFlow.collectLatest { lastFeedItemAction(this@LiveFragment, it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect { handleVisibilityChanged(it) }
        }

        // Only a player that implements LivestreamMultihostController receives the streamer list;
        // emissions are ignored while the player is null or single-host. startLivestreamPlayer
        // pushes the current value again once a player exists.
        viewModel.activeStreamers.onEach {
            (livestreamPlayer as? LivestreamMultihostController)?.updateActiveStreamers(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.onViewCreated()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableClosingKeyboardWhenTapOutsideInput() {
        if (isInCompactStoryBlockView()) return
        binding.keyboardTouchCatcher.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.chatInput.clearInputFocus()
                binding.messageListView.collapseView()
                binding.keyboardTouchCatcher.isVisible = false
            }
            return@setOnTouchListener false
        }

        keyboardUtils?.observerKeyboardStateChanges(requireActivity()) { isOpen ->
            if (isOpen) binding.keyboardTouchCatcher.isVisible = true
        }
    }

    /**
     * Fetches the player only when none is held. On Success it is stored. On every error the field
     * stays null, which makes startLivestreamPlayer stop at its null check. MissingModule is
     * reported and logged externally, while the payload, settings and URL errors only log a
     * warning.
     */
    private suspend fun getLivestreamPlayer(newProviderInfo: LivestreamProviderInfo) {
        if (livestreamPlayer != null) return
        val result = playerOrchestrator.getLivestreamPlayer(
            streamable.id,
            newProviderInfo,
            streamable.playbackUrl
        )
        when (result) {
            is LivestreamPlayerFactoryResult.Success -> {
                livestreamPlayer = result.livestreamPlayer
            }

            LivestreamPlayerFactoryResult.Error.MissingModule -> {
                errorReporter.report(LivestreamError.MissingLivestreamInitializer)
                logger.e("Livestream module is missing!", target = LogTarget.EXTERNAL)
            }

            LivestreamPlayerFactoryResult.Error.UnknownPayload,
            LivestreamPlayerFactoryResult.Error.InvalidPayload,
            LivestreamPlayerFactoryResult.Error.FetchSettingsError,
            LivestreamPlayerFactoryResult.Error.InvalidPlaybackUrl -> {
                logger.w("Error initializing livestream! $result")
            }
        }
    }

    /**
     * The mute is applied before the player is started, and the mute toggle is later bound to the
     * same audioStateObservable. Opening product details enables the back callback directly; the
     * other overlay openings rely on the shown listener set in initShopping.
     */
    private fun handleUiAction(action: LiveUiAction) {
        if (action is LiveUiAction.StartLivestreamPlayer) {
            if (action.startMuted)
                audioStateObservable.mute()
            startLivestreamPlayer(action.providerInfo)
        } else if (action == LiveUiAction.StopLivestreamPlayer) {
            stopLivestreamPlayer()
        } else if (action is LiveUiAction.PrepareShopping) {
            shoppingOverlay.prepare(
                streamable = streamable,
                products = action.products,
                lifecycle = lifecycle,
                fm = childFragmentManager,
            )
        } else if (action == LiveUiAction.RequestShoppingHydration) {
            shoppingOverlay.requestHydration()
        } else if (action is LiveUiAction.UpdateShoppingProducts) {
            shoppingOverlay.updateProducts(action.products)
        } else if (action is LiveUiAction.ShowShoppingOverlay) {
            shoppingOverlay.openProductList()
        } else if (action is LiveUiAction.ShowShoppingProductDetails) {
            shoppingOverlay.onProductCardClicked(action.product)
            onBackPressedCallback.isEnabled = true
        }
    }

    /**
     * Impressions are tracked only when this streamable is the visible element, the activity is at
     * least RESUMED or in picture-in-picture, and a newest visible playable exists. For example,
     * if this element is visible but the activity is paused and not in picture-in-picture, nothing
     * is tracked.
     */
    private fun handleVisibilityChanged(visibleElementId: String?) {
        val isCurrentFeedVisible = streamable.id == visibleElementId
        val lifecycle = activity?.lifecycle
        val isFragmentResumed = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true ||
            requireActivity().isInPictureInPictureMode
        val newestPlayable = playerSharedViewModel.newestVisiblePlayable
        if (isCurrentFeedVisible && isFragmentResumed && newestPlayable != null) {
            playerOrchestrator.onPlayerVideoImpression(newestPlayable)
            eventTracker.track(TrackingEvent.VisitorEvent.OnVideoImpression(newestPlayable, null, true))
            eventTracker.track(TrackingEvent.VisitorEvent.OnVideoCreativeView(newestPlayable, null, true))
        }
    }

    private fun initAnnouncement(binding: FwLivestreamPlayerFragmentLiveBinding) {
        binding.announcement.init()
    }

    /**
     * Skipped in compact story-block view. Messages sent from the text input and from the emoji
     * view both go to onChatMessageSent. Any focus change on the input also hides the emoji view.
     */
    private fun initChatComponents(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        with(binding) {
            chatInput.init(onMessageSent = {
                viewModel.onChatMessageSent()
            })
            emojisView.init(onMessageSent = {
                viewModel.onChatMessageSent()
            })
            messageListView.init()
            chatInput.setOnFocusChangeListener { hasFocus ->
                viewModel.onChatInputFocusChanged(hasFocus)
                emojisView.hide()
            }
            chatInput.setOnEmojiClickListener {
                emojisView.toggleVisibility()
            }
            updateUsername.init()
            pinnedMessage.init()
        }
    }

    /**
     * Expanding the message list shows the touch catcher, so the next tap outside collapses the
     * list through the listener set in enableClosingKeyboardWhenTapOutsideInput.
     */
    private fun initChatMessageView() {
        if (isInCompactStoryBlockView()) return
        binding.messageListView.setOnChatMessageStateChangeListener(object : ChatMessagesView.ChatMessageUiStateChangeListener {
            override fun onExpandedStateChanged(isExpanded: Boolean) {
                if (isExpanded) binding.keyboardTouchCatcher.isVisible = true
            }
        })
    }

    /**
     * Called only from startLivestreamPlayer with the player as its state source, so the close
     * view is not wired until a player exists.
     */
    private fun initCloseView(livestreamStateObservable: LivestreamStateObservable) {
        binding.titleBar.close.init(
            onBackClicked = { viewModel.onCloseClicked() },
            onFullScreenClicked = {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnFullScreenClicked
                )
            },
            playbackSource = CloseView.PlaybackSource.Livestream(livestreamStateObservable)
        )
    }

    /**
     * Called from initViews with isUnlocked false, and again with true from the showroom gateway
     * callback once the access code is accepted.
     */
    private fun initEnterLivestreamView(
        binding: FwLivestreamPlayerFragmentLiveBinding,
        isUnlocked: Boolean = false
    ) {
        // a restricted showroom stays without the enter button until it is unlocked
        if (streamable is ShowroomLivestream
            && (streamable as ShowroomLivestream).requiresAccessCode && !isUnlocked
        )
            return

        binding.btnEnterLivestream.init(
            onEnterLivestreamClicked = {
                viewModel.onEnterLivestreamClicked()
            }
        )
    }

    /**
     * Skipped in compact story-block view; each sent heart is reported to the view model.
     */
    private fun initHeart(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        val params = HeartView.Params(minSize = 200, maxSize = 500)

        binding.heart.init(params) {
            viewModel.onHeartSent()
        }
    }

    private fun initHighlightedProducts(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        binding.highlightProducts.init(onProductClick = {
            viewModel.onHighlightedProductClicked(it)
        }, onProductImpression = {
            viewModel.onShoppingEvent(
                ShoppingEvent.HighLightProductCardImpression(it),
                streamable
            )
        })
    }

    /**
     * Only Success attaches the player's view; WrongState just logs a warning, and EngineFailed is
     * reported and logged externally. The caller goes on to join the channel whatever the result.
     */
    private fun initLivestreamPlayer(livestreamPlayer: LivestreamPlayer) {
        when (val initializationResult = livestreamPlayer.initialize(playerMode)) {
            is LivestreamInitializationResult.Success -> {
                setupLivestreamPlayerView(initializationResult.livestreamView)
            }

            LivestreamInitializationResult.Error.WrongState -> {
                logger.w("Wrong Livestream state!")
            }

            is LivestreamInitializationResult.Error.EngineFailed -> {
                errorReporter.report(LivestreamError.EngineFailed)
                logger.e("Livestream engine initialization failed!", target = LogTarget.EXTERNAL)
            }
        }
    }

    private fun initPausedView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        binding.pausedView.init()
    }

    /**
     * Skipped in compact story-block view.
     */
    private fun initPipAwareContainer() {
        if (isInCompactStoryBlockView()) return

        binding.pipAwareContainer.init(
            embedInstanceId = embedInstanceId
        )
    }

    private fun initPollView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        binding.pollView.init(
            isCompact = false,
            onVisibilityChanged = {
                viewModel.onPollVisibilityChanged(it)
            },
            pollClickListener = {
                viewModel.onPollInteractionAnswered(it)
            }
        )
    }

    /**
     * Repeat mode and TalkBack state are passed as lambdas, so they are read each time they are
     * needed rather than fixed at construction. This fragment is the click listener, so next and
     * previous clicks reach onNextVideoClicked and onPreviousVideoClicked.
     */
    private fun initPreviousNextVideoLayoutManager() {
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            streamable.id,
            null,
            { playerSharedViewModel.repeatMode },
            { isTalkbackEnabled(requireContext()) },
            binding.previousNextVideoLayout,
            this
        )
    }

    private fun initQuestionView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (isInCompactStoryBlockView()) return
        binding.questionView.init(
            onVisibilityChanged = {
                viewModel.onQuestionVisibilityChanged(it)
            },
            questionClickListener = {
                viewModel.onQuestionInteractionAnswered()
            }
        )
    }

    /**
     * Unlike most widget setup, this also runs in compact story-block view. Overlay events are
     * forwarded with the streamable, and the shown and dismiss listeners keep the back callback
     * enabled exactly while the overlay reports itself open.
     */
    private fun initShopping() {
        shoppingOverlay.setParentScopeId(scope.scopeId)
        shoppingOverlay.setOnShoppingEventListener { event ->
            viewModel.onShoppingEvent(event, streamable)
        }
        shoppingOverlay.setOnDismissListener {
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            onBackPressedCallback.isEnabled = true
        }
    }

    /**
     * Applies only to a ShowroomLivestream that requires an access code. An explicit cast is
     * needed because a delegated property cannot be smart-cast. The callback enters the stream
     * directly when unlocking is not needed, or reinitializes the enter button with isUnlocked
     * true when it is.
     */
    private fun initShowroomGatewayView(binding: FwLivestreamPlayerFragmentLiveBinding) {
        if (streamable !is ShowroomLivestream) return
        val showroom = streamable as ShowroomLivestream
        if (!showroom.requiresAccessCode) return

        binding.showroomGatewayView.init(
            isInCompactStoryBlockView(),
            {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnFullScreenClicked)
            },
            { isUnlocked ->
                if (!isUnlocked)
                    viewModel.onEnterLivestreamClicked()
                else
                    initEnterLivestreamView(binding, true)
            })
    }

    /**
     * The more view is first set up with false here; renderUiState calls its init again with the
     * inverse of badge visibility on every state.
     */
    private fun initTitleBar(binding: FwLivestreamPlayerFragmentLiveBinding) {
        binding.titleBar.muteToggle.isVisible = isMuteButtonVisible
        binding.titleBar.title.setTitle(streamable.caption)
        binding.titleBar.more.init(streamable.logo, false)
        binding.titleBar.more.setOnClickListener {
            viewModel.onMoreClicked()
        }

        binding.titleBar.liveBadge.setBadgeType(LiveBadgeView.BadgeType.Live)

        binding.titleBar.viewerCount.init()
    }

    /**
     * The previous/next manager is created first so the lateinit is set early. The enter button is
     * initialized after the showroom gateway, so a locked showroom leaves the button uninitialized
     * until the gateway unlocks it.
     */
    private fun initViews(binding: FwLivestreamPlayerFragmentLiveBinding) {
        initPreviousNextVideoLayoutManager()
        initPipAwareContainer()

        initTitleBar(binding)
        initAnnouncement(binding)
        initChatComponents(binding)
        initShopping()
        initHeart(binding)
        initHighlightedProducts(binding)
        initChatMessageView()
        initPollView(binding)
        initQuestionView(binding)
        initShowroomGatewayView(binding)
        initPausedView(binding)
        initEnterLivestreamView(binding)
        binding.shoppingBag.setOnSingleClick {
            viewModel.onShoppingBagClicked()
        }
        enableClosingKeyboardWhenTapOutsideInput()
    }

    private fun isInCompactStoryBlockView() = storyBlockCompactStateProvider.isInCompactStoryBlockView()

    /**
     * The player, transcription view, keyboard utilities and shopping overlay are released while
     * the binding is still set, because the getters used here need it; the binding is nulled only
     * afterwards.
     */
    override fun onDestroyView() {
        livestreamPlayer?.destroy()
        binding.liveTranscriptionView.destroy()
        keyboardUtils?.destroy()
        shoppingOverlay.destroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The listener is removed before super.onDetach, while requireContext can still return the
     * context.
     */
    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onNextVideoClicked() {
        viewModel.onNextClicked()
    }

    /**
     * In compact story-block view the view model is stopped on pause; otherwise onStop does it.
     * With the compact state unchanged, onStopped runs once per pause-stop pass.
     */
    override fun onPause() {
        super.onPause()
        if (initializationSkipped) return
        if (isInCompactStoryBlockView())
            viewModel.onStopped()
    }

    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.removeTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    /**
     * Applies the state flags one-to-one to widget visibility. When the badge is hidden, the more
     * view is initialized with true. The keep-screen-on flag goes to the activity, if there is
     * one.
     */
    private fun renderUiState(binding: FwLivestreamPlayerFragmentLiveBinding, uiState: LiveUiState) {
        binding.btnEnterLivestream.isVisible = uiState.isEnterBtnVisible
        binding.titleBar.viewerCount.isVisible = uiState.isTitleVisible
        binding.heart.isVisible = uiState.isHeartVisible
        binding.chatInput.isVisible = uiState.isChatInputVisible
        binding.emojisView.isVisible = uiState.isChatEmojisVisible
        binding.messageListView.isVisible = uiState.isChatMessagesVisible
        binding.pinnedMessage.isVisible = uiState.isPinnedMessageVisible
        binding.updateUsername.isVisible = uiState.isUpdateNameVisible
        binding.highlightProducts.isVisible = uiState.isHighlightedProductsVisible
        binding.pollView.isVisible = uiState.isPollVisible
        binding.questionView.isVisible = uiState.isQuestionVisible
        binding.shoppingBag.isVisible = uiState.isShoppingBagVisible
        binding.bottomButtonsContainer.isVisible = uiState.isBottomButtonsVisible
        binding.previousNextVideoLayout.nextVideoContainer.isVisible = uiState.isSwipeAllowed
        binding.previousNextVideoLayout.prevVideoContainer.isVisible = uiState.isSwipeAllowed
        binding.liveTranscriptionView.isVisible = uiState.isLiveCaptionVisible
        binding.titleBar.liveBadge.isGone = !uiState.isBadgeVisible

        binding.titleBar.more.init(streamable.logo, !uiState.isBadgeVisible)

        activity?.toggleKeepScreenOn(uiState.keepScreenOn)
    }

    /**
     * Fit mode clips the container to its outline; every other mode is treated as full bleed,
     * without clipping.
     */
    private fun setPlayerMode(mode: PlayerMode, playerContainer: ConstraintLayout) {
        if (mode == PlayerMode.FIT_MODE) {
            livestreamPlayer?.setPlayerMode(PlayerMode.FIT_MODE)
            playerContainer.clipToOutline = true
            playerContainer.makeFitMode()
        } else {
            livestreamPlayer?.setPlayerMode(PlayerMode.FULL_BLEED_MODE)
            playerContainer.clipToOutline = false
            playerContainer.makeFullScreen()
        }
    }

    /**
     * Registered in onCreate only when initialization is not skipped, and removed in onDetach.
     */
    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    /**
     * In fit mode only outline clipping is turned on here, without calling makeFitMode; any other
     * mode makes the container full screen.
     */
    private fun setupLivestreamPlayerView(livestreamScene: View, debugText: String? = null) {
        livestreamPlayerView.hideProgress()
        livestreamPlayerView.addToScene(livestreamScene)
        livestreamPlayerView.setDebugText(debugText)
        livestreamPlayerView.isVisible = true
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.container.clipToOutline = true
        } else {
            binding.container.makeFullScreen()
        }
    }

    /**
     * Cancelling the previous job means repeated start actions leave only the newest fetch
     * running.
     */
    private fun startLivestreamPlayer(providerInfo: LivestreamProviderInfo) {
        playerJob?.cancel()
        // Runs in the fragment's lifecycleScope rather than the view's, so the player fetch is not
        // cancelled just because the view is destroyed; the rest is skipped while there is no view.
        playerJob = lifecycleScope.launch {
            getLivestreamPlayer(providerInfo)
            if (_binding == null) return@launch
            val player = livestreamPlayer ?: return@launch
            // A player that is already streaming or initializing is left alone, so a repeated
            // start does not initialize or join twice.
            if (player.isStreaming || player.isInitializing) return@launch

            // When the player requires a validated playback URL and the streamable has none, the
            // start is reported and abandoned before any view is wired.
            if (player.isPlaybackUrlValidationRequired && streamable.playbackUrl == null) {
                logger.e("Invalid Livestream playback url!", target = LogTarget.EXTERNAL)
                errorReporter.report(LivestreamError.InvalidPlaybackUrl)
                return@launch
            }
            initCloseView(player)
            initLivestreamPlayer(player)

            (player as? LivestreamMultihostController)?.updateActiveStreamers(viewModel.activeStreamers.value)

            transcriptionJob = viewLifecycleOwner.lifecycleScope.launch {
                player.transcribe(this@LiveFragment)
            }
            // The mute toggle is bound only now that a player exists to control.
            binding.titleBar.muteToggle.init(player, streamable.toPlayable(), audioStateObservable)

            // Success tells the view model the stream started, and the three listed errors are
            // passed to onLivestreamStartFailed; any other result leaves the view model
            // uninformed.
            val joinChannelResult = player.joinChannel()
            if (joinChannelResult is LivestreamJoinChannelResult.Success) {
                viewModel.onLivestreamStarted()
            } else if (joinChannelResult == LivestreamJoinChannelResult.Error.WrongState
                || joinChannelResult == LivestreamJoinChannelResult.Error.ErrorJoining
                || joinChannelResult == LivestreamJoinChannelResult.Error.AlreadyJoined
            ) {
                viewModel.onLivestreamStartFailed(joinChannelResult)
            }
        }
    }

    /**
     * Does nothing when there is no player or it is not initialized, so the field and
     * transcription job are kept in that case. Success and NotJoined clear the scene and destroy
     * the player, while WrongState skips both. Past the guard, the transcription job is cancelled
     * and the field cleared whatever the result.
     */
    private fun stopLivestreamPlayer() {
        val player = livestreamPlayer ?: return
        if (!player.isInitialized) return
        val result = player.leaveChannel()
        if (result == LivestreamLeaveChannelResult.Success
            || result == LivestreamLeaveChannelResult.Error.NotJoined
        ) {
            livestreamPlayerView.clearScene()
            player.destroy()
        } else if (result == LivestreamLeaveChannelResult.Error.WrongState) {
            //nothing could be done
        }

        transcriptionJob?.cancel()
        transcriptionJob = null

        livestreamPlayer = null
    }

    /**
     * Acts only when this streamable is the visible element and the configured mode is not full
     * bleed. For example, with FIT_MODE configured, entering picture-in-picture switches to full
     * bleed without clipping, and leaving it restores fit mode with clipping.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        if (playerSharedViewModel.visibleElementId.value != streamable.id) return

        if (playerMode == PlayerMode.FULL_BLEED_MODE) {
            return
        } else if (isInPictureInPictureMode) {
            setPlayerMode(PlayerMode.FULL_BLEED_MODE, binding.container)
        } else {
            setPlayerMode(playerMode, binding.container)
        }
    }

    override fun onPreviousVideoClicked() {
        viewModel.onPreviousClicked()
    }

    /**
     * Not forwarded when initialization is skipped.
     */
    override fun onStart() {
        super.onStart()
        if (initializationSkipped) return
        viewModel.onStart()
    }

    /**
     * Outside compact story-block view, the view model is stopped here rather than in onPause.
     */
    override fun onStop() {
        super.onStop()
        if (initializationSkipped) return
        if (!isInCompactStoryBlockView())
            viewModel.onStopped()
    }
}
