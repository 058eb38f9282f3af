/*
 * A live-stream seek bar widget that passes player progress into a view model and turns the user's
 * drags into seek requests. Call init once the view is attached to a tree with a lifecycle owner.
 * init binds DI to the view's lifecycle and starts two collectors in that owner's lifecycleScope:
 * one draws each UI state into the bar and the time labels, and the other forwards SeekTo actions
 * to the registered OnSeekToListener. Player ticks arrive through onProgressChanged, while touches
 * reach the view model through the SeekBar listener. Each layout change re-checks the width to
 * decide whether the bar is shown.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Progress
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewSeekbarBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.getSeekBarFeatureScope
import com.zendevia.player.player.observable.PlayerProgressObservable
import kotlinx.coroutines.launch

class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ProgressListener, ViewScopeComponent {

    override val view: View get() = this
    override val scope: DiScope = getSeekBarFeatureScope()

    private val binding = FwLivestreamPlayerViewSeekbarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Resolved lazily, so the view model is only looked up when init first reaches it.
     */
    private val viewModel by lazyViewModel<SeekBarViewModel>()
    /**
     * While this is null, SeekTo actions are dropped.
     */
    private var onSeekToListener: OnSeekToListener? = null

    // Hides the seek bar when the view is narrower than MAX_WIDTH_DP
    private fun hideIfTooSmall() {
        // Width is 0 before the first layout, so the check is skipped rather than hiding the bar.
        if (width > 0) {
            // For example, 240 px at density 2.0 gives 120 dp and the bar is visible, while 180 px
            // gives 90 dp and the bar is gone.
            val widthDp = (width / context.resources.displayMetrics.density).toInt()
            binding.seekbarContainer.visibility =
                if (widthDp >= MAX_WIDTH_DP) View.VISIBLE else View.GONE
        }
    }

    fun init(
        playerProgressObservable: PlayerProgressObservable,
    ) {
        // Throws when the view is not yet attached under a lifecycle owner.
        val lifecycleOwner: LifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }
        // Runs before the collectors below first touch viewModel.
        bindDiToViewLifecycle()
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect {
                when (it) {
                    is SeekBarViewModel.UiAction.SeekTo -> onSeekToListener?.onSeekToListener(it.progress)
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect { state ->
                binding.seekbar.max = state.progressMax
                binding.seekbar.progress = state.progress
                binding.seekbar.secondaryProgress = state.secondaryProgress
                binding.tvProgress.text = state.progressTime
                binding.tvDuration.text = state.progressMaxTime
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Setting progress from the state collector also calls this method with fromUser
                // false, and returning here keeps player updates from echoing back as user input.
                if (!fromUser) return
                viewModel.onProgressChangedByUser(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                viewModel.onTrackingStarted()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Passes the thumb's final position when the drag ends.
                viewModel.onTrackingStopped(seekBar.progress)
            }
        })
        playerProgressObservable.addProgressListener(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            hideIfTooSmall()
        }
    }

    override fun onProgressChanged(progress: Progress) {
        viewModel.onProgressChangedByPlayer(progress)
    }

    override fun onScopeUnBinding() {
        // Once the scope unbinds, user drags no longer reach the view model.
        binding.seekbar.setOnSeekBarChangeListener(null)
    }

    fun setOnSeekBarListener(onSeekToListener: OnSeekToListener?) {
        this.onSeekToListener = onSeekToListener
    }

    interface OnSeekToListener {
        fun onSeekToListener(newPosition: Int)
    }

    companion object {
        /**
         * Bar is shown at widths of this many dp or more.
         */
        private const val MAX_WIDTH_DP = 100
    }
}
