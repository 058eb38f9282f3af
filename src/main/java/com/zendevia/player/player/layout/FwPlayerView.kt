/*
 * Base layout hosting an ExoPlayer view that classifies its own presentation as auto-play,
 * minimized, full screen or default. It reclassifies on every size change and whenever the
 * registered player reports that playback started, and tells the subclass the result each time;
 * initPlayer must run first to receive player events.
 */
package com.zendevia.player.player.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.player.Player
import com.zendevia.player.player.layout.VideoPlayerLayoutState.AUTO_PLAY
import com.zendevia.player.player.layout.VideoPlayerLayoutState.DEFAULT
import com.zendevia.player.player.layout.VideoPlayerLayoutState.FULL_SCREEN
import com.zendevia.player.player.layout.VideoPlayerLayoutState.MINIMIZED

abstract class FwPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), PlaybackEventObserver {

    var player: Player? = null
    abstract val exoPlayerView: PlayerView
    var videoPlayerLayoutState: VideoPlayerLayoutState = VideoPlayerLayoutState.DEFAULT
        private set
    /**
     * Set only once, to the state found the first time the player reports it started playing;
     * stays null until then.
     */
    var initialVideoPlayerLayoutState: VideoPlayerLayoutState? = null
        private set

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        revaluatePlayerLayoutState(w, h, oldw, oldh)
    }

    internal fun initPlayer(player: Player) {
        player.registerObserver(this)
        this.player = player
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        when (playerEvent) {
            is PlayerEvent.OnPlayingChanged -> {
                if (playerEvent.isPlaying) {
                    // Called with the zero defaults, so the shrink rule cannot match (0 < 0 is
                    // false) and the result falls through to the full-screen width check.
                    revaluatePlayerLayoutState()
                    if (initialVideoPlayerLayoutState == null) {
                        initialVideoPlayerLayoutState = videoPlayerLayoutState
                    }
                }
            }
            else -> {
            }
        }
    }

    abstract fun onPlayerLayoutStateReevaluated(playerLayoutState: VideoPlayerLayoutState)

    private fun isFullScreenWidth(): Boolean {
        // Requires the context to be an Activity, or the cast throws; full screen means this view
        // is exactly as wide as the window's decor view.
        return (context as Activity).window.decorView.width == this.width
    }

    private fun isInPipMode(): Boolean {
        return (context as Activity).isInPictureInPictureMode
    }

    private fun isAutoPlay() = (player?.isAutoPlay() == true)

    private fun detectPlayerLayoutState(width: Int = 0, height: Int = 0, oldWidth: Int = 0, oldHeight: Int = 0): VideoPlayerLayoutState {
        val rootViewWidth = width
        val rootViewHeight = height
        val rootViewOldWidth = oldWidth
        val rootViewOldHeight = oldHeight
        // Checks run in order, so auto-play outranks PiP. Example: resizing from 1080x1920 to
        // 540x960 shrinks both sides and gives DEFAULT without checking full-screen width.
        return when {
            isAutoPlay() -> AUTO_PLAY
            isInPipMode() -> MINIMIZED
            rootViewWidth < rootViewOldWidth && rootViewHeight < rootViewOldHeight -> DEFAULT
            isFullScreenWidth() -> FULL_SCREEN
            else -> DEFAULT
        }
    }

    private fun revaluatePlayerLayoutState(width: Int = 0, height: Int = 0, oldWidth: Int = 0, oldHeight: Int = 0) {
        val detectedVideoPlayerLayoutState = detectPlayerLayoutState(width, height, oldWidth, oldHeight)
        // The subclass is notified on every reevaluation, even when the state is unchanged.
        onPlayerLayoutStateReevaluated(detectedVideoPlayerLayoutState)
        if (videoPlayerLayoutState == detectedVideoPlayerLayoutState) {
            return
        }
        videoPlayerLayoutState = detectedVideoPlayerLayoutState
    }
}
