/*
 * Hosts an embeddable story player inside a FrameLayout. init builds a per-instance DI scope,
 * resolves shared player state and a view model keyed by that scope, and then reacts to the view
 * model's state flow: it toggles the loader, reports feed load state to a listener and, on
 * ReadyState, swaps in a fresh PlayerPagerView. Actions from the shared view model open
 * fullscreen, show the more-options sheet and fire shopping overlay callbacks. A PiP flow pauses
 * playback and covers the view when this instance is the one in picture-in-picture. Public calls
 * must follow init, and destroy ends the instance, with both guarding under a lock against an
 * uninitialized SDK and repeated calls.
 */
package com.zendevia.storyblock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.isAd
import com.zendevia.common.getActivity
import com.zendevia.common.getCurrentLocale
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.locale.LocaleController
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorObservable
import com.zendevia.error.sdk.SdkLevelError
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.player.pager.PlayerPagerFragment
import com.zendevia.player.pager.PlayerPagerView
import com.zendevia.player.pager.optionmenu.OptionMenuSheetDialogFragment
import com.zendevia.storyblock.databinding.FwStoryBlockStoryblockViewBinding
import com.zendevia.storyblock.internal.ErrorState
import com.zendevia.storyblock.internal.EmptyFeedState
import com.zendevia.storyblock.internal.FeedLoadedState
import com.zendevia.storyblock.internal.LoaderShownState
import com.zendevia.storyblock.internal.LoadingState
import com.zendevia.storyblock.internal.ReadyState
import com.zendevia.storyblock.internal.StoryBlockScopeModule
import com.zendevia.storyblock.internal.StoryBlockViewModel
import com.zendevia.storyblock.internal.StoryBlockViewModelInitializer
import com.zendevia.storyblock.internal.log.StoryBlockLogger
import com.zendevia.uikit.R as FwUIKitR
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The context must resolve to an activity, because the init block force-unwraps getActivity and
 * throws when it returns null.
 */
