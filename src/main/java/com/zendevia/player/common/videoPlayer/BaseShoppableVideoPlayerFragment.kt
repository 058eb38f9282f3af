/*
 * Adds a shopping layer to a player fragment: a shopping overlay, optional product cards and a
 * back-press callback that forwards to the overlay. onAttach registers the callback, onViewCreated
 * prepares the overlay, wires its listeners and sets up the cards, onResume requests hydration,
 * onDestroyView destroys the overlay and onDetach removes the callback. The overlay's shown and
 * dismiss listeners keep isShoppingOpen, playback, the accessibility of the other controls and the
 * callback's enabled flag in step. When the scope has no parent, onAttach, onResume, onViewCreated
 * and onDetach return early after calling super.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.product.Product
import com.zendevia.datatracking.EventTracker
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.shopping.ShoppingEventsMapper.toTrackingEvent
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.shopping.view.productcards.ProductCardsView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal abstract class BaseShoppableVideoPlayerFragment : BasePlayerFragment() {

    abstract val products: List<Product>
    abstract val feedElementId: String

    /**
     * Resolved from scope on first read, not at construction; if scope provides nothing, the read
     * throws an IllegalStateException through error.
     */
    private val eventTracker: EventTracker by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", EventTracker::class.java), paramsHolder) as EventTracker?
                ?: error("No value found for type " + EventTracker::class.java)
        }, null)
    }
    /**
     * Resolved the same way as eventTracker; it is first read when the pip collector in
     * onViewCreated starts.
     */
    private val pipObservable: PipObservable by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PipObservable::class.java), paramsHolder) as PipObservable?
                ?: error("No value found for type " + PipObservable::class.java)
        }, null)
    }
    open val productCardsView: ProductCardsView? = null

    /**
     * Set to true only by the overlay's shown listener and to false only by its dismiss listener;
     * onPictureInPictureModeChanged reads it.
     */
    var isShoppingOpen: Boolean = false
        private set

    /**
     * Product cards are shown when there are products and the player is not in compact view.
     */
    val isProductCardsVisible get() = products.isNotEmpty() && !isInCompactViewStoryBlock()

    /**
     * Starts disabled and is enabled only while the overlay is shown, so back presses reach the
     * overlay only during shopping.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    abstract val shoppingOverlay: ShoppingOverlay

    /**
     * Attached to every shopping event that the overlay listener tracks, using the keys from the
     * companion object.
     */
    private val feedElementPayload
        get() = mapOf(
            VIDEO_ID to feedElementId,
            VARIANT to feedElement.variant,
        )

    // Without a parent scope the fragment was not set up, so shopping is skipped.
    private val initializationSkipped
        get() = scope.parentScope == null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (initializationSkipped) return

        // The cast throws a ClassCastException unless the host is a FragmentActivity.
        val onBackPressedDispatcher = (context as FragmentActivity).onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Not guarded by initializationSkipped, so the overlay is destroyed even when setup was
        // skipped.
        shoppingOverlay.destroy()
    }

    override fun onDetach() {
        super.onDetach()
        if (initializationSkipped) return

        // Taken off the activity's dispatcher so that it does not outlive the fragment's
        // attachment.
        onBackPressedCallback.remove()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // When in pip mode, the app is on foreground, but the only visible part is player,
        // so we should only playback if this is the correct player.
        val isCurrentPlayer = playerSharedViewModel.visibleElementId.value == feedElementId

        // Acts only while shopping is open. For example, entering pip as the visible player
        // resumes the video that the shown listener paused; any other case pauses it.
        if (!isShoppingOpen) return
        if (isInPictureInPictureMode && isCurrentPlayer) {
            videoPlayerView.resume()
        } else {
            videoPlayerView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (initializationSkipped) return

        // Hydration is requested only when the host activity itself is resumed and there are
        // products to show.
        if (requireActivity().lifecycle.currentState == Lifecycle.State.RESUMED && products.isNotEmpty()) {
            shoppingOverlay.requestHydration()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initializationSkipped) return

        // Prepares the overlay and its listeners before the cards are set up and before the
        // compact-view check can hide the overlay.
        init(shoppingOverlay)
        initShoppingCards()

        // In compact view, isProductCardsVisible is false, so the cards are hidden and told that
        // the player is not full screen.
        if (isInCompactViewStoryBlock()) {
            shoppingOverlay.hide()
            productCardsView?.isVisible = isProductCardsVisible
            productCardsView?.onFullScreenStateChanged(false)
        }

        // Hide the shopping overlay when entering pip mode.
        viewLifecycleOwner.lifecycleScope.launch {
            pipObservable.isInPipModeStateFlow.collectLatest { isInPipModeState ->
                if (isInPipModeState) {
                    shoppingOverlay.hide()
                }
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        productCardsView?.onVisibilityChanged(isVisible)
    }

    open fun onShoppingOpen() = Unit
    open fun onShoppingClosed() = Unit

    private fun init(shoppingOverlay: ShoppingOverlay) {
        shoppingOverlay.setParentScopeId(scope.scopeId)
        // With no products, the overlay is not prepared, but its listeners below are still set.
        if (products.isNotEmpty()) {
            shoppingOverlay.prepare(
                feedElement,
                products,
                listOf(),
                lifecycle,
                childFragmentManager,
            )
        }

        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            isShoppingOpen = false
            // Resumes only if this player is the visible element, so players that are off screen
            // stay paused after shopping closes.
            if (playerSharedViewModel.visibleElementId.value == feedElementId) {
                videoPlayerView.resume()
            }

            onShoppingClosed()
            updateNonShoppingOverlayAccessibility(isEnabled = true)
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            isShoppingOpen = true
            videoPlayerView.pause()

            onShoppingOpen()
            updateNonShoppingOverlayAccessibility(isEnabled = false)
            // Enables back handling together with hiding the other controls from accessibility
            // services, so both apply only while the overlay is shown.
            onBackPressedCallback.isEnabled = true
        }

        shoppingOverlay.setOnShoppingEventListener {
            val trackingEvent = it.toTrackingEvent(
                feedElement = feedElement,
                playId = playId,
                feedElementPayload = feedElementPayload,
            )
            // Each overlay event is mapped with the current playId and payload before it is
            // tracked.
            eventTracker.track(trackingEvent)
        }
    }

    private fun initShoppingCards() {
        productCardsView?.init(
            embedInstanceId,
            products,
            feedElement,
        )

        // Uses the same rule as the compact-view branch: products present and not in compact view.
        productCardsView?.isVisible = isProductCardsVisible
    }

    private fun updateNonShoppingOverlayAccessibility(isEnabled: Boolean) {
        // NO_HIDE_DESCENDANTS also hides the children of each view from accessibility services
        // while shopping is open.
        val importance = when (isEnabled) {
            true -> View.IMPORTANT_FOR_ACCESSIBILITY_YES
            false -> View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        closeView.importantForAccessibility = importance
        videoPlayerView.importantForAccessibility = importance
        titleView.importantForAccessibility = importance
        titleView.importantForAccessibility = importance
        muteToggle.importantForAccessibility = importance
        videoPlayerView.importantForAccessibility = importance
        btnMore.importantForAccessibility = importance
        previousNextPreviousVideoBinding.root.importantForAccessibility = importance
        productCardsView?.importantForAccessibility = importance
        (playPauseController as? ViewGroup)?.importantForAccessibility = importance
    }

    companion object {
        private const val VARIANT = "variant"

        private const val VIDEO_ID = "_video_id"
    }
}
