/*
 * Shows a looping, initially muted HLS video in a floating frame and reports playback events to a
 * VideoStateListener. Callers chain the setters: setUrl loads and prepares the stream, and
 * setLifecycleOwner ties play and pause to the owner's resume and pause. The statePaused flag is
 * shared between the lifecycle callback and the analytics listener, so playback stays stopped
 * while the owner is paused. When the view is detached, it stops observing the lifecycle, reports
 * how much of the video was watched and releases the player, which this class never rebuilds.
 */
package com.melvovan.mobile.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.fullstory.FS
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.LayoutFloatVideoBinding
import com.melvovan.mobile.video.VideoCacheManager
import timber.log.Timber

class FloatVideoPlayer : FrameLayout, LifecycleEventObserver {

    /**
     * Only the close icon's click handler calls this, passing this view. The view does nothing
     * else on close, so removing or hiding it is up to the implementer.
     */
    interface FloatVideoClickListener {
        fun close(floatVideoPlayer: FloatVideoPlayer)
    }

    constructor(context : Context) : super(context)
    constructor(context : Context, attrs: AttributeSet?): super(context, attrs)

    /**
     * Inflating with attachToRoot true adds the layout as children of this FrameLayout. Property
     * initializers run in declaration order before the init block, so binding and exoPlayer
     * already exist when init uses them.
     */
    private val binding = LayoutFloatVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private var playerView = binding.playerView

    private var exoPlayer = ExoPlayer.Builder(context)
        .setHandleAudioBecomingNoisy(true)
        .setDeviceVolumeControlEnabled(true)
        .build()
    /**
     * Mirrors the volume state and the mute icon. It starts true to match setVolume(0f) in init
     * and is flipped after each tap.
     */
    private var muted = true

    /**
     * Set on the first automatic transition. Under REPEAT_MODE_ONE that transition means the video
     * reached its end and looped, so destroy then reports full completion.
     */
    private var finishFirstRoundPlay = false
    /**
     * True from ON_PAUSE until the next ON_RESUME.
     */
    private var statePaused = false
    private var floatVideoClickListener : FloatVideoClickListener ?= null

    private var videoStateListener : VideoStateListener ?= null

    private var lifecycleOwner : LifecycleOwner ?= null

    /* Listener */
    private val listener = object : AnalyticsListener {
        override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(eventTime, volume, muted)
        }

        override fun onIsPlayingChanged(
            eventTime: AnalyticsListener.EventTime,
            isPlaying: Boolean
        ) {
            super.onIsPlayingChanged(eventTime, isPlaying)
            // Keep playback stopped while the lifecycle owner is paused
            if (statePaused && exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            super.onPlaybackStateChanged(eventTime, state)
            Timber.d("onPlaybackStateChanged eventTime $eventTime state $state")
            when (state) {
                Player.STATE_IDLE -> {
                }
                Player.STATE_BUFFERING -> {
                }
                Player.STATE_READY -> {
                    Timber.d("STATE_READY")
                    // Fires every time the player reaches READY, including after rebuffering or
                    // seeking, not only on first start.
                    videoStateListener?.onStart()
                }
                Player.STATE_ENDED -> {
                    Timber.d("STATE_ENDED  1")
                }
            }
        }

        override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs:
        Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
            super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
            // bitrateEstimate is in bits per second, so an estimate of 2_500_000 becomes 2500.0
            // kbps.
            val estimatedBandwidthKbps = bitrateEstimate.toDouble() / 1000

            Timber.d("Current bandwidth usage: $estimatedBandwidthKbps kbps")

            videoStateListener?.onBandwidthEstimate(estimatedBandwidthKbps)
        }
        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            super.onVideoSizeChanged(eventTime, videoSize)

