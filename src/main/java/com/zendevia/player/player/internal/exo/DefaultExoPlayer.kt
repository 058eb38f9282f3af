/*
 * Adapts an ExoPlayer instance to the app's Player interface, turning ExoPlayer playback, track,
 * cue, size and error callbacks into calls on weakly held listeners and into PlayerEvent values
 * for lifecycle observers. Construction registers the object with the progress looper and as both
 * ExoPlayer listener and analytics listener, so callbacks start at once. prepare builds one
 * MediaItem per Playable and stores the Playable as the item tag, and getCurrentPlayable reads
 * that tag back; most callbacks return early when no Playable tag is found. updateProgress derives
 * a percent from a Progress snapshot and sends quartile, progress and lifecycle notifications, and
 * it also runs after prepare and seekTo.
 */
package com.zendevia.player.player.internal.exo

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player as ExoPlayerPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.VideoSize
import com.zendevia.player.common.AspectRatio
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.PlayerState.Buffering
import com.zendevia.player.common.PlayerState.Ended
import com.zendevia.player.common.PlayerState.Idle
import com.zendevia.player.common.PlayerState.Paused
import com.zendevia.player.common.PlayerState.Playing
import com.zendevia.player.common.PlayerState.Prepared
import com.zendevia.player.common.PlayerState.Ready
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.Transition
import com.zendevia.player.errors.PlayerError
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlaybackLifecycleOwner
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.lifecycle.PlayerEvent.OnBuffering
import com.zendevia.player.lifecycle.PlayerEvent.OnEnded
import com.zendevia.player.lifecycle.PlayerEvent.OnError
import com.zendevia.player.lifecycle.PlayerEvent.OnIdle
import com.zendevia.player.lifecycle.PlayerEvent.OnPlaybackProgressChanged
import com.zendevia.player.lifecycle.PlayerEvent.OnPlayingChanged
import com.zendevia.player.lifecycle.PlayerEvent.OnPrepared
import com.zendevia.player.lifecycle.PlayerEvent.OnProgress.OnFirstQuartile
import com.zendevia.player.lifecycle.PlayerEvent.OnProgress.OnLast90PercentOfTheVideo
import com.zendevia.player.lifecycle.PlayerEvent.OnProgress.OnSecondQuartile
import com.zendevia.player.lifecycle.PlayerEvent.OnProgress.OnThirdQuartile
import com.zendevia.player.lifecycle.PlayerEvent.OnRepeat
import com.zendevia.player.lifecycle.PlayerEvent.OnSeek
import com.zendevia.player.lifecycle.PlayerEvent.OnStarted
import com.zendevia.player.lifecycle.PlayerEvent.OnVideoSizeChanged
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.SeekListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.listeners.TransitionListener
import com.zendevia.player.listeners.VideoSizeChangedListener
import com.zendevia.player.listeners.VolumeListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.threading.ProgressUpdater
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.player.player.state.StartEventStateContainer
import com.zendevia.player.player.util.PercentCalculator
import java.lang.ref.WeakReference

/**
 * One object serves as the app's Player and as ExoPlayer's Player.Listener and AnalyticsListener,
 * which is why init passes this to exoPlayer; eventLogger is optional and is only attached when
 * non-null.
 */
