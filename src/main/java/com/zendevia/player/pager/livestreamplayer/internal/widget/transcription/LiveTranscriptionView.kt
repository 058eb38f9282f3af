/*
 * Shows each non-blank caption at full opacity and then fades it out after a three-second delay.
 * setText resets the alpha, swaps the text and restarts the animation. The AnimatorSet is built
 * lazily on the first caption and reused after that. destroy detaches the update listener and
 * drops the set.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerLiveTranscriptionBinding

internal class LiveTranscriptionView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding = FwLivestreamPlayerLiveTranscriptionBinding.inflate(LayoutInflater.from(context), this, true)

    private var fadeOutAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * The set's duration is passed to the fade animator. The fade animator is kept in a field so
     * destroy can remove its listener.
     */
    private fun setupAnimatorSet(): AnimatorSet = AnimatorSet().apply {
        duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        fadeOutAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = FADE_OUT_ANIMATION_DELAY_MS
            addUpdateListener(fadeOutAnimatorUpdater)
        }
        play(fadeOutAnimator)
    }

    /**
     * Maps the animated fraction to the inverse alpha. For example, 0.25 gives an alpha of 0.75.
     * The listener is initialized at construction, before any setText call can build the set.
     */
    private val fadeOutAnimatorUpdater =  ValueAnimator.AnimatorUpdateListener {
        val progress = it.animatedValue
        binding.apply {
            liveCaption.alpha = 1 - progress as Float
        }
    }


    private fun textAnimation() {
        // Cancelling and then restarting resets the start delay, so every new caption stays fully
        // visible for three seconds.
        animatorSet?.let {
            it.cancel()
        } ?: run  {
            animatorSet = setupAnimatorSet()
        }
        animatorSet?.start()
    }

    fun destroy() {
        fadeOutAnimator?.removeAllUpdateListeners()
        animatorSet = null
    }

    fun setText(string: String) {
        // Blank text is ignored, which leaves the current caption and its fade running.
        if (string.isBlank()) {
            return
        }
        binding.apply {
            liveCaption.alpha = 1f
            liveCaption.text = string
            textAnimation()
        }
    }

    /**
     * Toggles only the caption view, not this frame.
     */
    fun setVisibliity(isVisible: Boolean) {
        binding.apply {
            liveCaption.isVisible = isVisible
        }
    }

    companion object {
        private const val FADE_OUT_ANIMATION_DELAY_MS = 3000L
    }
}