public class FwStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View get() = this
    /**
     * Identifies this embed for PiP matching, fullscreen state and the fullscreen intent.
     * initInternal replaces it with a new random id, so the value made at construction only lasts
     * until init.
     */
    private var embedInstanceId: String = UUID.randomUUID().toString()
    /**
     * These default options are used only for the construction-time scope. init stores the
     * caller's options and rebuilds the scope with them.
     */
    private var viewOptions: ViewOptions = ViewOptions.Builder().build()
    override var scope: DiScope

    /**
     * Gives the view a scope from construction on, built with the first id and the default
     * options. initInternal unbinds it and builds a replacement.
     */
    init {
        val componentActivity = getActivity(this@FwStoryBlockView)!!
        scope = com.zendevia.di.functions.scope(StoryBlockScopeModule(componentActivity, embedInstanceId, viewOptions))
    }

    private val playerOrchestrator: PlayerOrchestrator by lazyInject()

    private lateinit var viewModel: StoryBlockViewModel
    private var playerPagerView: PlayerPagerView? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var fragmentManager: FragmentManager
    private var shoppingOverlayListener: StoryBlockShoppingOverlayListener? = null
    private var feedLoadListener: FeedLoadListener? = null
    private val moreOptionsViewHelper: MoreOptionsViewHelper by lazyInject()
    private val playerFeedElementRepository: PlayerFeedElementRepository by lazyInject()
    private var errorListener: FwErrorListener? = null
    private lateinit var clientErrorObservable: FwErrorObservable
    private val pipObservable: PipObservable by lazyInject()
    private val playerMode: PlayerMode by lazyInject()
    private val audioStateObservable: AudioStateObservable by lazyInject()

    private lateinit var sharedViewModel: PlayerSharedViewModel
    /**
     * Lifecycle flags: init needs both to be false and sets isInitialized at its end. destroy sets
     * isDestroyed only after a full teardown of an initialized view.
     */
    private val isInitialized: AtomicBoolean = AtomicBoolean(false)
    private val isDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * When true, attaching to and detaching from the window call onViewportEntered and
     * onViewportLeft.
     */
    private var pauseWhenNotVisible: Boolean = DEFAULT_PAUSE_WHEN_NOT_VISIBLE
    private val localeController: LocaleController by lazyInject()

    private lateinit var parentScopeHolder: ParentScopeHolder
    private lateinit var fullscreenStateHolder: FullscreenStateHolder

    private val binding = FwStoryBlockStoryblockViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Main-thread scope for all view subscriptions. SupervisorJob keeps one failed collector from
     * cancelling the others, and destroy cancels the scope as a whole.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the current shared-action collector so that each ReadyState can cancel the previous
     * one and keep exactly one running.
     */
    private var sharedActionsJob: Job? = null

    private val logger: StoryBlockLogger by lazyInject()

    /**
     * Rebuilds DI for a fresh embed and wires every subscription. It is called from init under the
     * lock, after lifecycleOwner is set, because the pager created on ReadyState reads that field.
     */
    private fun initInternal(
        fragmentManager: FragmentManager,
        viewOptions: ViewOptions,
    ) {
        getCurrentLocale(this@FwStoryBlockView)?.let {
            localeController.setLocale(it)
        }

        // The old scope is unbound before a replacement with a new id and the caller's options is
        // created and bound. The summons below all resolve from the new scope.
        unbindDi()
        this.embedInstanceId = UUID.randomUUID().toString()
        this.viewOptions = viewOptions
        val componentActivity = getActivity(this@FwStoryBlockView)!!
        scope = com.zendevia.di.functions.scope(StoryBlockScopeModule(componentActivity, embedInstanceId, viewOptions))
        bindDi()
        this.fragmentManager = fragmentManager
        clientErrorObservable = scope.summon()
        sharedViewModel = scope.summon<PlayerSharedViewModel>()
        sharedViewModel.init()
        parentScopeHolder = scope.summon<ParentScopeHolder>()
        fullscreenStateHolder = scope.summon<FullscreenStateHolder>()

        // Shows the PiP cover only when picture-in-picture is active for this embed id. For
        // example, another story block in PiP leaves this one uncovered and its player is not
        // paused here.
        uiScope.launch {
            pipObservable.isInPipModeStateFlow.collect { isInPipMode ->
                val shouldShowPipCover = isInPipMode && pipObservable.embedInstanceId == embedInstanceId
                if(shouldShowPipCover) {
                    sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
                }

                binding.pipCover.visibility = if(shouldShowPipCover) VISIBLE else GONE
                blockGesturesWhenPipCoverShown()
                applyRoundedCornersToPipCoverIfNeeded()
            }
        }

        // Handles videos that start after PiP was entered: any new playback in this embed while it
        // is in PiP is paused again.
        sharedViewModel.actionFlow.filterIsInstance<PlayerSharedViewModel.Action.NewVideoStartedPlaying>()
            .onEach {
                if(pipObservable.isInPipMode(embedInstanceId)) {
                    sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
                }
            }.launchIn(uiScope)

        // Turns pager accessibility off while the more-options UI is visible and back on when it
        // closes.
        uiScope.launch {
            moreOptionsViewHelper.isMorOptionsVisibleFlow.collect { isMoreOptionsVisiblePlayerVisible ->
                enableAccessibilityInPlayerPagerFragment(!isMoreOptionsVisiblePlayerVisible)
            }
        }
        val viewModelKey = createKey("", StoryBlockViewModel::class.java)

        val factory: ViewModelProvider.Factory =
            summonFactory(viewModelKey, ParametersHolder()) as ViewModelProvider.Factory

        // The key includes the scope id, so each init's new scope gets its own view model in the
        // nearest store owner instead of reusing one from an earlier scope. It throws if no owner
        // is found up the view tree.
        viewModel =
            ViewModelProvider(
                findNearestViewModelStoreOwner(view) ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner"),
                factory,
            ).get(viewModelKey.getViewModelKey(scope.scopeId), StoryBlockViewModel::class.java)

        subscribeToViewModelActions(fragmentManager)

        // Runs in the view model's own scope, so destroy stops it by cancelling viewModelScope.
        viewModel.viewModelScope.launch(block = StoryBlockViewModelInitializer(viewModel, null))
    }

    /**
     * Returns the current embed id, which changes once when init runs.
     */
    public fun getFeedId(): String {
        return embedInstanceId
    }

    /**
     * Tears down in a fixed order under the lock. Audio, the pager view and the error listener go
     * first, even on an uninitialized view; the view model, shared state and UI coroutines follow.
     * If the view was never initialized, it returns after dropping the listeners without setting
     * isDestroyed, so init can still be called later.
     */
    public fun destroy() {
        synchronized(this@FwStoryBlockView) {
            if(!SdkStateHolder.isSdkInitialized()) {
                errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
                return
            }

            if(isDestroyed.get()) {
                errorListener?.onFwError(
                    StoryBlockError.DestructionFailed("StoryBlockView is already destroyed!")
                )
                logger.e("StoryBlockView is already destroyed!", LogTarget.EXTERNAL)
                return
            }

            audioStateObservable.release()
            removeCurrentPlayerPagerView()
            errorListener?.let { clientErrorObservable.removeListener(it) }

            feedLoadListener = null
            shoppingOverlayListener = null

            if (!isInitialized.get()) {
                errorListener?.onFwError(
                    StoryBlockError.DestructionFailed("StoryBlockView is not initialized!")
                )
                logger.e("StoryBlockView is not initialized!", LogTarget.EXTERNAL)
                return
            }

            viewModel.viewModelScope.cancel()
            sharedViewModel.destroy()
            uiScope.cancel()
            // When fullscreen is showing this embed, the scope is handed to the parent holder
            // instead of being unbound, so the fullscreen player can keep resolving from it after
            // this view is torn down.
            if (fullscreenStateHolder.isFullscreen(embedInstanceId)) {
                parentScopeHolder.scope = scope
            } else {
                unbindDi()
            }
            isDestroyed.set(true)
        }
    }

    /**
     * Single-use setup: it reports through the error listener and logs when the SDK is not ready,
     * when the view is already destroyed or when it is already initialized. Any existing pager is
     * removed before initInternal builds the new scope.
     */
    public fun init(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewOptions: ViewOptions,
        pauseWhenNotVisible: Boolean = DEFAULT_PAUSE_WHEN_NOT_VISIBLE
    ) {
        synchronized(this@FwStoryBlockView) {
            if(!SdkStateHolder.isSdkInitialized()) {
                errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
                return
            }

            if (isDestroyed.get()) {
                errorListener?.onFwError(
                    StoryBlockError.InitializationFailed(
                        "StoryBlockView is already destroyed! Create a new instance if you need a change."
                    )
                )
                logger.e("StoryBlockView is already destroyed! Create a new instance if you need a change.", LogTarget.EXTERNAL)
                return
            }

            if (isInitialized.get()) {
                errorListener?.onFwError(
                    StoryBlockError.InitializationFailed(
                        "StoryBlockView is already initialized! Create a new instance if you need a change."
                    )
                )
                logger.e("StoryBlockView is already initialized! Create a new instance if you need a change.", LogTarget.EXTERNAL)
                return
            }

            this.pauseWhenNotVisible = pauseWhenNotVisible
            this.lifecycleOwner = lifecycleOwner
            removeCurrentPlayerPagerView()
            initInternal(fragmentManager, viewOptions)
            isInitialized.set(true)
        }
    }

    /**
     * Resumes the player and tells the shared view model the block is attached. Before init or
     * after destroy it only logs a warning and returns.
     */
    public fun onViewportEntered() {
        if(!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        if (!isInitialized.get()) {
            logger.w("StoryBlockView is not initialized!", LogTarget.EXTERNAL)
            return
        }

        if (isDestroyed.get()) {
            logger.w("StoryBlockView is destroyed!", LogTarget.EXTERNAL)
            return
        }

        viewModel.playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnResumePlayer,
        )
        sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnStoryBlockAttached)
    }

    /**
     * Unlike onViewportEntered, it returns without logging after destroy, and it pauses whatever
     * is playing, ads included.
     */
    public fun onViewportLeft() {
        if(!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        if (!isInitialized.get()) {
            logger.w("StoryBlockView is not initialized!", LogTarget.EXTERNAL)
            return
        }

        if (isDestroyed.get()) {
            return
        }

        val playingFeedElement = viewModel.playerFeedElementRepository.getPlayingFeedElement()

        // The ad check result is not used here; the player is paused in every case.
        playingFeedElement?.isAd()
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
        sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnStoryBlockDetached)
    }

    /**
     * Pauses unless an ad is playing. When no element is playing it still sends the pause event.
     */
    public fun pause() {
        if(!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        if (!isInitialized.get()) {
            logger.w("StoryBlockView is not initialized!", LogTarget.EXTERNAL)
            return
        }

        val playingFeedElement = viewModel.playerFeedElementRepository.getPlayingFeedElement()

        // For example, when an ad element is playing the condition is false and no event is sent;
        // when nothing is playing the null check makes it true.
        if(playingFeedElement == null || !playingFeedElement.isAd()) {
            viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
        }
    }

    /**
     * Resumes regardless of what is playing, including ads.
     */
    public fun play() {
        if(!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        if (!isInitialized.get()) {
            logger.w("StoryBlockView is not initialized!", LogTarget.EXTERNAL)
            return
        }
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnResumePlayer)
    }

    /**
     * Before init, onViewportEntered and onViewportLeft only log a warning and return, so
     * attaching or detaching an uninitialized view changes no playback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pauseWhenNotVisible) {
            onViewportEntered()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (pauseWhenNotVisible) {
            onViewportLeft()
        }
    }

    /**
     * Asks the orchestrator to resync when fullscreen closes, then starts the player activity with
     * this scope id, this embed id and the index of the element now playing.
     */
    public fun openFullscreen() {
        if(!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }
        playerOrchestrator.reSyncRequiresOnClose()
        context.startActivity(
            PlayerActivity.getIntent(
                context,
                scope.scopeId,
                embedInstanceId,
                PlayerActivity.EntryPoint.STORY_BLOCK,
                playerFeedElementRepository.getPlayingFeedElementIndex(),
            ),
        )
    }

    public fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        this.feedLoadListener = feedLoadListener
    }

    /**
     * Requires init first, because clientErrorObservable is lateinit and is set only in
     * initInternal. It replaces any earlier listener, so only one is registered at a time.
     */
    public fun setOnErrorListener(listener: FwErrorListener) {
        errorListener?.let { clientErrorObservable.removeListener(it) }
        clientErrorObservable.addListener(listener)
        errorListener = listener
    }

    /**
     * Unregisters from the observable only. The errorListener field still holds the listener, so
     * errors this class reports directly, such as SDK and lifecycle errors, still reach it.
     */
    public fun removeOnErrorListener(listener: FwErrorListener) {
        clientErrorObservable.removeListener(listener)
    }

    public fun setShoppingOverlayListener(shoppingOverlayListener: StoryBlockShoppingOverlayListener?) {
        this.shoppingOverlayListener = shoppingOverlayListener
    }

    /**
     * The pager fills the container and takes this view's lifecycle owner and scope id.
     * lifecycleOwner must already be set, which init does before any ReadyState can arrive.
     */
    private fun addCurrentPlayerPagerView(fragmentManager: FragmentManager) {
        playerPagerView =
            PlayerPagerView(context).apply {
                initialize(
                    this@FwStoryBlockView.lifecycleOwner,
                    fragmentManager,
                    this@FwStoryBlockView.scope.scopeId,
                    0,
                ) {
                }
            }
        val param = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.container.addView(playerPagerView, param)
    }

    /**
     * Fit mode gets the rounded drawable background; every other mode gets a flat color.
     */
    internal fun applyRoundedCornersToPipCoverIfNeeded() {
        if(playerMode == PlayerMode.FIT_MODE) {
            val roundedBackground = ContextCompat.getDrawable(context, FwUIKitR.drawable.fw__bg_pip_cover)
            binding.pipCover.background = roundedBackground
        } else {
            binding.pipCover.setBackgroundColor(ContextCompat.getColor(context, FwUIKitR.color.fw__bg_pip_cover_color))
        }
    }

    /**
     * The listener consumes every touch, so gestures do not reach the pager beneath the cover
     * while it is visible.
     */
    internal fun blockGesturesWhenPipCoverShown() {
        binding.pipCover.setOnTouchListener { _, _ -> true }
    }

    /**
     * Does nothing when no fragment has the tag or the fragment found is not a
     * PlayerPagerFragment.
     */
    internal fun enableAccessibilityInPlayerPagerFragment(
        enable: Boolean,
    ) {
        with(
            fragmentManager.findFragmentByTag(
                PLAYER_FRAGMENT_TAG,
            ) as? PlayerPagerFragment,
        ) {
            this?.enableAccessibility(enable)
        }
    }

    /**
     * Destroys the pager before detaching it, then clears every child of the container.
     */
    private fun removeCurrentPlayerPagerView() {
        playerPagerView?.destroy()
        binding.container.removeAllViews()
    }

    internal fun replaceCurrentPlayerPagerView(fragmentManager: FragmentManager) {
        removeCurrentPlayerPagerView()
        addCurrentPlayerPagerView(fragmentManager)
    }

    /**
     * commitAllowingStateLoss lets the sheet be added after state is saved instead of throwing,
     * though the sheet can then be lost when state is restored.
     */
    private fun showOpenMoreDialog(fragment: OptionMenuSheetDialogFragment) {
        fragmentManager.beginTransaction().add(R.id.container, fragment, null).commitAllowingStateLoss()
    }

    /**
     * Resolves the player mode once per subscription and maps shared actions to UI. Feed failure
     * hides the loader, both fullscreen actions open fullscreen, OpenMore shows the options sheet,
     * and shopping open and close go to the overlay listener; all other actions are ignored.
     */
    internal suspend fun subscribeToSharedActions() {
        val playerMode = scope.summon<PlayerMode>()
        // collect suspends until its job is cancelled, by the next ReadyState or with uiScope, so
        // this call does not return while the view is alive.
        sharedViewModel.actionFlow.collect { action ->

            when {
                action == PlayerSharedViewModel.Action.VideoFeedLoadingFailed -> {
                    binding.loader.visibility = GONE
                }
                action is PlayerSharedViewModel.Action.OpenFullscreenStoryBlock ||
                action is PlayerSharedViewModel.Action.NotifyFullScreenClicked -> {
                    openFullscreen()
                }
                action is PlayerSharedViewModel.Action.OpenMore -> {
                    // The last argument is true only for a Streamable element whose status is
                    // ACTIVE; any other element passes false.
                    val optionMenuSheetDialogFragment =
                        OptionMenuSheetDialogFragment.newInstance(
                            scope.scopeId,
                            action.feedElement,
                            playerMode,
                            true,
                            (action.feedElement as? Streamable)?.status == LivestreamStatus.ACTIVE,
                        )

                    showOpenMoreDialog(optionMenuSheetDialogFragment)
                }
                action is PlayerSharedViewModel.Action.ShoppingOpen -> {
                    shoppingOverlayListener?.onShoppingOverlayStateChanged(true)
                }

                action is PlayerSharedViewModel.Action.ShoppingClose -> {
                    shoppingOverlayListener?.onShoppingOverlayStateChanged(false)
                }
            }
        }
    }

    /**
     * Maps view model states to UI: loader states toggle the spinner, ReadyState rebuilds the
     * pager and its action subscription, and feed states are forwarded to the listener when one is
     * set.
     */
    private fun subscribeToViewModelActions(fragmentManager: FragmentManager) {
        uiScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    ErrorState -> {
                        binding.loader.visibility = GONE
                    }
                    LoaderShownState -> {
                        binding.loader.visibility = VISIBLE
                    }
                    // Each ReadyState yields a new pager and a new collector. Cancelling the old
                    // job first keeps actions from being handled twice.
                    ReadyState -> {
                        binding.loader.visibility = GONE
                        replaceCurrentPlayerPagerView(fragmentManager)
                        sharedActionsJob?.cancel()
                        sharedActionsJob = uiScope.launch { subscribeToSharedActions() }
                    }
                    EmptyFeedState -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.EmptyFeed)
                    }
                    FeedLoadedState -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.FeedLoaded)
                    }
                    LoadingState -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.Loading)
                    }
                }
            }
        }
    }

    // Resolves a required dependency from the DI scope, failing if none is registered.
    private inline fun <reified T : Any> DiScope.summon(): T =
        checkNotNull(provideOrNull(createKey("", T::class.java), ParametersHolder())) {
            "No value found for type " + T::class.java
        } as T

    public companion object {
        /**
         * Pausing off screen is on unless init is told otherwise.
         */
        private const val DEFAULT_PAUSE_WHEN_NOT_VISIBLE = true
        /**
         * Tag used to find the pager fragment when toggling accessibility.
         */
        private const val PLAYER_FRAGMENT_TAG: String = "PLAYER_FRAGMENT_TAG"
    }
}
