/*
 * Drives one player button that closes the player, enters picture-in-picture, or expands a compact
 * story block to full screen. The mode is worked out again from the PiP observable and the
 * story-block provider on every read of uiState and on every click, so it is never cached. A PiP
 * click calls the commander directly and logs and reports any failure. Close and full-screen
 * clicks become one-shot actions on uiActionFlow for the view to handle.
 */
package com.zendevia.player.common.widget.close

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.widget.WidgetImage
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.player.PipEnterError
import com.zendevia.error.player.PlayerError
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

internal class CloseViewModel(
    private val pipObservable: PipObservable,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val pipCommander: PipCommander,
    private val logger: PlayerLogger,
    private val errorReporter: FwErrorReporter,
    private val closeIcon: WidgetImage?,
    private val pipIcon: WidgetImage?,
) : ViewModel() {

    private val isPlayingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _uiActionFlow: MutableSharedFlow<CloseUiAction> = MutableSharedFlow()
    val uiActionFlow: SharedFlow<CloseUiAction> get() = _uiActionFlow

    /**
     * The compact story block wins over PiP, so when both hold the button shows full screen rather
     * than PiP.
     */
    private val state: State
        get() {
            val isPipAllowed = pipObservable.isPipAllowed()
            return when {
                storyBlockCompactStateProvider.isInCompactStoryBlockView() -> State.StoryBlock
                isPipAllowed -> State.PiP
                else -> State.Close
            }
        }

    /**
     * Built fresh on each read from the current state and the two optional custom icons.
     */
    val uiState: CloseUiState get() = state.toCloseUiState(closeIcon, pipIcon)

    private fun onPipClicked() {
        // On failure the callback logs the error to the external target and reports
        // FailedToEnterPip.
        pipCommander.enterPip(true) { error: PipEnterError ->
            logger.e("Error entering PiP mode: $error", LogTarget.EXTERNAL)
            errorReporter.report(PlayerError.FailedToEnterPip)
        }
    }

    private fun sendUiAction(uiAction: CloseUiAction) {
        // Launching in viewModelScope keeps onClicked from suspending, and any pending emit is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _uiActionFlow.emit(uiAction)
        }
    }

    fun onClicked() {
        val uiAction = when (state) {
            State.Close -> CloseUiAction.OnCloseClicked
            State.PiP -> {
                // PiP is handled here and not through uiActionFlow, so the return skips
                // sendUiAction.
                onPipClicked()
                return
            }
            is State.StoryBlock -> CloseUiAction.OnFullscreenClicked
        }
        sendUiAction(uiAction)
    }

    fun onPlayingStateChanged(isPlaying: Boolean) {
        isPlayingFlow.value = isPlaying
    }

    sealed interface State {
        object Close : State
        object PiP : State
        object StoryBlock : State

        /**
         * Close carries only the custom close icon, while StoryBlock and PiP carry only the custom
         * PiP icon.
         */
        fun toCloseUiState(closeIcon: WidgetImage?, pipIcon: WidgetImage?): CloseUiState {
            return when (this) {
                is Close -> CloseUiState(isCloseVisible = true, customCloseIcon = closeIcon, customPipIcon = null)
                is StoryBlock -> CloseUiState(isFullScreenVisible = true, customCloseIcon = null, customPipIcon = pipIcon)
                is PiP -> CloseUiState(isPipVisible = true, customCloseIcon = null, customPipIcon = pipIcon)
            }
        }
    }
}
