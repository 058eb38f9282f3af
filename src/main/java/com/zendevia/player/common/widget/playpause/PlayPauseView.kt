/*
 * A FrameLayout that toggles playback when clicked and shows a play or pause icon that matches the
 * player. init has to run first: it binds DI to the view lifecycle, applies the injected
 * visibility flag, then registers this view with the controller as a state listener and as the
 * click target. Every player event after that sets the icon and the talkback description from
 * player.isPlaying().
 */
package com.zendevia.player.common.widget.playpause

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewPlayPauseBinding
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerPlaybackController

internal class PlayPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
), StateListener,
    PlayPauseController,
    ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val binding: FwPlayerCommonViewPlayPauseBinding =
        FwPlayerCommonViewPlayPauseBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Resolved lazily by qualifier. Its only read is in init, after DI has been bound.
     */
    private val isPlayPauseButtonVisible by lazyInject<Boolean>("PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER")

    private fun setPlaybackController(playbackController: PlayerPlaybackController) {
        playbackController.addPlayerStateListener(this)
        // A click on the whole view, not only btnPlayPause, calls playPause. The icon changes only
        // when the controller reports back through onPlayerEvent.
        setOnClickListener {
            playbackController.playPause()
        }
    }

    override fun init(
        playbackController: PlayerPlaybackController
    ) {
        // Runs before the lazy visibility flag is first read on the next line.
        bindDiToViewLifecycle()
        visibility = if (isPlayPauseButtonVisible) View.VISIBLE else View.GONE
        setPlaybackController(playbackController)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        @DrawableRes
        val resId: Int
        // Only player.isPlaying() decides the result; state and playable are ignored. While
        // playing, the view shows the pause icon and the pause description, and otherwise the play
        // ones.
        if (player.isPlaying()) {
            binding.btnPlayPause.contentDescription =
                context.getString(R.string.fw_player_common__talkback_playback_pause_btn)
            resId = R.drawable.fw_player_common__ic_pause
        } else {
            binding.btnPlayPause.contentDescription =
                context.getString(R.string.fw_player_common__talkback_playback_play_btn)
            resId = R.drawable.fw_player_common__ic_play
        }

        binding.btnPlayPause.setImageResource(resId)
    }
}