            Timber.d("ExoPlayer Video Width: ${videoSize.width}, Height: ${videoSize.height}")
            videoStateListener?.onVideoSizeChanged(videoSize.width, videoSize.height)

        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
            when (reason) {
                // With REPEAT_MODE_ONE the player loops instead of entering STATE_ENDED, so the
                // end of each pass shows up here as an automatic transition.
                Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                    Timber.d("STATE_ENDED  2")
                    if (!finishFirstRoundPlay) {
                        finishFirstRoundPlay = true
                    }
                }
                else -> {
                }
            }
        }
        override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
            Timber.d("onLoadCompleted loadEventInfo $loadEventInfo bufferedPercentage ${exoPlayer.bufferedPercentage}%")
        }
    }

    init {
        // Fills the parent, replacing any layout params passed in through attrs.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        exoPlayer.apply {
            analyticsCollector.addListener(listener)
            // Playback begins by itself once setUrl has prepared a source and the player reaches
            // READY.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
        playerView.player = exoPlayer
        // Mutes the player's own volume, not the device volume, so the view starts silent to match
        // muted = true.
        exoPlayer.setVolume(0f)


        binding.ivClose.setOnClickListener {
            floatVideoClickListener?.close(this)
        }
        binding.ivMute.setOnClickListener {
            // The icon swaps to show the state after the tap, and volume is toggled between 0 and
            // 1 on this player only.
            if (muted) {
                FS.Resources_setImageResource(binding.ivMute, R.drawable.float_unmute)
                exoPlayer.setVolume(1f)
            } else {
                FS.Resources_setImageResource(binding.ivMute, R.drawable.float_mute)
                exoPlayer.setVolume(0f)
            }

            muted = !muted
        }
    }

    fun setFloatVideoClickListener(floatVideoClickListener: FloatVideoClickListener): FloatVideoPlayer {
        this.floatVideoClickListener = floatVideoClickListener
        return this
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): FloatVideoPlayer {
        this.lifecycleOwner = lifecycleOwner
        // The lifecycle replays events up to the owner's current state, so an owner that is
        // already resumed triggers ON_RESUME and play() right away.
        lifecycleOwner.lifecycle.addObserver(this)

        return this
    }

    fun setUrl(url: String?): FloatVideoPlayer {
        url?.let {
            // A null or blank url is ignored and any previously set source keeps playing.
            if (it.isNotBlank()) {
                val mediaItem = MediaItem.fromUri(it)
                // Stream data is loaded through VideoCacheManager.cacheDataSourceFactory rather
                // than a plain network source.
                val mediaSource =
                    HlsMediaSource.Factory(VideoCacheManager.cacheDataSourceFactory)
                        .createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
            }
        }

        return this
    }

    fun setVideoStateListener(listener: VideoStateListener): FloatVideoPlayer {
        this.videoStateListener = listener
        return this
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
            }
            Lifecycle.Event.ON_START -> {
            }
            Lifecycle.Event.ON_RESUME -> {
                // The flag is cleared before play(); otherwise onIsPlayingChanged would see
                // statePaused still true and pause again.
                statePaused = false
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // The flag is set first so that any later start reported by onIsPlayingChanged is
                // stopped as well.
                statePaused = true
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                }
            }
            Lifecycle.Event.ON_STOP -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
            }
            Lifecycle.Event.ON_ANY -> {
            }
        }
    }

    /**
     * Reports progress before releasing, because position and duration must be read from a live
     * player.
     */
    private fun destroy() {
        if (finishFirstRoundPlay) {
            videoStateListener?.onFinishPlay("100")
        } else {
            // duration is clamped at 0 because ExoPlayer returns a negative sentinel when the
            // duration is unknown. A null result from calculatePercentage is reported as "0".
            videoStateListener?.onFinishPlay(MelvoVanVideoPlayer.calculatePercentage(exoPlayer.currentPosition, exoPlayer.duration.coerceAtLeast(0L)) ?: "0")
        }

        // After this the player cannot be used again, and no code path here creates a new one.
        exoPlayer.analyticsCollector.removeListener(listener)
        exoPlayer.analyticsCollector.release()
        exoPlayer.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed before destroy so that no later lifecycle event calls play or
        // pause on the released player.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        destroy()
    }
}
