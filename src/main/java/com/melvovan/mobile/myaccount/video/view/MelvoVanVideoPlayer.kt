/*
 * An embedded video view plays one looping HLS stream, toggles play and pause on tap, and drives a
 * mute button from the device music volume. One ExoPlayer is built with the view. An analytics
 * listener feeds its events back into the pause icon, the mute icon, the remembered volume and a
 * first-loop flag. Callers chain setUrl, setLifecycleOwner and setVideoStateListener. The
 * lifecycle observer then resumes and pauses playback, and on destroy it reports the watched share
 * and releases the player, so the view cannot play again after ON_DESTROY.
 */
package com.melvovan.mobile.myaccount.video.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.ui.PlayerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutMelvovanVideoBinding
import com.melvovan.mobile.myaccount.video.VideoCacheManager

import java.text.DecimalFormat

import timber.log.Timber

/**
 * Inflates its own layout into itself, and observes a host lifecycle once setLifecycleOwner is
 * called.
 */
class MelvoVanVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private val binding: LayoutMelvovanVideoBinding

    /**
     * Built during construction. Device volume control is enabled so that onDeviceVolumeChanged
     * reaches the listener, and noisy-audio handling pauses playback when audio output becomes
     * noisy, such as headphones being unplugged.
     */
    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setHandleAudioBecomingNoisy(true)
        .setDeviceVolumeControlEnabled(true)
        .build()
    private val playerView: PlayerView
    private val ivMute: AppCompatImageView
    private val ivPause: AppCompatImageView


    /**
     * Yields null after passing the exception to HandleExceptionUtils when the system service
     * lookup throws.
     */
    private val audioManager :AudioManager? by lazy {
        try {
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e)
            null
        }
    }

    /**
     * Read once during construction, which forces the lazy audioManager. toggleMute uses it to
     * pick a fallback restore level.
     */
    private val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * Registered on the analytics collector in init and removed on ON_DESTROY, so it only reacts
     * while the view's player is alive.
     */
    private val listener = object : AnalyticsListener {
        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            super.onIsPlayingChanged(eventTime, isPlaying)
            // The pause icon shows whenever playback is not running, which covers user pauses and
            // buffering alike.
            ivPause.visibility = if (isPlaying) GONE else VISIBLE
        }

        override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(eventTime, volume, muted)
            // Only unmuted, non-zero volumes are remembered, so toggleMute always has a non-zero
            // level to restore when one was seen.
            if (!muted && volume != 0) {
                volumeValueBeforeMute = getCurrentVolume()
            }
            setMuteImage()
        }

        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData
        ) {
            super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)

            // Used only for logging.
            val bufferedPercentage = exoPlayer.bufferedPercentage

            Timber.d("onLoadCompleted loadEventInfo $loadEventInfo bufferedPercentage $bufferedPercentage%")
        }


        override fun onBandwidthEstimate(
            eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long
        ) {
            super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)

            // bitrateEstimate is in bits per second, so 2,500,000 logs as 2500.0 kbps.
            Timber.d("Current bandwidth usage: ${bitrateEstimate.toDouble() / 1000} kbps")

        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            super.onPlaybackStateChanged(eventTime, state)

            Timber.d("onPlaybackStateChanged eventTime $eventTime state $state")
            when (state) {
                Player.STATE_READY -> {
                    Timber.d("STATE_READY")
                    // Fires each time the player enters STATE_READY, which can happen again after
                    // rebuffering, so onStart may run more than once.
                    videoStateListener?.onStart()
                }

                // With REPEAT_MODE_ONE the player loops instead of ending, so each loop's end is
                // seen as an auto transition below.
                Player.STATE_ENDED -> {
                    Timber.d("STATE_ENDED  1")
                }

                else -> {}
            }
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)

            when (reason) {
                // Each loop back to the start arrives as an auto transition, and the first one
                // marks a full viewing.
                Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                    Timber.d("STATE_ENDED  2")
                    if (!finishFirstRoundPlay) {
                        finishFirstRoundPlay = true
                    }
                }

                else -> {}
            }
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            super.onVideoSizeChanged(eventTime, videoSize)
            Timber.d("ExoPlayer Video Width: ${videoSize.width}, Height: ${videoSize.height}")
        }
    }


    init {
        // Views are taken from the binding before any listener that touches ivPause or ivMute can
        // run.
        binding = LayoutMelvovanVideoBinding.inflate(LayoutInflater.from(context), this, true)

        playerView = binding.playerView
        ivMute = binding.ivMute
        ivPause = binding.ivPause

        // The listener is attached before playWhenReady and the surface are set, so it sees the
        // first state changes.
        exoPlayer.analyticsCollector.addListener(listener)
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        playerView.player = exoPlayer

        // A tap on the video flips between play and pause, and onIsPlayingChanged then updates the
        // pause icon.
        playerView.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
        }

        setMuteImage()

        // Places the mute icon 14dp below the status bar and 14dp from the end edge. The margins
        // are set only when the params are ConstraintLayout ones.
        val layoutParams = ivMute.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.setMargins(
            0, getStatusBarHeight(context) + NonBusinessUtils.dpToPx(14), NonBusinessUtils.dpToPx(14), 0
        )
        ivMute.layoutParams = layoutParams

        ivMute.setOnClickListener {
            toggleMute()
        }
    }


    /**
     * Reads the same music stream that toggleMute writes, which keeps the icon and the toggle
     * consistent.
     */
    private fun getCurrentVolume(): Int {
        return audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Returns this so setup calls can be chained.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): MelvoVanVideoPlayer? {
        lifecycleOwner.lifecycle.addObserver(this)
        return this
    }

    /**
     * The icon follows the real device volume, not a player-level volume.
     */
    private fun setMuteImage() {
        if (getCurrentVolume() == 0) {
            ivMute.setImageResource(R.drawable.video_mute)
        } else {
            ivMute.setImageResource(R.drawable.video_unmute)
        }
    }

    private var volumeValueBeforeMute = 0
    /**
     * Unmuting restores the remembered level, or one fifth of the maximum when none is known: with
     * a maximum of 15 that is 3. FLAG_SHOW_UI shows the system volume panel. The resulting volume
     * change reaches onDeviceVolumeChanged, which refreshes the icon.
     */
    private fun toggleMute() {
        if (getCurrentVolume() == 0) {
            audioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (volumeValueBeforeMute == 0) maxVolume / 5 else volumeValueBeforeMute,
                AudioManager.FLAG_SHOW_UI
            )
        } else {
            volumeValueBeforeMute = getCurrentVolume()
            audioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC, 0,
                AudioManager.FLAG_SHOW_UI
            )
        }
    }

    /**
     * A null or blank url is ignored, and the previous source stays. Otherwise the HLS source
     * reads through the cache data source factory, and prepare starts loading. Playback begins
     * when ready because playWhenReady was set in init.
     */
    fun setUrl(url: String?): MelvoVanVideoPlayer? {
        if (!url.isNullOrBlank()) {
            DefaultHttpDataSource.Factory().apply {
                HlsMediaSource.Factory(VideoCacheManager.getCacheDataSourceFactory()!!)
                    .createMediaSource(MediaItem.fromUri(url)).let {
                        exoPlayer.setMediaSource(it)
                        exoPlayer.prepare()
                    }
            }
        }
        return this
    }

    fun getExoPlayer(): ExoPlayer? {
        return exoPlayer
    }

    /**
     * Set on the first completed loop. It decides whether ON_DESTROY reports 100% or a computed
     * share.
     */
    private var finishFirstRoundPlay = false

    private var videoStateListener: VideoStateListener? = null

    /**
     * onFinishPlay receives either "100%" or calculatePercentage's text.
     */
    interface VideoStateListener {
        fun onStart()

        fun onFinishPlay(percentage: String)
    }

    fun setVideoStateListener(listener: VideoStateListener): MelvoVanVideoPlayer {
        this.videoStateListener = listener
        return this
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resume and pause follow the host, so playback stops while the screen is not in the
            // foreground.
            Lifecycle.Event.ON_RESUME -> {
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                }
            }

            // Reports progress before the player is released, because position and duration are
            // read from it.
            Lifecycle.Event.ON_DESTROY -> {
                if (finishFirstRoundPlay) {
                    videoStateListener?.onFinishPlay("100%")
                } else {
                    // The duration is negative while unknown. Coercing it to 0 makes
                    // calculatePercentage return "0".
                    videoStateListener?.onFinishPlay(calculatePercentage(exoPlayer.currentPosition, exoPlayer.duration.coerceAtLeast(0L))!!)
                }

                // After release, this view's player cannot be prepared again, so the view is
                // single-use per lifecycle.
                exoPlayer.analyticsCollector.removeListener(listener)
                exoPlayer.analyticsCollector.release()
                exoPlayer.release()
            }

            else -> {}
        }
    }

    companion object {

        /**
         * Returns the status_bar_height system dimension in pixels when it exists and is non-zero.
         * When it is 0 and the context is an Activity, a global layout listener is also registered
         * to read the status bar insets during a later layout pass.
         */
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            if (result == 0) {
                val window = (context as? Activity)?.window ?: return result
                window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
                    ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
                        result = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    }
                }
            }
            return result
        }

        /**
         * Delivers the bottom navigation bar inset in pixels asynchronously, at most once. A
         * non-Activity context never calls back.
         */
        fun getNavigationBarHeight(context: Context, resultCallback: (Int) -> Unit) {
            val window = (context as? Activity)?.window ?: return
            var invoked = false
            window.decorView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed once insets were delivered, and this flag makes the
                    // callback fire at most once. The flag is set only after insets were actually available.
                    if (invoked) return
                    // Layout passes before the root insets exist are skipped, and the listener
                    // stays registered until they appear.
                    ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
                        resultCallback(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                        invoked = true
                        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        @SuppressLint("DefaultLocale")
        fun calculatePercentage(numerator: Long, denominator: Long): String? {
            if (denominator == 0L) {
                return "0"
            }

            // The "#.00" pattern drops the leading zero below one, so a value of 0.5 formats as
            // ".50".
            val decimalFormat = DecimalFormat("#.00")

            val percentage = decimalFormat.format(numerator.toDouble() / denominator.toDouble() * 100) + "%"

            return percentage
        }
    }
}
