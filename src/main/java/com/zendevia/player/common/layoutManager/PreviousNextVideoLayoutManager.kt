/*
 * Drives the previous and next controls for one feed element, along with the player's repeat mode.
 * With TalkBack on, it shows the image buttons and forces RepeatMode.ONE. Otherwise it shows the
 * arrow buttons and uses the supplied repeat mode. The first element hides its previous control
 * and the last element hides its next control. Each state goes through
 * checkArrowsAndPlayerBehavior, which stores it so setTalkbackMode can apply it again.
 */
package com.zendevia.player.common.layoutManager

import android.view.View
import androidx.core.view.isVisible
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.TalkbackSupport

internal class PreviousNextVideoLayoutManager(
    private val feedElementId: String,
    private val videoPlayerView: VideoPlayerView?,
    private val repeatMode: () -> RepeatMode,
    private val isTalkbackEnabled: () -> Boolean,
    previousNextVideoLayoutBinding: FwPlayerCommonNextPreviousVideoBinding,
    onPreviousNextVideoClickListener: OnPreviousNextVideoClickListener
) : TalkbackSupport {

    private val imgPrevVideo: View = previousNextVideoLayoutBinding.imgPrevVideo
    private val imgNextVideo: View = previousNextVideoLayoutBinding.imgNextVideo
    private val imgArrowPrevVideo: View = previousNextVideoLayoutBinding.imgArrowPrevVideo
    private val imgArrowNextVideo: View = previousNextVideoLayoutBinding.imgArrowNextVideo

    private var currentStateFeedElementState: PlayerSharedViewModel.FeedElementState? = null

    /**
     * The image and the arrow for each direction call the same listener method, so the two differ
     * only in which one is visible.
     */
    init {
        imgPrevVideo.setOnClickListener { onPreviousNextVideoClickListener.onPreviousVideoClicked() }

        imgArrowPrevVideo.setOnClickListener {
            onPreviousNextVideoClickListener.onPreviousVideoClicked()
        }
        imgNextVideo.setOnClickListener { onPreviousNextVideoClickListener.onNextVideoClicked() }

        imgArrowNextVideo.setOnClickListener { onPreviousNextVideoClickListener.onNextVideoClicked() }
    }

    private fun setArrowsAndPlayerBehavior(
        isFirstVideo: Boolean,
        isLastVideo: Boolean,
        isTalkbackEnabled: Boolean
    ) {
        imgNextVideo.apply {
            isVisible = isTalkbackEnabled && !isLastVideo
        }

        imgPrevVideo.apply {
            isVisible = isTalkbackEnabled && !isFirstVideo
        }

        // repeatMode() is read again on every update, so its latest value applies whenever
        // TalkBack is off.
        videoPlayerView?.setRepeatMode(if (isTalkbackEnabled) RepeatMode.ONE else repeatMode())

        imgArrowNextVideo.apply {
            isVisible = !isTalkbackEnabled && !isLastVideo
        }

        imgArrowPrevVideo.apply {
            isVisible = !isTalkbackEnabled && !isFirstVideo
        }
    }

    fun checkArrowsAndPlayerBehavior(feedElementState: PlayerSharedViewModel.FeedElementState) {
        currentStateFeedElementState = feedElementState

        // Take a one-element feed whose first and last ids both equal feedElementId. Both flags
        // are true, so all four controls are hidden.
        val isFirstVideo = (currentStateFeedElementState?.firstFeedElementId == feedElementId)
        val isLastVideo = (currentStateFeedElementState?.lastFeedElementId == feedElementId)
        setArrowsAndPlayerBehavior(
            isFirstVideo,
            isLastVideo,
            isTalkbackEnabled()
        )
    }

    override fun setTalkbackMode(isTalkbackOn: Boolean) {
        // Does nothing until a state has been stored. After that it applies the stored state again
        // and reads TalkBack through isTalkbackEnabled().
        currentStateFeedElementState?.let {
            checkArrowsAndPlayerBehavior(it)
        }
    }

    interface OnPreviousNextVideoClickListener {
        fun onPreviousVideoClicked()
        fun onNextVideoClicked()
    }
}
