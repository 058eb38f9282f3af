/*
 * Wraps an ExoPlayer in a view that plays an HLS stream on endless repeat, with tap-to-pause on
 * the video surface and a mute button that drives the device music volume. Setup is chained:
 * setUrl loads the stream, setVideoStateListener receives callbacks and setLifecycleOwner ties
 * playback to a host lifecycle, each returning this, or null after a caught exception. An
 * AnalyticsListener attached at construction turns player events into pause-icon and mute-icon
 * updates and forwards bandwidth, size and ready events to the state listener. The host lifecycle
 * drives play and pause, and on destroy the view reports how much was watched and releases the
 * player, after which the player cannot be used again.
 */
package com.melvovan.mobile.video.view

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.LayoutMelvovanVideoBinding
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.video.VideoCacheManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import timber.log.Timber

class MelvoVanVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private val binding = LayoutMelvovanVideoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Set while the host is paused; onIsPlayingChanged uses it to pause again any playback that
     * starts meanwhile, such as the auto-start after setUrl prepares a stream.
     */
    private var statePaused = false
    /**
     * Audio-becoming-noisy handling pauses playback when headphones are unplugged. The player is
     * created with the view and released only on ON_DESTROY.
     */
    private var exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setHandleAudioBecomingNoisy(true)
        .setDeviceVolumeControlEnabled(true)
        .build()
    /**
     * Becomes true at the first automatic loop back to the start and is never reset; ON_DESTROY
     * then reports 100 instead of a position percentage.
     */
    private var finishFirstRoundPlay = false
    private var playerView = binding.playerView
    private var videoStateListener: VideoStateListener? = null
    private val ivMute = binding.ivMute
    private val ivPause = binding.ivPause
    /**
     * Last audible music volume, restored by toggleMute on unmute; 0 means none has been recorded
     * yet.
     */
    private var volumeValueBeforeMute: Int = 0

    /**
     * Resolves the system AudioManager on first use and yields null if the lookup throws, so
     * callers must cope with a null service.
     */
    private val audioManagerLazy by lazy {
        try {
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("audioManager_delegate\$lambda\$0", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    private fun getAudioManager(): AudioManager? {
        return try {
            audioManagerLazy
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAudioManager", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    /**
     * Reads the music stream volume; any failure, including a null AudioManager, reports 0, which
     * the mute icon and toggleMute treat as muted.
     */
    private fun getCurrentVolume(): Int {
        return try {
            getAudioManager()!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCurrentVolume", e, "com.melvovan.mobile.video.view")
            0
        }
    }

    /**
     * Read once during construction; property initializers and init blocks run in textual order,
     * so this is set before the first init block uses the audio state.
     */
    private val maxVolume: Int = getAudioManager()!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * Adding the observer makes the lifecycle replay events up to its current state at once, so
     * attaching to an already resumed owner starts playback immediately.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): MelvoVanVideoPlayer? {
        return try {
            lifecycleOwner.lifecycle.addObserver(this)
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLifecycleOwner", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    private fun setMuteImage() {
        try {
            if (getCurrentVolume() == 0) {
                ivMute.setImageResource(R.drawable.video_mute)
            } else {
                ivMute.setImageResource(R.drawable.video_unmute)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMuteImage", e, "com.melvovan.mobile.video.view")
        }
    }

    /**
     * Mutes by saving the current level and setting the music stream to 0, or unmutes by restoring
     * the saved level; e.g. with maxVolume 15 and nothing saved, unmuting sets 15 / 5 = 3. The
     * icon is not changed here but refreshed from onDeviceVolumeChanged.
     */
    private fun toggleMute() {
        try {
            if (getCurrentVolume() == 0) {
                // Restore the previous volume, or a fifth of the maximum if none was recorded
                val defVolumeValue =
                    if (volumeValueBeforeMute == 0) maxVolume / 5 else volumeValueBeforeMute
                getAudioManager()!!
                    .setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        defVolumeValue,
                        AudioManager.FLAG_SHOW_UI
                    )
            } else {
                // Saved before zeroing so the next unmute can restore this level.
                volumeValueBeforeMute = getCurrentVolume()
                getAudioManager()!!
                    .setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        0,
                        AudioManager.FLAG_SHOW_UI
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggleMute", e, "com.melvovan.mobile.video.view")
        }
    }

    init {
        // Playback starts by itself as soon as setUrl prepares a stream, and REPEAT_MODE_ALL loops
        // it without end.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

        playerView.player = exoPlayer
        // Tapping the video toggles play and pause; a pause made here is not recorded in
        // statePaused, so a later ON_RESUME plays again.
        playerView.setOnClickListener {
            try {
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                } else {
                    exoPlayer.play()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "com.melvovan.mobile.video.view")
            }
        }
        // Shows the icon matching the current volume before any volume event arrives.
        setMuteImage()
        // Places the mute button the status bar height plus 6dp from the top and 16dp from the
        // right; the margins apply only when its params are ConstraintLayout params.
        ivMute.layoutParams = (ivMute.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(
                0,
                (VideoPlayerActivity.getStatusBarHeight() + NonBusinessUtils.dpToPx(6)),
                NonBusinessUtils.dpToPx(16),
                0
            )
        }
        ivMute.setOnClickListener {
            try {
                toggleMute()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$2", e, "com.melvovan.mobile.video.view")
            }
        }
    }

    /**
     * Builds an HLS source over the shared cache data source factory, so segments can come from
     * the cache, and prepares it; a null or blank url leaves the player untouched but still
     * returns this.
     */
    fun setUrl(url: String?): MelvoVanVideoPlayer? {
        return try {
            if (!url.isNullOrBlank()) {
                val mediaSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
                val source: MediaSource =
                    HlsMediaSource.Factory(VideoCacheManager.cacheDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(url))

                exoPlayer.setMediaSource(source)
                exoPlayer.prepare()
            }
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUrl", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    /**
     * Declared after the first init block and registered in the second, because a property
     * declared later is not yet initialized while an earlier init block runs.
     */
    private val listener = object : AnalyticsListener {
        override fun onIsPlayingChanged(
            eventTime: AnalyticsListener.EventTime,
            isPlaying: Boolean
        ) {
            try {
                super.onIsPlayingChanged(eventTime, isPlaying)
                // Playback that starts while the host is paused is stopped again; the pause icon
                // shows whenever the player is not playing.
                if (statePaused && exoPlayer.isPlaying) {
                    exoPlayer.pause()
                }
                ivPause.visibility = if (isPlaying) GONE else VISIBLE
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onIsPlayingChanged", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onDeviceVolumeChanged(
            eventTime: AnalyticsListener.EventTime,
            volume: Int,
            muted: Boolean
        ) {
            try {
                super.onDeviceVolumeChanged(eventTime, volume, muted)
                // Only audible levels are saved, so a mute to 0 keeps the earlier level for
                // toggleMute to restore.
                if (!muted && volume != 0) {
                    volumeValueBeforeMute = getCurrentVolume()
                }
                setMuteImage()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onDeviceVolumeChanged", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            try {
                super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
                val bufferedPercentage = exoPlayer.bufferedPercentage
                Timber.d("onLoadCompleted loadEventInfo $loadEventInfo bufferedPercentage $bufferedPercentage%")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoadCompleted", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onBandwidthEstimate(
            eventTime: AnalyticsListener.EventTime,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long
        ) {
            try {
                super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
                // bitrateEstimate is in bits per second; dividing by 1000 gives kbps, e.g.
                // 2,500,000 becomes 2500.0 for the listener.
                Timber.d("Current bandwidth usage: " + (bitrateEstimate.toDouble() / 1000) + " kbps")
                videoStateListener?.onBandwidthEstimate(bitrateEstimate.toDouble() / 1000)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBandwidthEstimate", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onPlaybackStateChanged(
            eventTime: AnalyticsListener.EventTime,
            state: Int
        ) {
            try {
                super.onPlaybackStateChanged(eventTime, state)
                Timber.d("onPlaybackStateChanged eventTime $eventTime state $state")
                when (state) {
                    // onStart fires every time the player reaches READY, including after
                    // rebuffering or a seek, not only the first time.
                    Player.STATE_READY -> {
                        Timber.d("STATE_READY")
                        videoStateListener?.onStart()
                    }

                    // Nothing is reported here; under REPEAT_MODE_ALL each loop shows up in
                    // onPositionDiscontinuity instead.
                    Player.STATE_ENDED -> {
                        Timber.d("STATE_ENDED  1")
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onPlaybackStateChanged", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            try {
                super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
                // With repeat mode on, an automatic transition means one full round has been played
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    Timber.d("STATE_ENDED  2")
                    // Only the first loop matters; later loops leave the flag true.
                    if (!finishFirstRoundPlay) {
                        finishFirstRoundPlay = true
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onPositionDiscontinuity", e, "com.melvovan.mobile.video.view")
            }
        }

        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            videoSize: VideoSize
        ) {
            try {
                super.onVideoSizeChanged(eventTime, videoSize)
                Timber.d("ExoPlayer Video Width: ${videoSize.width}, Height: ${videoSize.height}")
                videoStateListener?.onVideoSizeChanged(videoSize.width, videoSize.height)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onVideoSizeChanged", e, "com.melvovan.mobile.video.view")
            }
        }
    }

    init {
        exoPlayer.analyticsCollector.addListener(listener)
    }

    /**
     * Returns the same player instance the view drives; after ON_DESTROY it has been released.
     */
    fun getExoPlayer(): ExoPlayer? {
        return try {
            exoPlayer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExoPlayer", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    fun setVideoStateListener(listener: VideoStateListener): MelvoVanVideoPlayer? {
        return try {
            this.videoStateListener = listener
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVideoStateListener", e, "com.melvovan.mobile.video.view")
            null
        }
    }

    /**
     * ON_RESUME and ON_PAUSE switch statePaused and the player together; every other event except
     * ON_DESTROY does nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    statePaused = false
                    if (!exoPlayer.isPlaying) {
                        exoPlayer.play()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    statePaused = true
                    if (exoPlayer.isPlaying) {
                        exoPlayer.pause()
                    }
                }

                Lifecycle.Event.ON_CREATE -> {}
                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_STOP -> {}
                Lifecycle.Event.ON_DESTROY -> {
                    // Reports watch progress as a percentage string: 100 once a full loop has
                    // completed, otherwise position over duration, e.g. 30 s of 120 s gives 25.00.
                    // An unknown duration is negative in ExoPlayer, is raised to 0 and yields 0.
                    if (finishFirstRoundPlay) {
                        videoStateListener?.onFinishPlay("100")
                    } else {
                        videoStateListener?.onFinishPlay(
                            calculatePercentage(
                                exoPlayer.currentPosition,
                                exoPlayer.duration.coerceAtLeast(0L)
                            ) ?: "0"
                        )
                    }
                    // Progress is read above while the player is still live; the listener is
                    // removed before release so no further events reach this view.
                    exoPlayer.analyticsCollector.removeListener(listener)
                    exoPlayer.analyticsCollector.release()
                    exoPlayer.release()
                }

                Lifecycle.Event.ON_ANY -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStateChanged", e, "com.melvovan.mobile.video.view")
        }
    }

    companion object {
        /**
         * Formats numerator over denominator times 100 with exactly two decimals, rounding
         * half-even; a zero denominator gives 0, and null is returned if formatting throws. The
         * #.00 pattern prints no digit before the separator below 1, so 1 of 400 gives .25.
         */
        fun calculatePercentage(numerator: Long, denominator: Long): String? {
            return try {
                if (denominator == 0L) {
                    "0"
                } else {

                    val symbols = DecimalFormatSymbols(Locale.getDefault())
                    // Forces ASCII digits in every locale, while the decimal separator still
                    // follows the default locale, e.g. a comma in German.
                    symbols.zeroDigit = '0'

                    val df = DecimalFormat("#.00", symbols)
                    df.format((numerator.toDouble() / denominator.toDouble()) * 100)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("calculatePercentage", e, "com.melvovan.mobile.video.view")
                null
            }
        }
    }
}
