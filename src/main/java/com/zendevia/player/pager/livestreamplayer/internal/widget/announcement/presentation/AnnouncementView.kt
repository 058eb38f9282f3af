/*
 * Shows a horizontally scrolling announcement banner and drives it from AnnouncementViewModel.
 * After init, two coroutines collect the view model's UI state (visibility and text) and UI
 * actions (reset, play, pause) while the lifecycle is at least STARTED. One ObjectAnimator slides
 * the announcements container across the screen at a constant speed, looping forever. It is
 * rebuilt when the layout bounds change or on ResetAnimation. Pause and play keep the elapsed time
 * so scrolling resumes from the same place. init must run once the view is attached, because it
 * needs a view-tree LifecycleOwner.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewAnnouncementBinding
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import kotlinx.coroutines.launch

internal class AnnouncementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val binding =
        FwLivestreamPlayerViewAnnouncementBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel: AnnouncementViewModel by lazyViewModel()
    private var animator: ObjectAnimator? = null
    /**
     * Elapsed milliseconds saved by pauseAnimator and restored by playAnimator; setupAnimator does
     * not reset it.
     */
    private var animatorCurrentPlayTime: Long = 0L

    fun init(playbackObservable: PlayerPlaybackObservable? = null) {
        // requireNotNull throws IllegalArgumentException when the view is not yet attached under a
        // LifecycleOwner.
        val lifecycleOwner =
            requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        // To consume the event and prevent it from passing to the lower view
        binding.announcementContainer.setOnTouchListener { _, _ -> true }
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the
            // view is not updated while stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect {
                    binding.announcements.visibility = if (it.isVisible) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    binding.lblAnnouncement1.text = it.text
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiActionFlow.collect { uiAction ->
                    when (uiAction) {
                        AnnouncementUiAction.ResetAnimation -> {
                            // Posting defers the rebuild until after pending layout, so
                            // lblAnnouncement1.width reflects the new text rather than a stale or
                            // zero width.
                            binding.announcements.post {
                                setupAnimator()
                            }
                        }

                        AnnouncementUiAction.PlayAnimation -> playAnimator()
                        AnnouncementUiAction.PauseAnimation -> pauseAnimator()
                    }
                }
            }
        }
        playbackObservable?.let { viewModel.setPlaybackObservable(it) }
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // changed is true only when this view's bounds moved or resized, so the scroll distance is
        // recomputed only then.
        if (changed) {
            setupAnimator()
        }
    }

    private fun pauseAnimator() {
        if (animator == null) return
        if (animator?.isPaused == true) return
        animator?.pause()
        animatorCurrentPlayTime = animator?.currentPlayTime ?: 0L
    }

    private fun playAnimator() {
        if (animator == null) return
        // Only a paused animator is resumed; a running one is left alone, so repeated
        // PlayAnimation actions do not restart the scroll.
        if (animator?.isPaused == false) return
        animator?.cancel()
        animator?.start()
        // start() rewinds to fromPoint, so the saved time must be set afterwards to jump back to
        // where the pause happened.
        animator?.currentPlayTime = animatorCurrentPlayTime
    }

    private fun setupAnimator() {
        animator?.currentPlayTime = 0L
        animator?.cancel()
        // The distance uses the full screen width, not this view's width, so the text starts and
        // ends fully off screen.
        val containerWidth = context.resources.displayMetrics.widthPixels
        val textWidth = binding.lblAnnouncement1.width
        val (fromPoint, toPoint) = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // RTL: text scrolls left to right, so start off-screen left, end off-screen right
            -textWidth.toFloat() to containerWidth.toFloat()
        } else {
            // LTR: text scrolls right to left, so start off-screen right, end off-screen left
            containerWidth.toFloat() to -textWidth.toFloat()
        }
        animator = ObjectAnimator.ofFloat(
            binding.announcements,
            View.TRANSLATION_X,
            fromPoint,
            toPoint
        ).apply {
            // The duration grows with distance for a constant speed of 150 pixels per second; for
            // example, a 1080 px screen and 420 px text give 1500 / 150 * 1000 = 10000 ms.
            duration = ((containerWidth + textWidth).toFloat() /
                    ONE_UNIT_ANIMATION_PER_MILLIS * MILLIS_IN_A_SEC).toLong()
            repeatCount = ObjectAnimator.INFINITE
            // A linear interpolator keeps the speed even, with no easing at either end of each
            // loop.
            interpolator = LinearInterpolator()
            start()
        }
    }

    companion object {
        const val ONE_UNIT_ANIMATION_PER_MILLIS = 150L
        const val MILLIS_IN_A_SEC = 1000L
    }
}
