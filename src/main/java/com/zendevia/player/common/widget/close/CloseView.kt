/*
 * Shows one corner button that acts as a close, picture-in-picture or fullscreen control, and
 * passes its clicks to caller callbacks. init must run once the view sits in a tree with a
 * lifecycle owner. It binds DI, sends clicks to the view model, subscribes to a livestream or
 * video source, draws the icon from the view model's current ui state and collects ui actions in
 * the lifecycle scope. Events from either source are reduced to one playing flag for the view
 * model.
 */
package com.zendevia.player.common.widget.close

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.livestream.LivestreamStateObservable
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.databinding.FwPlayerCommonViewCloseBinding
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import com.zendevia.uikit.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    ViewScopeComponent,
    StateListener,
    LivestreamStateListener {

    /**
     * Wraps one of two observables so init can take either kind of source;
     * subscribeToPlaybackSource picks the matching registration call by subtype.
     */
    sealed interface PlaybackSource {
        data class Livestream(val stateListener: LivestreamStateObservable) : PlaybackSource
        data class Video(val stateListener: PlayerPlaybackObservable) : PlaybackSource
    }

    override val view: View = this

    override val scope: DiScope = closeFeatureScope

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout during
     * construction.
     */
    private val binding = FwPlayerCommonViewCloseBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val viewModel: CloseViewModel by lazyViewModel()

    /**
     * Uses the default close drawable when there is no custom image or it has no drawableRes.
     * mutate() stops setTint from changing other users of the same drawable's shared state. The
     * tint is applied only when tintColor is non-null.
     */
    private fun getCloseIcon(customCloseIcon: WidgetImage?): Drawable? {
        val closeIconResource = customCloseIcon?.drawableRes ?: R.drawable.fw__ic_close
        val closeIcon = ContextCompat
            .getDrawable(context, closeIconResource)
            ?.mutate()

        customCloseIcon?.tintColor?.let {
            closeIcon?.setTint(it)
        }

        return closeIcon
    }

    /**
     * Works the same way as getCloseIcon, but the default drawable is the down arrow.
     */
    private fun getPipIcon(customPipIcon: WidgetImage?): Drawable? {
        val pipIconResource = customPipIcon?.drawableRes ?: R.drawable.fw__ic_down
        val pipIcon = ContextCompat
            .getDrawable(context, pipIconResource)
            ?.mutate()

        customPipIcon?.tintColor?.let {
            pipIcon?.setTint(it)
        }

        return pipIcon
    }

    private fun renderUiState(
        binding: FwPlayerCommonViewCloseBinding,
        uiState: CloseUiState
    ) {
        val imgClose = binding.imgClose
        var drawableRes: Int?
        when {
            uiState.isFullScreenVisible -> {
                drawableRes = com.zendevia.player.common.R.drawable.fw_player_common_fullscreen
            }

            uiState.isPipVisible -> {
                imgClose.setImageDrawable(getPipIcon(uiState.customPipIcon))
                drawableRes = null
            }

            uiState.isCloseVisible -> {
                imgClose.setImageDrawable(getCloseIcon(uiState.customCloseIcon))
                drawableRes = null
            }

            else -> {
                drawableRes = R.drawable.fw__ic_close
            }
        }

        // Only the fullscreen and fallback branches set a plain resource. The custom-icon branches
        // have already set their drawable and leave drawableRes null, so it is not overwritten.
        drawableRes?.let {
            imgClose.setImageResource(it)
        }
    }

    private fun subscribeToPlaybackSource(playbackSource: PlaybackSource) {
        if (playbackSource is PlaybackSource.Livestream) {
            playbackSource.stateListener.addLivestreamStateListener(this)
        } else if (playbackSource is PlaybackSource.Video) {
            playbackSource.stateListener.addPlayerStateListener(this)
        }
    }

    fun init(
        onCloseClickListener: () -> Unit = {},
        onFullscreenClickListener: () -> Unit = {},
        playbackSource: PlaybackSource?,
    ) {
        // Throws if the view is not yet attached under a lifecycle owner, so callers must invoke
        // init after attachment.
        val viewLifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        binding.imgClose.setOnClickListener { viewModel.onClicked() }

        playbackSource?.let {
            subscribeToPlaybackSource(it)
        }

        // Draws the ui state the view model holds at the moment init runs.
        renderUiState(
            binding = binding,
            uiState = viewModel.uiState
        )

        // Any other action is ignored. Collection ends when the owner's lifecycle scope is
        // cancelled.
        viewModel.uiActionFlow
            .onEach { uiAction ->
                if (uiAction == CloseUiAction.OnCloseClicked) {
                    onCloseClickListener.invoke()
                } else if (uiAction == CloseUiAction.OnFullscreenClicked) {
                    onFullscreenClickListener.invoke()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        // Every livestream state other than Streaming counts as not playing.
        viewModel.onPlayingStateChanged(isPlaying = state is LivestreamState.Streaming)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // Reads the player's live playing status instead of inspecting the state argument.
        viewModel.onPlayingStateChanged(isPlaying = player.isPlaying())
    }
}
