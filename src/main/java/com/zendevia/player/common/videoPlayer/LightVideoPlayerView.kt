/*
 * Shows a LightPlayer's video on this SurfaceView and passes the PlayerPlaybackCommander calls on
 * to that player. init must run first. It binds DI to the parent scope, stores the player after
 * setting it to repeat-one and subscribing this view to its callbacks, and hooks up the surface
 * callbacks. Until then player is null, so every command does nothing or returns false. State
 * changes drive the two callback lambdas. Lifecycle events become tracking events for the lazily
 * resolved EventTracker.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.zendevia.datatracking.EventTracker
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.observable.PlayerErrorObservable

internal class LightVideoPlayerView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs),
    PlayerPlaybackCommander,
    StateListener,
    PlayerErrorObservable,
    ScopeComponent,
    PlaybackEventObserver,
    SurfaceHolder.Callback {

    override val scope: DiScope = EmptyScope()

    // Resolved lazily from this view's DI scope
    private val eventTracker: EventTracker by SynchronizedLazyImpl({
        // The cast to a nullable type lets a missing binding fall through to error(), so the first
        // read throws IllegalStateException instead of a cast failure.
        scope.provideOrNull(createKey("", EventTracker::class.java), ParametersHolder()) as EventTracker?
            ?: error("No value found for type ${EventTracker::class.java}")
    }, null)
    private val playerLogger: PlayerLogger by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", PlayerLogger::class.java), ParametersHolder()) as PlayerLogger?
            ?: error("No value found for type ${PlayerLogger::class.java}")
    }, null)
    private var onPlaybackEnded: (Playable) -> Unit = { }
    private var player: LightPlayer? = null
    private var onPlayerStatusChanges: (Playable, Boolean) -> Unit = { _: Playable, _: Boolean -> }
    /**
     * This field belongs to the view and stays NONE even though setPlayerInstance sets the player
     * to RepeatMode.ONE. The Ended check below reads this field, not the player's mode.
     */
    private var repeatMode: RepeatMode = RepeatMode.NONE

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // Only Ended, sent to onPlaybackEnded, and Playing, sent with true, have an effect. Every
        // other state is ignored, and false is never passed.
        if (state is PlayerState.Ended && repeatMode == RepeatMode.NONE) {
            onPlaybackEnded(playable)
        }
        if (state is PlayerState.Playing) {
            onPlayerStatusChanges(playable, true)
        }
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        // Events with no tracking mapping return null and are dropped. No playId is passed, so
        // tracked events carry null.
        playerEvent.toTrackingEvent()?.let {
            eventTracker.track(it)
        }
    }

    private fun setPlayerInstance(player: LightPlayer) {
        player.setRepeatMode(RepeatMode.ONE)
        player.addPlayerStateListener(this)
        player.registerObserver(this)
        this.player = player
    }

    /**
     * Before init the player is null and the listener is silently dropped.
     */
    override fun addErrorListener(errorListener: ErrorListener) {
        player?.addErrorListener(errorListener)
    }

    fun init(parentScopeId: String, player: LightPlayer) {
        bindDi(parentScopeId)
        setPlayerInstance(player)
        holder.addCallback(this)
        player.setDisplay(this)
    }

    override fun isPlaying(): Boolean = player?.isPlaying() ?: false

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.play()
    }

    override fun playPause() {
        player?.playPause()
    }

    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        player?.prepare(playable, playWhenReady)
    }

    override fun release() {
        // The player is released before the DI binding is removed, and the player reference is
        // kept.
        player?.release()
        unbindDi()
    }

    override fun resume() {
        player?.resume()
    }

    override fun stop() {
        player?.stop()
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // Attaches this view again whenever the surface is created or resized, so the player draws
        // on the current surface.
        player?.setDisplay(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setDisplay(this)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only logs and does not detach the player. The first call resolves playerLogger from the
        // scope.
        playerLogger.d { "Display destroyed in light player" }
    }
}
