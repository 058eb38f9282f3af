/*
 * Shows a mute and unmute icon pair, styled from injected player UI options, that follows a shared
 * audio mute flow. After init, each value from the flow is applied to the player's mute
 * controller, decides which icon is visible, and is reported as a tracking event. A tap only calls
 * toggleMute on the shared observable, so the icons change when the flow emits, not in the click
 * handler. init must run before any flow value arrives, because onMuteChanged reads the playable
 * that init assigns.
 */
package com.zendevia.player.common.widget.mute

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.get
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.Playable
import com.zendevia.player.common.databinding.FwPlayerCommonViewMuteControlBinding
import com.zendevia.player.player.controller.PlayerMuteController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MuteToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view = this
    override val scope: DiScope = EmptyScope()
    private val binding =
        FwPlayerCommonViewMuteControlBinding.inflate(LayoutInflater.from(context), this)

    private val playId: String by lazyInject("playId")
    private val eventTracker: EventTracker by lazyInject()

    private lateinit var playable: Playable

    /**
     * Exactly one icon is visible at a time: true shows mute and hides unmute. Every call sends
     * one OnVideoMute event, including the one for the first value the flow delivers.
     */
    private fun onMuteChanged(isMuted: Boolean) {
        binding.mute.isVisible = isMuted
        binding.unmute.isVisible = !isMuted

        val event = TrackingEvent.VisitorEvent.OnVideoMute(
            playable = playable,
            playId = playId,
            isMuted = isMuted
        )
        eventTracker.track(event)
    }

    private fun render(
        binding: FwPlayerCommonViewMuteControlBinding,
        uiState: MuteToggleUiState
    ) {
        // A null icon option leaves that image as the layout inflated it. A null tint falls back
        // to white.
        uiState.muteIcon?.let {
            binding.mute.setImageResource(it.drawableRes)
            binding.mute.setColorFilter(it.tintColor ?: Color.WHITE)
        }
        uiState.unmuteIcon?.let {
            binding.unmute.setImageResource(it.drawableRes)
            binding.unmute.setColorFilter(it.tintColor ?: Color.WHITE)
        }
    }

    private fun setupUi() {
        val playerUiOption: PlayerUiOption = get()
        val uiState = MuteToggleUiState(
            muteIcon = playerUiOption.muteButtonOption.muteIcon,
            unmuteIcon = playerUiOption.muteButtonOption.unmuteIcon
        )
        render(binding, uiState)
    }

    fun init(
        muteController: PlayerMuteController,
        playable: Playable,
        audioStateObservable: AudioStateObservable
    ) {
        // Runs before setupUi, which resolves PlayerUiOption through get().
        bindDiToViewLifecycle()
        setupUi()

        // Set before the collector launches, so onMuteChanged never reads an unassigned playable.
        // If the view has no lifecycle owner yet, nothing is collected and the icons keep their
        // inflated visibility.
        this.playable = playable

        // Keep the player's audio and the icons in sync with the shared mute state
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            audioStateObservable.isMutedFlow.collectLatest {
                if (it) {
                    muteController.mute()
                } else {
                    muteController.unmute()
                }
                onMuteChanged(it)
            }
        }

        setOnClickListener {
            audioStateObservable.toggleMute()
        }
    }
}
