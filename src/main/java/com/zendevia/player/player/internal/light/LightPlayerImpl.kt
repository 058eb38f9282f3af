/*
 * Wraps one Android MediaPlayer at a time and turns its callbacks into PlayerEvent notifications
 * for registered observers and into calls on weakly held listeners. prepare() is the entry point:
 * it replaces any previous MediaPlayer, reattaches the display, reapplies the stored mute flag,
 * installs the seek, error, completion, buffering and size listeners, then reports idle and
 * prepared and optionally starts playback. The looper drives updateProgress(), which builds a
 * Progress, fires quartile events when the whole percent crosses 25, 50, 75 or 90, and forwards
 * progress to everyone. Every lifecycle notification reads the shared currentPlayable and returns
 * early while it is null, so observers hear nothing before the first prepare(). Completion may
 * restart playback under RepeatMode.ONE, and MediaPlayer errors become PlayerError values with
 * readable messages.
 */
package com.zendevia.player.player.internal.light

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceView
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.errors.PlayerError
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.threading.ProgressUpdater
import com.zendevia.player.player.util.PercentCalculator
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves both as the LightPlayer and as the MediaPlayer error callback. muteOnLaunch only seeds
 * the mute flag, which prepare() applies to each new MediaPlayer.
 */
internal class LightPlayerImpl(
    private val context: Context,
    progressUpdateLooper: ProgressUpdateLooper,
    private var repeatMode: RepeatMode = RepeatMode.NONE,
    muteOnLaunch: Boolean
) : LightPlayer, MediaPlayer.OnErrorListener, ProgressUpdater {
    /**
     * Set by prepare() and reused when code 100 rebuilds the player.
     */
    private var currentPlayable: Playable? = null
    /**
     * Listener lists hold WeakReferences; dispatch skips entries whose get() is null, but those
     * entries are not removed.
     */
    private val progressListeners: MutableList<WeakReference<ProgressListener>> = ArrayList()
    private val errorListeners: MutableList<WeakReference<ErrorListener>> = ArrayList()
    private val stateListeners: MutableList<WeakReference<StateListener>> = ArrayList()
    private val muteListeners: MutableList<WeakReference<MuteListener>> = ArrayList()
    private var mediaPlayer: MediaPlayer? = null
    private var display: SurfaceView? = null
    /**
     * Observers are held strongly and only leave the list through deregisterObserver().
     */
    private var lifecycleObservers: MutableList<PlaybackEventObserver> = ArrayList()
    /**
     * Last whole percent seen by updateProgress(); quartile thresholds in the range (previous,
     * current] fire on each change.
     */
    private var currentProgressPercent = 0
    /**
     * Kept outside the MediaPlayer so the mute state carries over when prepare() swaps in a new
     * instance.
     */
    private val isMutedState = AtomicBoolean(muteOnLaunch)

    /**
     * Any exception from MediaPlayer.isPlaying, which can throw in some player states, is reported
     * as not playing.
     */
    override fun isPlaying(): Boolean {
        return try {
            mediaPlayer?.isPlaying ?: false
        } catch (e: Exception) {
            false
        }
    }

    init {
        // Hands this instance to the looper as a ProgressUpdater, the interface that supplies
        // updateProgress().
        progressUpdateLooper.addPlayer(this)
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        // Read only in endNotifier, so a change applies at the next completion.
        this.repeatMode = repeatMode
    }

    override fun getCurrentPosition(): Long {
        // Returns 0 when no MediaPlayer exists.
        return mediaPlayer?.currentPosition?.toLong() ?: 0
    }

    override fun getCurrentPlayable(): Playable? = currentPlayable

    override fun isAutoPlay(): Boolean = currentPlayable?.autoplay ?: false

    override fun addProgressListener(progressListener: ProgressListener) {
        progressListeners.add(WeakReference(progressListener))
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        errorListeners.add(WeakReference(errorListener))
    }

    override fun addPlayerStateListener(stateListener: StateListener) {
        stateListeners.add(WeakReference(stateListener))
    }

    override fun stop() {
        // Sends no lifecycle event.
        mediaPlayer?.stop()
    }

    override fun setDisplay(display: SurfaceView) {
        this.display = display
        // Stored so prepare() can attach it to the next MediaPlayer; an existing player gets it
        // right away.
        mediaPlayer?.setDisplay(display.holder)
    }

    /**
     * Pauses playback. Call play() to resume.
     */
    override fun pause() {
        mediaPlayer?.pause()
        // notifyPlayingChanged() reads isPlaying() after the pause, so the event carries the new
        // state.
        notifyPlayingChanged()
    }

    /**
     *  Resumes playback.
     */
    override fun resume() {
        mediaPlayer?.start()
        notifyPlayingChanged()
    }

    /**
     * Registers an observer for the playback events of the player.
     * @param playbackEventObserver A registration of an observer to the events of the player.
     */
    override fun registerObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.add(playbackEventObserver)
    }

    /**
     * Deregisters an observer for the playback events of the player.
     * @param playbackEventObserver A registration of an observer to the events of the player.
     */
    override fun deregisterObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.remove(playbackEventObserver)
    }

    /**
     *  Releases the resources held by this Player instance.
     */
    override fun release() {
        // The field is cleared after release, so later calls skip the released MediaPlayer.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Starts playback, if playback is not already started.
     */
    override fun play() {
        mediaPlayer?.start()
        // OnStarted and OnPlayingChanged are sent on every call, even if playback was already
        // running.
        notifyStart()
        notifyPlayingChanged()
    }

    /**
     * Pause or Play video depending on the current state;
     */
    override fun playPause() {
        // Chooses by the live player state, so a player that throws in isPlaying() gets play().
        if (isPlaying()) pause() else play()
    }

    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        currentPlayable = playable
        // Releasing first keeps at most one native player alive across repeated prepare() calls.
        mediaPlayer?.release()
        // MediaPlayer.create returns null when it fails; the later safe calls then do nothing and
        // no prepared event or autoplay follows.
        mediaPlayer = MediaPlayer.create(context, Uri.parse(playable.uri))
        display?.let { mediaPlayer?.setDisplay(it.holder) }
        notifyIdle()
        // Reapplies the saved flag to the new player; mute listeners are notified on every
        // prepare.
        if (isMutedState.get()) {
            mute()
        } else {
            unmute()
        }
        mediaPlayer?.setOnSeekCompleteListener {
            notifySeek()
        }

        mediaPlayer?.setOnErrorListener(this)
        mediaPlayer?.setOnCompletionListener(endNotifier)
        mediaPlayer?.setOnBufferingUpdateListener { _, _ ->
            notifyBuffering()
        }
        // Resizes the SurfaceView whenever the decoder reports new video dimensions.
        mediaPlayer?.setOnVideoSizeChangedListener { _, width, height ->
            setFitToFillAspectRatio(width, height)
        }
        // create() has already prepared the player, so preparation is reported and the start on
        // playWhenReady is done here, once the listeners are set, not in a prepared listener.
        if (mediaPlayer != null) {
            notifyPreparation()
            if (playWhenReady) {
                play()
                // Sends the first progress right away instead of waiting for the looper.
                updateProgress()
            }
        }
    }

    /**
     * Sizes the SurfaceView to fit the video inside its current bounds while keeping the video's
     * aspect ratio. Example: view 1080x1920 (ratio 0.5625) and video 1920x1080 (ratio 1.78) take
     * the first branch, giving width 1080 and height 1080*1080/1920, which integer division
     * truncates to 607.
     */
    private fun setFitToFillAspectRatio(mVideoWidth: Int, mVideoHeight: Int) {
        if (mediaPlayer == null) return

        val holder = display ?: return

        // The zero checks guard the divisions below.
        if (mVideoWidth != 0 && mVideoHeight != 0 && holder.height != 0) {
            val videoHeight = holder.layoutParams
            if (holder.width.toFloat() / holder.height <=
                mVideoWidth.toFloat() / mVideoHeight
            ) {
                videoHeight.width = holder.width
                videoHeight.height = holder.width * mVideoHeight / mVideoWidth
            } else {
                videoHeight.height = holder.height
                videoHeight.width = holder.height * mVideoWidth / mVideoHeight
            }
            holder.layoutParams = videoHeight
        }
    }

    /**
     * Reports OnEnded with the raw isAd flag rather than isPlayingAd(), because playback has
     * already stopped at this point.
     */
    private val endNotifier = MediaPlayer.OnCompletionListener {
        currentPlayable ?: return@OnCompletionListener
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnEnded(
                    currentPlayable!!,
                    currentProgress(),
                    currentPlayable!!.isAd
                )
            )
        }
        when (repeatMode) {
            RepeatMode.ONE -> {
                // Restarts from the beginning; the seek also leads to OnSeek through the
                // seek-complete listener set in prepare(). Other repeat modes leave the player
                // stopped.
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }
            else -> {}
        }
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners.add(WeakReference(listener))
    }

    override fun mute() {
        isMutedState.set(true)
        mediaPlayer?.setVolume(0f, 0f)
        // Listeners receive the flag value just set.
        muteListeners.forEach { it.get()?.onMuteChanged(isMutedState.get(), this) }
    }

    override fun toggleMute() {
        // Delegates to the LightPlayer interface's default implementation.
        super.toggleMute()
    }

    override fun unmute() {
        isMutedState.set(false)
        mediaPlayer?.setVolume(1f, 1f)
        muteListeners.forEach { it.get()?.onMuteChanged(isMutedState.get(), this) }
    }

    override fun isMuted() = isMutedState.get()

    /**
     * buffer is always 0; max and current fall back to 0 without a player.
     */
    private fun currentProgress(): Progress {
        return Progress(
            max = mediaPlayer?.duration?.toLong() ?: 0,
            current = mediaPlayer?.currentPosition?.toLong() ?: 0,
            buffer = 0L
        )
    }

    override fun updateProgress() {
        val currentPosition = mediaPlayer?.currentPosition?.toLong()
        // Skips the update only when a player exists and sits exactly at position 0. With no
        // player, a zeroed Progress is still sent.
        if (currentPosition == null || currentPosition != 0L) {
            val prg = currentProgress()
            val newPercentage = PercentCalculator.calculatePercentage(prg)
            // Quartile events fire when the computed percent changes and passes 25, 50, 75 or 90,
            // so a percent that skips past one of those values still sends that event.
            if (newPercentage != currentProgressPercent) {
                val previousProgressPercent = currentProgressPercent
                currentProgressPercent = newPercentage
                // Example: previous 20 and new 52 fire the first and second quartile events, in
                // that order.
                notifyQuartileChange(prg, previousProgressPercent)
            }
            // Observers and listeners get progress on every call, whether or not the percent
            // changed.
            notifyLifecycleObservers(prg)
            progressListeners.forEach {
                it.get()?.onProgressChanged(prg)
            }
        }
    }

    private fun notifyLifecycleObservers(prg: Progress) {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnPlaybackProgressChanged(
                    currentPlayable!!,
                    prg,
                    isPlayingAd(),
                    true
                )
            )
        }
    }

    private fun notifyStart() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnStarted(
                    currentPlayable!!,
                    currentProgress(),
                    isPlayingAd()
                )
            )
        }
    }

    private fun notifySeek() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnSeek(
                    currentPlayable!!, currentProgress(),
                    isPlayingAd()
                )
            )
        }
    }

    private fun notifyIdle() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnIdle(
                    currentPlayable!!, currentProgress(),
                    isPlayingAd()
                )
            )
        }
    }

    private fun notifyError(error: PlayerError) {
        // Error listeners are called even before any prepare(); observers only when a playable is
        // set.
        errorListeners.forEach { it.get()?.onError(error, currentPlayable) }
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnError(
                    currentPlayable!!, currentProgress(), isPlayingAd(), error
                )
            )
        }
    }

    private fun notifyBuffering() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnBuffering(
                    currentPlayable!!, currentProgress(),
                    isPlayingAd()
                )
            )
        }
    }

    private fun notifyPlayingChanged() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnPlayingChanged(
                    currentPlayable!!,
                    currentProgress(),
                    isPlayingAd(), isPlaying()
                )
            )
        }
    }

    private fun notifyQuartileChange(prg: Progress, previousProgressPercent: Int) {
        currentPlayable ?: return
        // Thresholds are tested in ascending order, so several crossed in one update arrive lowest
        // first.
        listOf(25, 50, 75, 90).filter { it > previousProgressPercent && it <= currentProgressPercent }.forEach { percent ->
            val event = when (percent) {
                25 -> PlayerEvent.OnProgress.OnFirstQuartile(
                    currentPlayable!!, prg, isPlayingAd()
                )
                50 -> PlayerEvent.OnProgress.OnSecondQuartile(
                    currentPlayable!!, prg, isPlayingAd()
                )
                75 -> PlayerEvent.OnProgress.OnThirdQuartile(
                    currentPlayable!!, prg, isPlayingAd()
                )
                90 -> PlayerEvent.OnProgress.OnLast90PercentOfTheVideo(
                    currentPlayable!!, prg, isPlayingAd()
                )
                else -> null
            }
            event?.let { notifyEvent ->
                lifecycleObservers.forEach {
                    it.onPlayerEvent(notifyEvent)
                }
            }
        }
    }


    /**
     * True only while an ad playable is actually playing, so events sent while paused report
     * false.
     */
    private fun isPlayingAd(): Boolean {
        currentPlayable ?: return false
        return currentPlayable!!.isAd && isPlaying()
    }

    private fun notifyPreparation() {
        currentPlayable ?: return
        lifecycleObservers.forEach {
            it.onPlayerEvent(
                PlayerEvent.OnPrepared(
                    currentPlayable!!,
                    currentProgress(),
                    isPlayingAd()
                )
            )
        }
    }

    /**
     * Translates MediaPlayer error codes into a player error for the listeners.
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        val errorMsg = extractPlayerErrorMessage(what, extra)
        notifyError(PlayerError(code = what, message = errorMsg, null))
        return true
    }

    /**
     * Picks a text for the what code, then appends EXTRA_CODE_STRING, a space and the extra code.
     */
    private fun extractPlayerErrorMessage(what: Int, extra: Int): String {
        val messageError = StringBuilder()
        when (what) {
            // The old instance is released and a new one is created from the same playable through
            // prepare(), which attaches the listeners and applies the display and volume.
            100 -> { // when the media server dies, this error is sent, and the mediaplayer has to be re-initialized
                // Runs before notifyError(), so the error events read progress from the new
                // player; playback is not restarted because playWhenReady is false.
                currentPlayable?.let { prepare(it, false) }
                messageError.append(SERVER_DIED_ERROR_MESSAGE)
            }
            200 -> { /**when a progressive playback is invalid a callback with this error is sent. */
                messageError.append(NO_PROGRESSIVE_PLAYBACK_ERROR_MESSAGE)
            }
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                messageError.append(TIMEOUT_ERROR_MESSAGE)
            }
            MediaPlayer.MEDIA_ERROR_IO -> {
                messageError.append(FILE_OR_NETWORK_ERROR_MESSAGE)
            }
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                messageError.append(MEDIA_FRAMEWORK_ERROR_MESSAGE)
            }
            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                messageError.append(CODING_STANDARD_ERROR_MESSAGE)
            }
            else -> {
                messageError.append(UNKNOWN_ERROR_MESSAGE)
            }
        }
        messageError.append("$EXTRA_CODE_STRING ").append(extra)
        return messageError.toString()
    }

    /**
     * Fixed texts that extractPlayerErrorMessage() combines with the extra code.
     */
    companion object {
        private const val NO_PROGRESSIVE_PLAYBACK_ERROR_MESSAGE = "Not valid for progressive playback"
        private const val SERVER_DIED_ERROR_MESSAGE = "Server died"
        private const val TIMEOUT_ERROR_MESSAGE = "Some operation takes too long to complete, usually more than 3-5 seconds."
        private const val FILE_OR_NETWORK_ERROR_MESSAGE = "File or network related operation errors."
        private const val MEDIA_FRAMEWORK_ERROR_MESSAGE = "Bitstream is conforming to the related coding standard or file spec, but the media framework does not support the feature."
        private const val CODING_STANDARD_ERROR_MESSAGE = "Bitstream is not conforming to the related coding standard or file spec."
        private const val EXTRA_CODE_STRING = "Extra code information is:"
        private const val UNKNOWN_ERROR_MESSAGE = "Unknown error"
    }
}
