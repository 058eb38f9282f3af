/*
 * Builds an ExoPlayer, wraps it in DefaultExoPlayer and returns it as a Player. getExoPlayer
 * drives the flow. exoPlayerBuilder supplies the track selector, load control, renderers, media
 * source and audio attributes. The built player is wrapped, with an EventLogger in debug builds.
 * It is bound to the FwPlayerView both through the wrapper and directly on its exoPlayerView, and
 * it gets a repeat mode from getRepeatMode. The object holds no state, so each call builds a new
 * player.
 */
package com.zendevia.player.player.internal.factory

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.EventLogger
import com.zendevia.player.PlayerConfigProvider
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.player.Player
import com.zendevia.player.player.ProgressUpdateLooper
import com.zendevia.player.player.internal.exo.DefaultExoPlayer
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer

@SuppressLint("UnsafeOptInUsageError")
object FireworkPlayerFactory {
    private fun exoPlayerBuilder(
        context: Context,
        datasourceFactory: DataSource.Factory,
        handleAudioFocus: Boolean = true
    ): ExoPlayer.Builder {
        val loadControl = DefaultLoadControl()
        val trackSelector = DefaultTrackSelector(context)
        val audioAttribute = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        // Decoder fallback lets ExoPlayer try another decoder if one fails to initialise;
        // extension mode ON also allows extension renderers when they are present.
        val renderersFactory = DefaultRenderersFactory(context.applicationContext)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            )

        return ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(datasourceFactory))
            .setAudioAttributes(audioAttribute, handleAudioFocus)
    }

    /**
     * The mapping is inverted: true yields NONE, so the item is not looped, and false yields ONE,
     * so the same item repeats.
     */
    private fun getRepeatMode(autoPlayOnComplete: Boolean): RepeatMode =
        if (autoPlayOnComplete) RepeatMode.NONE else RepeatMode.ONE

    fun getExoPlayer(
        context: Context,
        display: FwPlayerView,
        autoPlayOnComplete: Boolean,
        datasourceFactory: DataSource.Factory,
        handleAudioFocus: Boolean,
        startEventStateContainer: StartEventStateContainer,
        progressUpdateLooper: ProgressUpdateLooper,
        playerConfigProvider: PlayerConfigProvider,
    ): Player {
        val innerExoPlayer = exoPlayerBuilder(
            context,
            datasourceFactory,
            handleAudioFocus
        ).build()

        val exoPlayer = DefaultExoPlayer(
            innerExoPlayer,
            if (playerConfigProvider.isDebug()) EventLogger() else null,
            startEventStateContainer,
            progressUpdateLooper
        )

        exoPlayer.setDisplay(display) {}
        // The inner ExoPlayer is also assigned directly to the view's exoPlayerView, in addition
        // to the setDisplay call on the wrapper.
        display.exoPlayerView.player = innerExoPlayer

        exoPlayer.setRepeatMode(getRepeatMode(autoPlayOnComplete))

        return exoPlayer
    }
}
