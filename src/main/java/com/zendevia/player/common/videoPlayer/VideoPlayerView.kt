/*
 * Wraps a Player in a view that shows its video: playback, seek and subtitle commands go to the
 * attached player, progress updates fill a progress bar, and viewing events go to an event
 * tracker. init must run first. It binds the DI scope, then registers this view on the player as
 * state listener, progress listener and observer, and applies the stored repeat mode. Calls routed
 * through the nullable player do nothing until one is attached. Progress updates can send a
 * one-time engaged event, hiding the view resets it, and release frees the player and then unbinds
 * DI.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zendevia.common.ResizeMode
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.Progress
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonVideoPlayerViewBinding
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.commander.PlayerSeekCommander
import com.zendevia.player.player.commander.PlayerSubtitleCommander
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.layout.VideoPlayerLayoutState
import com.zendevia.player.player.observable.PlayerErrorObservable
import com.zendevia.player.player.observable.PlayerSubtitleObservable

/**
 * Layout that shows video content. It can prepare video for
 * playing, show progress of the playback, play, pause, resume, release player, add error and
 * subtitle listeners to the player.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FwPlayerView(context, attrs),
    PlayerSubtitleCommander,
    PlayerSubtitleObservable,
    PlayerPlaybackCommander,
    PlayerSeekCommander,
    StateListener,
    ProgressListener,
    PlayerErrorObservable,
    ScopeComponent {

    /**
     * Keeps the engaged event to at most one per visible stretch. trackEngagedViewIfPossible sets
     * it, and onVisibilityChanged clears it when the view is hidden.
     */
    private var isEngagedEventSent = false
    private val binding =
        FwPlayerCommonVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    override val scope: DiScope = EmptyScope()
    /**
     * Added to every tracking event this view sends. It is resolved lazily on first read, so it
     * must not be read before init has bound DI.
     */
    private val playId: String by lazyInject("playId")
    /**
     * The callbacks default to no-op lambdas, so onPlayerEvent can call them without null checks.
     */
    private var onPlaybackEnded: (Playable) -> Unit = {}
    private var onPlayerStatusChanges: (Playable, isPlaying: Boolean) -> Unit = { _, _ -> }
    /**
     * This is the last requested mode. setPlayerInstance applies it to each player it attaches.
     */
    private var repeatMode: RepeatMode = RepeatMode.NONE

    private val eventTracker: EventTracker by lazyInject("")
    private val playerOrchestrator: PlayerOrchestrator by lazyInject("")
    private val subtitleHelper: SubtitleHelper by lazyInject("")

    override val exoPlayerView: PlayerView
        get() = binding.videoPlayerView

    /**
     * Does nothing when no player is attached.
     */
    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        player?.prepare(playable, playWhenReady)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // Ended fires the playback-ended callback. Playing reports isPlaying = true, and this
        // method never reports false.
        if (state is PlayerState.Ended) onPlaybackEnded(playable)

        if (state is PlayerState.Playing) {
            onPlayerStatusChanges(playable, true)
        }
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        // super runs first. Each event is then mapped to a tracking event tagged with playId, and
        // events that map to null are not tracked.
        super.onPlayerEvent(playerEvent)
        playerEvent.toTrackingEvent(playId)?.let {
            eventTracker.track(it)
        }

        // Subtitles are re-applied every time playback starts, so they follow whichever playable
        // is current.
        if (playerEvent is PlayerEvent.OnPlayingChanged && playerEvent.isPlaying) {
            updatePlayerSubtitle()
        }
    }

    /**
     * A null skipsToSecond leaves the position where prepare put it. Otherwise the seek runs after
     * prepare, so 12 becomes seekTo(12000).
     */
    fun prepare(playable: Playable, playWhenReady: Boolean, skipsToSecond: Int?) {
        prepare(playable, playWhenReady)
        skipsToSecond?.let {
            seekToSecond(it)
        }
    }

    /**
     * Set player for video view.
     * Registers listeners for player state, progress and player events.
     */
    private fun setPlayerInstance(player: Player) {
        // The listeners and repeat mode are set up before the player is stored, so forwarding
        // calls only reach a fully wired player.
        player.addPlayerStateListener(this)
        player.addProgressListener(this)
        player.registerObserver(this)
        player.setRepeatMode(repeatMode)
        this.player = player
    }

    private fun trackEngagedViewIfPossible(progress: Progress) {
        // The check is strict: 3000 ms does not count but 3001 ms does. The view must also be full
        // screen and have a current playable.
        if (progress.current <= ENGAGED_EVENT_THRESHOLD_IN_MILLIS) return
        if (videoPlayerLayoutState != VideoPlayerLayoutState.FULL_SCREEN) return
        val currentPlayable = player?.getCurrentPlayable() ?: return

        if (isEngagedEventSent) return
        eventTracker.track(
            TrackingEvent.PlaybackEvent.OnUserEngagedWithIntractableVideo(currentPlayable, playId)
        )
        // The flag is set only after tracking, so the event fires once until onVisibilityChanged
        // resets it.
        isEngagedEventSent = true
    }

    private fun updatePlayerSubtitle() {
        // Subtitles are hidden first, so every early return below leaves them hidden.
        changeSubtitleVisibility(false)

        val subtitles = player?.getCurrentPlayable()?.subtitles ?: return
        if (subtitles.isEmpty()) return

        // With the default disabled, subtitles need a non-blank last language that prefixes some
        // locale. For example, "en" matches "en-US". Otherwise they stay hidden.
        if (!subtitleHelper.subtitleStateFlow.value.isDefaultEnabled) {
            val lastSubtitle = subtitleHelper.currentSubtitleLanguage?.takeIf { it.isNotBlank() }
                ?: return

            val locales = subtitles.map { it.locale }
            if (locales.isEmpty() || !locales.any { it.startsWith(lastSubtitle) }) return
            changeSubtitleLanguage(lastSubtitle)
        } else {
            // With the default enabled, the default locale is applied if one is set, and subtitles
            // are then shown either way.
            subtitleHelper.subtitleDefaultLocale?.let { changeSubtitleLanguage(it) }
        }
        changeSubtitleVisibility(true)
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        player?.addErrorListener(errorListener)
    }

    override fun addOnSubtitleChangedListener(listener: SubtitleListener) {
        player?.addOnSubtitleChangedListener(listener)
    }

    override fun changeSubtitleLanguage(language: String): Boolean {
        // Returns false when no player is attached.
        return player?.changeSubtitleLanguage(language) ?: false
    }

    override fun changeSubtitleVisibility(isVisible: Boolean) {
        player?.changeSubtitleVisibility(isVisible)
    }

    fun hideProgress() {
        binding.progress.visibility = GONE
    }

    /**
     * Order matters: DI is bound before the player registers this view as a listener, because its
     * callbacks read the injected fields.
     */
    fun init(parentScopeId: String, player: Player, resizeMode: ResizeMode) {
        bindDi(parentScopeId)
        setPlayerInstance(player)
        setResizeMode(resizeMode)
    }

    override fun isPlaying(): Boolean {
        // Reads the ExoPlayer view's player, not the player field, and returns false when none is
        // set.
        return exoPlayerView.player?.isPlaying ?: false
    }

    override fun onPlayerLayoutStateReevaluated(playerLayoutState: VideoPlayerLayoutState) {
        // Only a switch to full screen with a current playable is tracked. Other layout states
        // send nothing.
        val playable = player?.getCurrentPlayable() ?: return
        if (playerLayoutState == VideoPlayerLayoutState.FULL_SCREEN) {
            eventTracker.track(
                TrackingEvent.VisitorEvent.OnVideoGoneFullscreen(
                    playable = playable,
                    playId = playId
                )
            )
        }
    }

    override fun onProgressChanged(progress: Progress) {
        // Progress values are narrowed to Int for the progress bar, and the buffered amount is
        // shown as secondary progress. Every update also runs the engaged check.
        binding.progress.max = progress.max.toInt()
        binding.progress.progress = progress.current.toInt()
        binding.progress.secondaryProgress = progress.buffer.toInt()
        trackEngagedViewIfPossible(progress)
    }

    fun onVisibilityChanged(isVisible: Boolean, isUIVisible: Boolean, playable: Playable?) {
        // Hiding the view only resets the engaged flag, so the next visible stretch can send that
        // event again.
        if (!isVisible) {
            isEngagedEventSent = false
            return
        }
        if (playable == null) return
        // Nothing is tracked unless the UI is visible and a playable is given.
        if (isUIVisible) {
            // Only non-autoplay playables notify the orchestrator. Both events below mark them
            // repeatable.
            if (!playable.autoplay) {
                playerOrchestrator.onPlayerVideoImpression(playable)
            }
            eventTracker.track(
                TrackingEvent.VisitorEvent.OnVideoImpression(
                    playable = playable,
                    playId = playId,
                    isRepeatable = !playable.autoplay
                )
            )
            eventTracker.track(
                TrackingEvent.VisitorEvent.OnVideoCreativeView(
                    playable = playable,
                    playId = playId,
                    isRepeatable = !playable.autoplay
                )
            )
        }
    }

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.play()
    }

    override fun playPause() {
        player?.playPause()
    }

    override fun release() {
        // The player is released before DI is unbound.
        player?.release()
        unbindDi()
    }

    override fun resume() {
        player?.resume()
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun seekToSecond(skipsToSecond: Int) {
        // Converts seconds to milliseconds. Int times Long yields a Long, so 5 becomes 5000L.
        seekTo(skipsToSecond * ONE_SECOND_IN_MILLIS)
    }

    fun setOnPlaybackEndedListener(listener: (Playable) -> Unit) {
        onPlaybackEnded = listener
    }

    fun setRepeatMode(repeatMode: RepeatMode) {
        // The mode is kept even when no player is attached yet; setPlayerInstance applies it once
        // one is.
        this.repeatMode = repeatMode
        player?.setRepeatMode(repeatMode)
    }

    fun setResizeMode(resizeMode: ResizeMode) {
        // Only FIT maps to RESIZE_MODE_FIT. Every other ResizeMode zooms.
        binding.videoPlayerView.resizeMode =
            if (resizeMode == ResizeMode.FIT) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
    }

    fun showProgress() {
        binding.progress.visibility = VISIBLE
    }

    override fun stop() {
        player?.stop()
    }

    companion object {
        private const val ONE_SECOND_IN_MILLIS = 1000L

        /**
         * The current position must exceed this value before the engaged event can fire.
         */
        private const val ENGAGED_EVENT_THRESHOLD_IN_MILLIS = 3000L
    }
}
