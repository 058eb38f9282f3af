/*
 * A full-screen player pager: a FrameLayout that holds a ViewPager2 of fragment pages, driven by
 * PlayerPagerViewModel and kept in sync with PlayerSharedViewModel. initialize must run first: it
 * binds DI under the parent scope, attaches the adapter, registers the page-selection callback,
 * and launches four collectors on the owner's lifecycleScope before calling viewModel.onCreate.
 * View-model state feeds the adapter and progress bar, shared actions drive navigation and swipe
 * locking, and PiP exits and fullscreen changes recenter the pager in RTL locales. DI is unbound
 * once, by destroy (also called on detach) or by the owner's ON_DESTROY, whichever comes first.
 */
package com.zendevia.player.pager

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.databinding.FwPlayerPagerWidgetVideoPagerBinding
import com.zendevia.player.pager.internal.PlayerPagerViewModel
import com.zendevia.player.pager.internal.adapter.ViewPagerAdapter
import com.zendevia.player.pager.internal.log.PlayerPagerLogger
import com.zendevia.uikit.toPlayable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PlayerPagerView is responsible to display element slider.
 */
@Suppress("WeakerAccess")
class PlayerPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    /**
     * Stays null until initialize runs, so the page callback and the state collector reach it only
     * through safe calls.
     */
    private var adapter: ViewPagerAdapter? = null
    /**
     * Set in initialize; every collector and delayed job launches in this owner's lifecycleScope,
     * so nothing launches while it is null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var onCloseClickListener: (() -> Unit)? = null

    internal val viewModel: PlayerPagerViewModel by lazyViewModel()
    private val logger by lazyInject<PlayerPagerLogger>()
    private val pipObservable by lazyInject<PipObservable>()
    private val localeProvider: LocaleProvider by lazyInject()

    /**
     * Inflated with attachToParent = true, so the pager and progress views become children of this
     * layout at construction.
     */
    private val binding: FwPlayerPagerWidgetVideoPagerBinding =
        FwPlayerPagerWidgetVideoPagerBinding.inflate(LayoutInflater.from(context), this, true)

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    internal val playerSharedViewModel: PlayerSharedViewModel by lazyInject()

    /**
     * Unbinds DI when the owner is destroyed. The compareAndSet on isDiBound is shared with
     * destroy(), so unbindDi runs at most once whichever path comes first.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (isDiBound.compareAndSet(true, false)) unbindDi()
        }
    }

    /**
     * Gates viewModel.onDestroy in destroy(), so a view detached before initialize never tears
     * down a view model it never started.
     */
    private val isInitialized = AtomicBoolean(false)
    private val isDiBound = AtomicBoolean(false)

    /**
     * Binds first, then sets the flag, then registers the observer, so ON_DESTROY cannot see the
     * flag set before the binding exists.
     */
    private fun customBindDiToLifecycle(parentScopeId: String, lifecycleOwner: LifecycleOwner?) {
        bindDi(parentScopeId)
        isDiBound.set(true)
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Initialize the view propagating [FragmentManager] is required. Also a [selectedIndex]
     * is used to specify the element to select first.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        parentScopeId: String,
        selectedIndex: Int,
        onCloseClicked: () -> Unit,
    ) {
        this.lifecycleOwner = lifecycleOwner
        customBindDiToLifecycle(parentScopeId, lifecycleOwner)

        // ViewPager2 keeps up to 3 pages alive on each side of the visible one.
        binding.pager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT

        this.onCloseClickListener = onCloseClicked

        // Pages are built with the owner's lifecycle and this view's scopeId. The adapter is
        // stored and attached to the pager in one step.
        adapter = ViewPagerAdapter(
            fragmentManager,
            lifecycleOwner.lifecycle,
            scope.scopeId,
        ).also {
            binding.pager.adapter = it
        }

        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // The view model is told about the new position before getCurrentElementId is
                // read. The playable is null when the adapter has no item at that position.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.onPlayingNewPlayable(position)
                    val feedElement = adapter?.getItem(position)?.feedElement
                    val playable = feedElement?.toPlayable()
                    playerSharedViewModel.setVisibleElement(viewModel.getCurrentElementId(), playable)
                }
            }
        )

        // All collectors are launched before onCreate(selectedIndex) tells the view model which
        // element to start from.
        observeState()
        observeActions()
        observePlayerSharedViewModelActions()
        observePipChanges()

        viewModel.onCreate(selectedIndex)

        isInitialized.set(true)
    }

    /**
     * Runs only when the locale is right-to-left. It scrolls the pager's inner RecyclerView
     * straight to the view model's current index, e.g. index 4 gives scrollToPosition(4).
     */
    internal fun fixPagerPosition() {
        if (TextUtils.getLayoutDirectionFromLocale(localeProvider.getLocale()) == View.LAYOUT_DIRECTION_RTL) {
            logger.i("The RTL Pager in PiP mode hack triggered!")
            binding.pager.children.forEach {
                if (it is RecyclerView) {
                    it.scrollToPosition(viewModel.getCurrentElementIndex())
                }
            }
        }
    }

    private fun observeActions() {
        lifecycleOwner?.lifecycleScope?.launch {
            viewModel.actionsFlow.collect { action ->
                when (action) {
                    // Acts only when the hosting context is a PlayerActivity; in any other host
                    // the dismiss action is ignored.
                    PlayerPagerViewModel.Action.DismissPlayer -> {
                        (context as? PlayerActivity)?.also {
                            it.moveTaskToBack(false)
                            it.finish()
                        }
                    }
                }
            }
        }
    }

    private fun observePipChanges() {
        lifecycleOwner?.lifecycleScope?.launch {
            // Each emission of false (not in PiP) waits 200 ms, then re-applies the RTL position
            // fix.
            pipObservable.isInPipModeStateFlow.collect { inPipMode ->
                // Recenter the pager only after leaving PiP mode
                if (!inPipMode) {
                    delay(FULLSCREEN_RTL_RECENTER_DELAY)
                    fixPagerPosition()
                }
            }
        }
    }

    private fun observePlayerSharedViewModelActions() {
        lifecycleOwner?.lifecycleScope?.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                when (action) {
                    PlayerSharedViewModel.Action.Close -> onCloseClickListener?.invoke()
                    PlayerSharedViewModel.Action.GotoNext -> viewModel.onNextClicked()
                    PlayerSharedViewModel.Action.GotoPrevious -> viewModel.onPrevClicked()
                    // Explicit lock and unlock take effect at once, while shopping open and close
                    // go through the 300 ms delayed freeze.
                    PlayerSharedViewModel.Action.LockSwipe -> binding.pager.isUserInputEnabled = false
                    PlayerSharedViewModel.Action.ShoppingClose -> shoppingDelayedPagerFreeze(false)
                    PlayerSharedViewModel.Action.ShoppingOpen -> shoppingDelayedPagerFreeze(true)
                    PlayerSharedViewModel.Action.UnlockSwipe -> binding.pager.isUserInputEnabled = true
                    PlayerSharedViewModel.Action.VideoEnded -> viewModel.onVideoEnded()
                    is PlayerSharedViewModel.Action.VideoFailedToLoad -> viewModel.onVideoFailedToLoad(action.feedElementId)
                    is PlayerSharedViewModel.Action.NotifyStoryBlockFullscreenChanged -> {
                        // Recenters only on entering fullscreen; leaving fullscreen does nothing
                        // here.
                        if (action.isFullscreen) {
                            fixPagerPosition()
                        }
                    }
                    // Hides the spinner on feed failure; the pager items stay as they are.
                    PlayerSharedViewModel.Action.VideoFeedLoadingFailed -> binding.progress.isVisible = false
                    PlayerSharedViewModel.Action.NewVideoStartedPlaying -> {}
                }
            }
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun observeState() {
        lifecycleOwner?.lifecycleScope?.launch {
            viewModel.viewStateFlow.collect { state ->
                if (state.isError && !state.isLoading) {
                    playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.VideoPagerLoadingFailed)
                    return@collect
                }

                binding.progress.isVisible = state.isLoading

                // Once the new items are applied, the pager jumps without animation to the state's
                // index, but only if it differs from the current item.
                adapter?.setItems(state.pagerItems) {
                    if (binding.pager.currentItem != state.currentIndex) {
                        binding.pager.setCurrentItem(state.currentIndex, false)
                    }
                }
                // update size of the feed with the number of elements
                playerSharedViewModel.setFeedElementsSize(state.pagerItems.size)
                // VideoPagerLoaded is sent only after loading ends with at least one item. An
                // empty finished list sends no event.
                if (!state.isLoading) {
                    if (state.pagerItems.isEmpty().not()) {
                        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.VideoPagerLoaded)
                    }
                }
            }
        }
    }

    /**
     * After a short delay, disables pager swiping while shopping is opened and enables it
     * again once shopping is closed.
     */
    internal fun shoppingDelayedPagerFreeze(isShoppingOpened: Boolean) {
        // Each call starts its own coroutine. After 300 ms, opening shopping sets
        // isUserInputEnabled to false and closing sets it to true.
        lifecycleOwner?.lifecycleScope?.launch {
            delay(ENABLE_SWIPING_DELAY)
            binding.pager.isUserInputEnabled = !isShoppingOpened
        }
    }

    /**
     * Destroys the view properly.
     */
    fun destroy() {
        if (isInitialized.get()) {
            onCloseClickListener = null
            viewModel.onDestroy()
        }
        // The observer is removed before the unbind, so a later ON_DESTROY cannot reach unbindDi
        // through it.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        if (isDiBound.compareAndSet(true, false)) unbindDi()
    }

    /**
     * Detaching from the window tears down the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recenters only when the bounds really changed while in PiP; fixPagerPosition itself
        // still does nothing outside RTL.
        if (changed && pipObservable.isInPipModeStateFlow.value) {
            fixPagerPosition()
        }
    }

    companion object {
        /**
         * Milliseconds to wait before applying a shopping-driven swipe freeze or unfreeze.
         */
        private const val ENABLE_SWIPING_DELAY = 300L
        private const val OFFSCREEN_PAGE_LIMIT = 3
        /**
         * Milliseconds to wait after leaving PiP before recentering the pager.
         */
        private const val FULLSCREEN_RTL_RECENTER_DELAY = 200L
    }
}
