/*
 * Shows highlighted products in a bottom-anchored list that slides in from the screen's trailing
 * edge the first time items arrive, and forwards product clicks and impressions to callbacks set
 * by the caller. init ties the DI scope to this view, stores the callbacks, sets up the
 * RecyclerView, starts collecting the view model's actions and state, and then gives the recycler
 * to the impressions tracker. Each state update resubmits the items and either schedules or
 * cancels an impressions check. init throws if no LifecycleOwner can be found through the view
 * tree.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.common.product.Product
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHighlightedProductsBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.highlightedProductsScope
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class HighlightProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        /**
         * Length of the slide-in animation, in milliseconds.
         */
        private const val ANIMATION_DURATION = 100L
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
        private const val IMPRESSION_DURATION_MILLIS = 1000L
    }

    internal var onProductClickedListener: ((product: Product) -> Unit)? = null
    private var onProductImpressionListener: ((productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload) -> Unit)? =
        null

    override val view: ViewGroup = this
    override val scope: DiScope = highlightedProductsScope
    private val viewModel: HighlightProductsViewModel by lazyViewModel()
    private val binding =
        FwLivestreamPlayerViewHighlightedProductsBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageLoader: ImageLoader by lazyInject()
    private val highlightProductsAdapter = HighlightProductsAdapter(imageLoader)

    /**
     * The two constants are passed to the tracker under its visibility-threshold and duration
     * qualifiers.
     */
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by lazyInject(
        paramsHolder = ParametersHolder(
            listOf(
                DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
            )
        )
    )

    private fun animateIn(onAnimationEnded: () -> Unit = {}) {
        // Starts the view fully off screen: in RTL at minus its own width, past the left edge;
        // otherwise at the parent's width, past the right edge.
        x =
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                -1f * width
            } else {
                (parent as ViewGroup).width.toFloat()
            }
        // Setting x stores x minus left in translationX, so animating translationX to 0 brings the
        // view back to its laid-out spot; with left 200 and parent width 1080, translationX goes
        // from 880 to 0.
        animateX(0f, onAnimationEnded = onAnimationEnded)
    }

    /**
     * The delay argument goes to setDuration, so it sets how long the slide lasts, not when it
     * starts.
     */
    private fun animateX(x: Float, delay: Long = ANIMATION_DURATION, onAnimationEnded: () -> Unit = {}) {
        animate().translationX(x)
            .setListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    onAnimationEnded()
                }
            })
            .setDuration(delay)
            .start()
    }

    private fun initializeRecyclerView() {
        binding.highlightProductsView.apply {
            // reverseLayout puts the first item at the bottom, and later items stack upward.
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
            adapter = highlightProductsAdapter
        }
    }

    private fun observeViewModel() {
        // Throws IllegalArgumentException with this message when no owner is found.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is UiAction.OnProductClicked) onProductClickedListener?.invoke(action.product)
            }
        }
        // Each flow gets its own coroutine because collect suspends; inside one launch, the state
        // collector would not start while actions were still being collected.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { screenState ->
                renderUiState(screenState)
            }
        }
    }

    private fun setupImpressionsTracking() {
        // Each time the tracker reports impressions, the view model is given the impression
        // callback stored by init.
        recyclerViewItemsImpressionsTracker.initWithOutSchedule(
            recyclerView = binding.highlightProductsView,
            ignoreIfLessThanHalfVisible = false
        ) {
            viewModel.onImpressed(onProductImpressionListener)
        }
    }

    internal fun renderUiState(screenState: HighlightProductsState) {
        val previousItems = highlightProductsAdapter.currentList
        // Copies the state's items into a List before they are handed to the adapter.
        val currentItems = screenState.highlightedItems.toList()

        // Only animate the first product in
        if (previousItems.isEmpty() && currentItems.isNotEmpty()) {
            highlightProductsAdapter.submitList(currentItems)
            animateIn()
        } else {
            highlightProductsAdapter.submitList(currentItems)
        }

        // A non-empty list queues one check; an empty list cancels any pending check.
        if (currentItems.isNotEmpty()) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
        } else {
            recyclerViewItemsImpressionsTracker.cancelImpressionsCheck()
        }
    }

    fun init(
        onProductClicked: (product: Product) -> Unit,
        onProductImpression: (productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload) -> Unit
    ) {
        // Runs before the steps below, which are the first to touch the lazily resolved view model
        // and tracker.
        bindDiToViewLifecycle()
        onProductClickedListener = onProductClicked
        onProductImpressionListener = onProductImpression
        initializeRecyclerView()
        observeViewModel()
        setupImpressionsTracking()
    }

    override fun onDetachedFromWindow() {
        // Releases the tracker before the view is detached; init creates no new tracker
        // afterwards.
        recyclerViewItemsImpressionsTracker.destroy()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Called when this view or one of its ancestors changes visibility; each change to VISIBLE
        // queues another one-shot check.
        if (visibility == View.VISIBLE) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
        }
    }

    /**
     * Gives every callback an empty body, so an anonymous listener overrides only the ones it
     * needs.
     */
    abstract class AnimationListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