class DefaultExoPlayer(
    private val exoPlayer: ExoPlayer,
    eventLogger: EventLogger?,
    private val startEventStateContainer: StartEventStateContainer,
    progressUpdateLooper: ProgressUpdateLooper
) : com.zendevia.player.player.Player, ExoPlayerPlayer.Listener, AnalyticsListener, PlaybackLifecycleOwner,
    ProgressUpdater {

    /**
     * Last integer percent computed by updateProgress, and only written there; it starts at 0 and
     * is the previous value against which quartile crossings are measured.
     */
    private var currentProgressPercent = 0
    /**
     * Set by setDisplay and null until then; while null, the layout-state lambdas attached in
     * getCurrentPlayable fall back to VideoPlayerLayoutState.DEFAULT.
     */
    private var playerView: FwPlayerView? = null

    /**
     * Observers are held by strong reference, unlike the listener sets below; they receive every
     * PlayerEvent through notifyObservers and release leaves this set untouched.
     */
    private var lifecycleObservers: MutableSet<PlaybackEventObserver> = mutableSetOf()

    /**
     * Each set stores WeakReference wrappers, so a collected listener is skipped when it.get()
     * returns null, while its dead reference stays in the set. WeakReference uses identity
     * equality, so adding the same listener twice keeps two entries and it is notified twice.
     */
    private val subtitleListeners: MutableSet<WeakReference<SubtitleListener>> = mutableSetOf()
    private val stateListeners: MutableSet<WeakReference<StateListener>> = mutableSetOf()
    private val errorListeners: MutableSet<WeakReference<ErrorListener>> = mutableSetOf()
    private val seekListeners: MutableSet<WeakReference<SeekListener>> = mutableSetOf()
    private val progressListeners: MutableSet<WeakReference<ProgressListener>> = mutableSetOf()
    private val transitionListeners: MutableSet<WeakReference<TransitionListener>> = mutableSetOf()
    private val videoSizeChangedListeners: MutableSet<WeakReference<VideoSizeChangedListener>> = mutableSetOf()
    private val muteListeners: MutableSet<WeakReference<MuteListener>> = mutableSetOf()
    private val volumeListeners: MutableSet<WeakReference<VolumeListener>> = mutableSetOf()

    /**
     * Registration runs in this order: progress looper, then player listener, analytics listener
     * and, if given, the event logger.
     */
    init {
        progressUpdateLooper.addPlayer(this)
        exoPlayer.addListener(this)
        exoPlayer.addAnalyticsListener(this)
        eventLogger?.let { exoPlayer.addAnalyticsListener(it) }
    }

    /**
     * Sets playWhenReady, replaces the media item (which sends OnPrepared to observers), prepares
     * ExoPlayer with an initial progress update, and only then tells state listeners Prepared. The
     * Playable passed to listeners is read back from the media item tag, not taken from the
     * argument.
     */
    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
        appendPlayable(playable)
        prepare(playWhenReady)

        stateListeners.iterateSafely {
            getCurrentPlayable()?.let { playable -> it.get()?.onPlayerEvent(Prepared, playable, this@DefaultExoPlayer) }
        }
    }

    /**
     * The false default applies only to a call with no argument; the public prepare always passes
     * its own flag, so playWhenReady is written twice with the same value.
     */
    private fun prepare(
        playWhenReady: Boolean = false
    ) {
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
        // updateProgress returns early while the position is 0, so preparing from the start
        // usually reports nothing here.
        updateProgress()
    }

    /**
     * setMediaItem replaces whatever playlist ExoPlayer held with this single item; the Playable
     * travels as the item tag so callbacks can recover it through getCurrentPlayable.
     */
    private fun appendPlayable(playable: Playable) {
        val newMediaItem =
            MediaItem.Builder()
                .setUri(Uri.parse(playable.uri))
                .setTag(playable)
                .setSubtitleConfigurations(createSubtitles(playable))

        // Both bounds must differ from -1; for example start 5000 with end -1 leaves the item
        // unclipped and plays it in full.
        if (playable.clip.startPositionInMillis != -1L && playable.clip.endPositionInMillis != -1L) {
            // Clipping configuration is built and applied to the media item
            newMediaItem.setClippingConfiguration(createClipConfig(playable))
        }
        // An ads configuration is attached only when the ad tag URI is non-blank and isAd is true;
        // either condition alone adds nothing.
        if (playable.adTagUri.isNotBlank() && playable.isAd) {
            newMediaItem.setAdsConfiguration(createAdsTagConfig(playable))
        }
        // An explicit M3U8 MIME type lets ExoPlayer choose the HLS source from the MIME type
        // instead of inferring it from the URI.
        if (playable.isHls()) {
            newMediaItem.setMimeType(MimeTypes.APPLICATION_M3U8)
        }
        exoPlayer.setMediaItem(newMediaItem.build())
        initMessages(playable)
        // The progress here is read before exoPlayer.prepare runs, so its duration can still be
        // C.TIME_UNSET.
        notifyObservers(OnPrepared(playable, makeCurrentProgress(), exoPlayer.isPlayingAd))
    }

    /**
     * Empties eight listener sets; videoSizeChangedListeners and lifecycleObservers are left as
     * they are.
     */
    private fun clearAllListeners() {
        stateListeners.clear()
        errorListeners.clear()
        seekListeners.clear()
        progressListeners.clear()
        transitionListeners.clear()
        muteListeners.clear()
        volumeListeners.clear()
        subtitleListeners.clear()
    }

    private fun createAdsTagConfig(playable: Playable): MediaItem.AdsConfiguration {
        return MediaItem.AdsConfiguration.Builder(Uri.parse(playable.adTagUri)).build()
    }

    private fun createClipConfig(playable: Playable): MediaItem.ClippingConfiguration {
        return MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(playable.clip.startPositionInMillis)
            .setEndPositionMs(playable.clip.endPositionInMillis)
            .build()
    }

    /**
     * Each subtitle becomes a side-loaded VTT track with its locale as language and the default
     * selection flag; an empty subtitle list adds no text tracks.
     */
    private fun createSubtitles(playable: Playable): List<MediaItem.SubtitleConfiguration> {
        return playable.subtitles.map {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url))
                .setLanguage(it.locale)
                .setMimeType(MimeTypes.TEXT_VTT)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        }
    }

    /**
     * Euclid's algorithm by recursion, for example gcd(1920, 1080) goes (1080, 840), (840, 240),
     * (240, 120), (120, 0) and returns 120.
     */
    private fun gcd(a: Int, b: Int): Int {
        return if (b == 0) a else gcd(b, a % b)
    }

    /**
     * REPEAT_MODE_OFF and any other value fall to RepeatMode.NONE.
     */
    private fun getRepeatModeState(player: ExoPlayer): RepeatMode {
        return when (player.repeatMode) {
            ExoPlayerPlayer.REPEAT_MODE_ONE -> RepeatMode.ONE
            ExoPlayerPlayer.REPEAT_MODE_ALL -> RepeatMode.ALL
            else -> RepeatMode.NONE
        }
    }

    /**
     * Each trigger becomes an ExoPlayer PlayerMessage delivered on the trigger's looper when
     * playback reaches triggerPositionInMillis. The handler runs triggerJob only when the payload
     * is a String; any other payload is delivered and ignored. With oneTimeTrigger false the
     * message is kept and fires again whenever that position is reached anew.
     */
    private fun initMessages(playable: Playable) {
        playable.triggers.iterateSafely {
            exoPlayer
                .createMessage { _, data ->
                    if (data is String) it.triggerJob.invoke(data)
                }
                .apply {
                    setPayload(it.payload)
                    setLooper(it.looper)
                    setPosition(it.triggerPositionInMillis)
                    setDeleteAfterDelivery(it.oneTimeTrigger)
                }
                .send()
        }
    }

    /**
     * Iterates over a copy, so an action that adds to or removes from the same collection does not
     * break the loop with ConcurrentModificationException.
     */
    private fun <T> Iterable<T>.iterateSafely(
        action: (T) -> Unit
    ) {
        toMutableList().forEach { el ->
            action.invoke(el)
        }
    }

    /**
     * Duration, current position and buffered position in milliseconds, read from ExoPlayer at
     * call time.
     */
    private fun makeCurrentProgress() =
        Progress(exoPlayer.duration, exoPlayer.currentPosition, exoPlayer.bufferedPosition)

    private fun notifyLifecycleObservers(progress: Progress) {
        getCurrentPlayable()?.let {
            notifyObservers(
                OnPlaybackProgressChanged(
                    it,
                    progress,
                    exoPlayer.isPlayingAd,
                    isMuted()
                )
            )
        }
    }

    private fun notifyObservers(playerEvent: PlayerEvent) {
        lifecycleObservers.iterateSafely { it.onPlayerEvent(playerEvent) }
    }

    /**
     * For example previous 24 and current 52 sends OnFirstQuartile then OnSecondQuartile; a
     * backward move from 60 to 30 sends nothing, and a later forward pass over 50 sends
     * OnSecondQuartile again.
     */
    private fun notifyQuartileChange(prg: Progress, previousProgressPercent: Int) {
        val currentPlayable = getCurrentPlayable() ?: return
        // Reports every quartile crossed since the previous percent, so each quartile is reported
        // once per forward pass over that value, even when a tick skips it.
        listOf(25, 50, 75, 90).filter { it > previousProgressPercent && it <= currentProgressPercent }.forEach { percent ->
            val eventOption = when (percent) {
                25 -> OnFirstQuartile(currentPlayable, prg, exoPlayer.isPlayingAd)
                50 -> OnSecondQuartile(currentPlayable, prg, exoPlayer.isPlayingAd)
                75 -> OnThirdQuartile(currentPlayable, prg, exoPlayer.isPlayingAd)
                90 -> OnLast90PercentOfTheVideo(currentPlayable, prg, exoPlayer.isPlayingAd)
                else -> null
            }
            eventOption?.let { notifyObservers(it) }
        }
    }

    /**
     * The player argument is handed through unchanged to every listener.
     */
    private fun notifyStateListeners(playerState: PlayerState, playable: Playable, player: Player) {
        stateListeners.iterateSafely { it.get()?.onPlayerEvent(playerState, playable, player) }
    }

    /**
     * Only a change to playing can report a start, and only when the container allows it for this
     * playable id; the id is then marked as reported, so later pause and resume cycles do not
     * resend OnStarted while the container refuses it.
     */
    private fun reportStartedState(playable: Playable, isPlaying: Boolean) {
        if (!isPlaying) {
            return
        }

        val canSendStartEvent = startEventStateContainer.canSendStartEvent(playable.id)
        if (canSendStartEvent) {
            notifyObservers(OnStarted(playable, makeCurrentProgress(), exoPlayer.isPlayingAd))
            startEventStateContainer.onStartEventReported(playable.id)
        }
    }

    /**
     * Calls play and also sets playWhenReady, so both ask ExoPlayer to play once it is ready.
     */
    private fun startPlaying() {
        exoPlayer.play()
        exoPlayer.playWhenReady = true
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        errorListeners.add(WeakReference(errorListener))
    }

    override fun addOnMuteListener(listener: MuteListener) {
        muteListeners.add(WeakReference(listener))
    }

    override fun addOnSubtitleChangedListener(listener: SubtitleListener) {
        subtitleListeners.add(WeakReference(listener))
    }

    override fun addOnVolumeListener(listener: VolumeListener) {
        volumeListeners.add(WeakReference(listener))
    }

    override fun addPlayerStateListener(stateListener: StateListener) {
        stateListeners.add(WeakReference(stateListener))
    }

    override fun addProgressListener(progressListener: ProgressListener) {
        progressListeners.add(WeakReference(progressListener))
    }

    override fun addSeekListener(seekListener: SeekListener) {
        seekListeners.add(WeakReference(seekListener))
    }

    override fun addTransitionListener(listener: TransitionListener) {
        transitionListeners.add(WeakReference(listener))
    }

    override fun addVideoSizeChangedListener(listener: VideoSizeChangedListener) {
        videoSizeChangedListeners.add(WeakReference(listener))
    }

    /**
     * Sets the preferred text language, then compares the first format of the first selected text
     * group. Track selection is applied by ExoPlayer after this call, so the result reflects
     * currentTracks at call time and can still show the previous language. With no selected text
     * group the method returns false.
     */
    override fun changeSubtitleLanguage(language: String): Boolean {
        exoPlayer.trackSelectionParameters =
            exoPlayer.trackSelectionParameters.buildUpon()
                .setPreferredTextLanguage(language).build()

        for (trackGroupInfo in exoPlayer.currentTracks.groups) {
            if (trackGroupInfo.type == C.TRACK_TYPE_TEXT && trackGroupInfo.isSelected) {
                val trackGroup = trackGroupInfo.mediaTrackGroup
                return trackGroup.getFormat(0).language == language
            }
        }
        return false
    }

    /**
     * Showing subtitles replaces the disabled set with an empty one, which re-enables any other
     * track type that had been disabled.
     */
    override fun changeSubtitleVisibility(isVisible: Boolean) {
        val disabledTrackTypes = if (isVisible) mutableSetOf() else mutableSetOf(C.TRACK_TYPE_TEXT)
        exoPlayer.trackSelectionParameters =
            exoPlayer.trackSelectionParameters.buildUpon().setDisabledTrackTypes(disabledTrackTypes)
                .build()
    }

    override fun deregisterObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.remove(playbackEventObserver)
    }

    /**
     * The safe cast yields null when there is no current item or its tag is not a Playable. Each
     * call reassigns both layout-state lambdas, and they read playerView when invoked, so they
     * follow later setDisplay calls.
     */
    override fun getCurrentPlayable(): Playable? {
        return exoPlayer.currentMediaItem?.localConfiguration?.tag.let { it as? Playable }
            ?.also {
                it.currentVideoPlayerLayoutState =
                    { playerView?.videoPlayerLayoutState ?: VideoPlayerLayoutState.DEFAULT }
                it.initialVideoPlayerLayoutState =
                    { playerView?.initialVideoPlayerLayoutState ?: VideoPlayerLayoutState.DEFAULT }
            }
    }

    override fun getCurrentPosition(): Long {
        return exoPlayer.currentPosition
    }

    override fun isAutoPlay(): Boolean {
        return getCurrentPlayable()?.autoplay ?: false
    }

    /**
     * Muted means a volume of exactly 0f; a volume of 0.01 counts as not muted.
     */
    override fun isMuted(): Boolean {
        return exoPlayer.volume == 0f
    }

    override fun isPlaying(): Boolean {
        return exoPlayer.isPlaying
    }

    /**
     * Notifies mute and volume listeners even when the volume was already 0.
     */
    override fun mute() {
        exoPlayer.volume = 0f
        muteListeners.iterateSafely { it.get()?.onMuteChanged(true, this@DefaultExoPlayer) }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    /**
     * Cue texts are joined with newlines and a null text becomes an empty string; an empty cue
     * list sends an empty string.
     */
    override fun onCues(cues: List<Cue>) {
        super<ExoPlayerPlayer.Listener>.onCues(cues)
        subtitleListeners.iterateSafely {
            it.get()?.onSubtitleChanged(cues.joinToString("\n") { it.text ?: "" })
        }
    }

    /**
     * Sends Playing when playback starts; when it stops, Paused is sent only if ExoPlayer is in
     * STATE_READY, so stops caused by buffering, ending or going idle send no state event here.
     * Observers get OnPlayingChanged in every case.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val currentPlayable = getCurrentPlayable() ?: return

        reportStartedState(currentPlayable, isPlaying)

        stateListeners.iterateSafely {
            when {
                isPlaying -> it.get()?.onPlayerEvent(
                    Playing(exoPlayer.currentPosition), currentPlayable, this
                )
                exoPlayer.playbackState == ExoPlayerPlayer.STATE_READY -> it.get()?.onPlayerEvent(
                    Paused(exoPlayer.currentPosition), currentPlayable, this
                )
            }
        }
        notifyObservers(
            OnPlayingChanged(currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd, isPlaying)
        )
    }

    /**
     * Each known reason maps to one Transition; only REPEAT also sends OnRepeat to observers, and
     * other reasons notify nobody.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val currentPlayable = getCurrentPlayable() ?: return
        if (reason == ExoPlayerPlayer.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Repeat(currentPlayable)) }
            notifyObservers(OnRepeat(currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd))
        }
        if (reason == ExoPlayerPlayer.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
            transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Auto(currentPlayable)) }
        }
        if (reason == ExoPlayerPlayer.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
            transitionListeners.iterateSafely { it.get()?.onTransition(Transition.Seek(currentPlayable)) }
        }
        if (reason == ExoPlayerPlayer.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
            transitionListeners.iterateSafely { it.get()?.onTransition(Transition.PlaylistChanged(currentPlayable)) }
        }
    }

    /**
     * Each ExoPlayer state maps to a PlayerState; READY reaches state listeners only, while IDLE,
     * BUFFERING and ENDED also notify observers.
     */
    override fun onPlaybackStateChanged(state: Int) {
        val currentPlayable = getCurrentPlayable() ?: return
        when (state) {
            ExoPlayerPlayer.STATE_READY -> notifyStateListeners(Ready, currentPlayable, this)
            ExoPlayerPlayer.STATE_IDLE -> {
                notifyStateListeners(Idle, currentPlayable, this)
                notifyObservers(OnIdle(currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd))
            }
            ExoPlayerPlayer.STATE_BUFFERING -> {
                notifyStateListeners(Buffering, currentPlayable, this)
                notifyObservers(
                    OnBuffering(
                        currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd
                    )
                )
            }
            ExoPlayerPlayer.STATE_ENDED -> {
                notifyStateListeners(Ended(getRepeatModeState(exoPlayer)), currentPlayable, this)
                notifyObservers(OnEnded(currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd))
            }
        }
    }

    /**
     * The message falls back from the exception's message to its cause's message and then to an
     * empty string. Error listeners are called even when no Playable is found, receiving null,
     * while observers are notified only when one exists.
     */
    override fun onPlayerError(error: PlaybackException) {
        val cause = error.cause
        val e = PlayerError(error.errorCode, error.message ?: cause?.message ?: "", cause)
        errorListeners.iterateSafely { it.get()?.onError(e, getCurrentPlayable()) }

        getCurrentPlayable()?.let {
            notifyObservers(OnError(it, makeCurrentProgress(), exoPlayer.isPlayingAd, e))
        }
    }

    /**
     * Runs for every discontinuity reason, so OnSeek also follows automatic transitions and not
     * only user seeks.
     */
    override fun onPositionDiscontinuity(
        oldPosition: ExoPlayerPlayer.PositionInfo,
        newPosition: ExoPlayerPlayer.PositionInfo,
        reason: Int
    ) {
        val currentPlayable = getCurrentPlayable() ?: return
        seekListeners.iterateSafely { it.get()?.onPositionDiscontinuity(newPosition.positionMs) }

        // The current position in the snapshot is replaced with the callback's new position, so
        // observers see the position after the jump.
        notifyObservers(
            OnSeek(
                currentPlayable,
                makeCurrentProgress().let { it.copy(current = newPosition.positionMs) },
                exoPlayer.isPlayingAd
            )
        )

        // An automatic move to the next or repeated item does not pass through STATE_ENDED, so
        // Ended is sent to state listeners and observers here as well.
        if (reason == ExoPlayerPlayer.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            stateListeners.iterateSafely {
                it.get()?.onPlayerEvent(Ended(getRepeatModeState(exoPlayer)), currentPlayable, this)
            }
            notifyObservers(OnEnded(currentPlayable, makeCurrentProgress(), exoPlayer.isPlayingAd))
        }
    }

    /**
     * For example 1920x1080 gives gcd 120, ratios 16 and 9, and "16:9"; 1280x720 gives gcd 80 and
     * also "16:9". A 0x0 size yields "0:0".
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        // The gcd of zero and zero is zero, so it is raised to 1 to keep the two divisions below
        // valid for a 0x0 video size.
        val gcdValue = gcd(videoSize.width, videoSize.height).coerceAtLeast(1)
        val widthRatio = videoSize.width / gcdValue
        val heightRatio = videoSize.height / gcdValue
        val videoRatio = "$widthRatio:$heightRatio"

        val aspectRatio = AspectRatio(
            videoSize.width,
            videoSize.height,
            videoRatio,
            widthRatio,
            heightRatio
        )
        videoSizeChangedListeners.iterateSafely {
            it.get()?.onVideoSizeChanged(aspectRatio)
        }
        getCurrentPlayable()?.let {
            notifyObservers(OnVideoSizeChanged(it, makeCurrentProgress(), exoPlayer.isPlayingAd, aspectRatio))
        }
    }

    /**
     * Clearing playWhenReady and calling pause both stop playback, keeping the two in step.
     */
    override fun pause() {
        exoPlayer.playWhenReady = false
        exoPlayer.pause()
    }

    override fun play() {
        startPlaying()
    }

    /**
     * Chooses by isPlaying, so while buffering with playWhenReady true the call goes to play
     * rather than pause.
     */
    override fun playPause() {
        if (exoPlayer.isPlaying) {
            pause()
        } else {
            play()
        }
    }

    override fun registerObserver(playbackEventObserver: PlaybackEventObserver) {
        lifecycleObservers.add(playbackEventObserver)
    }

    /**
     * Listeners are cleared first so callbacks during release reach fewer listeners, and the view
     * is detached after ExoPlayer is released.
     */
    override fun release() {
        clearAllListeners()
        exoPlayer.release()
        playerView?.exoPlayerView?.player = null
    }

    /**
     * Calls only exoPlayer.play, without the extra playWhenReady write that play() performs.
     */
    override fun resume() {
        exoPlayer.play()
    }

    /**
     * Running updateProgress right after the seek reports the new position without waiting for the
     * next looper tick.
     */
    override fun seekTo(position: Long) {
        exoPlayer.seekTo(position)
        updateProgress()
    }

    /**
     * Stores the view, lets it initialise against this player, attaches ExoPlayer to its inner
     * view and hides that view's subtitle view, since subtitle text is delivered to
     * SubtitleListener through onCues. onDisplaySet runs last, after all of this.
     */
    override fun setDisplay(display: FwPlayerView, onDisplaySet: () -> Unit) {
        playerView = display
        display.initPlayer(this)
        playerView?.exoPlayerView?.player = exoPlayer
        playerView?.exoPlayerView?.subtitleView?.visibility = View.GONE
        onDisplaySet.invoke()
    }

    /**
     * Each RepeatMode maps to exactly one ExoPlayer repeat constant, the inverse of
     * getRepeatModeState.
     */
    override fun setRepeatMode(repeatMode: RepeatMode) {
        exoPlayer.repeatMode = when (repeatMode) {
            RepeatMode.ALL -> ExoPlayerPlayer.REPEAT_MODE_ALL
            RepeatMode.ONE -> ExoPlayerPlayer.REPEAT_MODE_ONE
            RepeatMode.NONE -> ExoPlayerPlayer.REPEAT_MODE_OFF
        }
    }

    /**
     * For example 0 to 0.5 reports unmuted, 0.5 to 0.8 sends only a volume event, and 0 to 0
     * reports muted again; volume listeners hear every call.
     */
    override fun setVolume(volume: Float) {
        val wasMuted = isMuted()
        exoPlayer.volume = volume
        // Setting the volume to 0 reports muted, and raising it above 0 from muted reports an
        // unmute.
        if (exoPlayer.volume == 0.0f) {
            muteListeners.iterateSafely { it.get()?.onMuteChanged(true, this@DefaultExoPlayer) }
        } else if (wasMuted) {
            muteListeners.iterateSafely { it.get()?.onMuteChanged(false, this@DefaultExoPlayer) }
        }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    override fun stop() {
        exoPlayer.stop()
    }

    /**
     * Uses the Player interface's default toggleMute.
     */
    override fun toggleMute() {
        super.toggleMute()
    }

    /**
     * Always restores full volume 1.0, not the volume held before muting, and notifies even when
     * not muted.
     */
    override fun unmute() {
        exoPlayer.volume = 1.0f
        muteListeners.iterateSafely { it.get()?.onMuteChanged(false, this@DefaultExoPlayer) }
        volumeListeners.iterateSafely { it.get()?.onVolumeChanged(exoPlayer.volume) }
    }

    /**
     * Computes the percent with PercentCalculator, sends quartile events only when the integer
     * percent changes, then always notifies observers and progress listeners.
     */
    override fun updateProgress() {
        if (exoPlayer.currentPosition == 0L) {
            return // Nothing to report while the position is still at the start
        }

        val prg = makeCurrentProgress()
        val prgPct = PercentCalculator.calculatePercentage(prg)
        // Quartile events fire when the integer percent changes and passes 25, 50, 75 or 90. A
        // tick that skips a value, for example going from 24 straight to 26, still sends the
        // first-quartile event.
        if (prgPct != currentProgressPercent) {
            val previousProgressPercent = currentProgressPercent
            currentProgressPercent = prgPct
            notifyQuartileChange(prg, previousProgressPercent)
        }
        // Observers and progress listeners hear every call that passes the position check, whether
        // or not the percent changed.
        notifyLifecycleObservers(prg)

        progressListeners.iterateSafely { listener ->
            listener.get()?.onProgressChanged(prg)
        }
    }
}
