package com.zendevia.player.common.widget.playpause

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.databinding.FwPlayerCommonViewPlayButtonBinding
import com.zendevia.player.common.widget.TalkbackSupport
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerPlaybackController
import com.fullstory.FS
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * [PlayButtonView] is `Player` widget, that allows to show play/pause button.
 * [PlayButtonView] responsible only for UI update according player state changes.
 * Call [init] method, to start listen player state changes.
 * */
class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    StateListener,
    PlayPauseController,
    TalkbackSupport,
    ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = EmptyScope()

    /**
     * Binding object, which represents markup layout of [PlayButtonView].
     * */
    private val binding =
        FwPlayerCommonViewPlayButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy because the view model store owner is found through the view tree, which only exists
     * once the view is attached.
     */
    private val viewModel: PlayButtonViewModel by lazy {
        val params = ParametersHolder()
        val key = createKey("", PlayButtonViewModel::class.java)
        val factory = summonFactory(key, params) as ViewModelProvider.Factory

        val viewModelStoreOwner = requireNotNull(view.findNearestViewModelStoreOwner()) {
            "Cannot find ViewModelStoreOwner"
        }

        // The key includes the scope id so each scope gets its own view model instance from the
        // store owner.
        ViewModelProvider(viewModelStoreOwner, factory)[getViewModelKey(key, scope.scopeId), PlayButtonViewModel::class.java]
    }

    /**
     * Binds DI, applies the initial visibility and starts listening to the playback controller
     * and the UI state.
     */
    override fun init(playbackController: PlayerPlaybackController) {
        // DI must be bound before the view model is first read on the next line.
        bindDiToViewLifecycle()
        // Applies the configured visibility at once, before the first UI state arrives from the
        // collector.
        visibility = if (viewModel.playButtonState.value.isPlayButtonVisible) VISIBLE else GONE
        setPlaybackController(playbackController)
        setupPlayButtonStateListener()
    }

    /**
     * Call this method to set or replace [PlayerPlaybackController] for this widget.
     *
     * @param playbackController
     */
    fun updatePlayer(playbackController: PlayerPlaybackController) {
        setPlaybackController(playbackController)
    }

    /**
     * Player state listener callback, passes the playing and talkback state to the view model.
     *
     * @param state is one of [PlayerState].
     * @param playable
     * @param player
     */
    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        if (player !== currentPlaybackController) return
        // Talkback is re-read on every player event, so turning it on or off is picked up on the
        // next event.
        viewModel.onPlayEvent(player.isPlaying(), context.isTalkbackEnabled())
    }

    /**
     * Should set true, to ensure the button will be always visible
     * */
    override fun setTalkbackMode(isTalkbackOn: Boolean) {
        viewModel.onTalkbackMode(isTalkbackOn)
    }

    private fun render(binding: FwPlayerCommonViewPlayButtonBinding, uiState: PlayButtonUiState) {
        visibility = if (uiState.isWidgetVisible) VISIBLE else GONE
        alpha = uiState.buttonAlpha

        with(context) {
            getString(uiState.contentDescriptionResource).also {
                // Only a changed description clears focus; re-rendering the same state leaves
                // accessibility focus alone.
                if (it != binding.btnPlayPause.contentDescription) {
                    // Clears the accessibility focus when the content description changes.
                    binding.btnPlayPause.contentDescription = it
                    binding.btnPlayPause.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                        null,
                    )
                }
            }
            // Sets the same description again, so it is applied even when the check above found no
            // change.
            binding.btnPlayPause.contentDescription =
                getString(uiState.contentDescriptionResource)
        }

        FS.Resources_setImageResource(binding.btnPlayPause, uiState.buttonDrawable)
        binding.btnPlayPause.visibility = if (uiState.isButtonVisible) VISIBLE else GONE
        binding.btnPlayPause.setColorFilter(uiState.buttonTint)
    }

    private var currentPlaybackController: PlayerPlaybackController? = null

    private fun setPlaybackController(playbackController: PlayerPlaybackController) {
        // Replacing the controller swaps the click target; this listener stays on the previous
        // controller, whose events onPlayerEvent ignores.
        currentPlaybackController = playbackController
        binding.btnPlayPause.setOnClickListener {
            playbackController.playPause()
        }
        playbackController.addPlayerStateListener(this)
    }

    private fun setupPlayButtonStateListener() {
        // Throws if called before the view is attached to a tree with a lifecycle owner.
        val owner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }
        // Collection ends with the owner's lifecycle, and collectLatest drops an unfinished render
        // when a newer state arrives.
        owner.lifecycleScope.launch {
            viewModel.playButtonUiState.collectLatest { render(binding, it) }
        }
    }

    /**
     * Frozen hides the whole widget whatever the talkback or visibility settings.
     */
    fun freeze() {
        viewModel.onFreeze(true)
    }

    fun unfreeze() {
        viewModel.onFreeze(false)
    }

    companion object {
        const val DEFAULT_PLAY_BUTTON_VISIBLE = true
    }
}
