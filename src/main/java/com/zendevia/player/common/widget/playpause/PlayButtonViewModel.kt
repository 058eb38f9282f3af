/*
 * Holds the play button's state in one MutableStateFlow and exposes it both raw and as a UI state
 * built with the given play and pause icons. Each event method replaces the whole value with a
 * copy that changes only its own fields. The mapped flow re-derives the UI state from every new
 * value.
 */
package com.zendevia.player.common.widget.playpause

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.widget.WidgetImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PlayButtonViewModel(
    isPlayButtonVisible: Boolean,
    playIcon: WidgetImage?,
    pauseIcon: WidgetImage?
) : ViewModel() {

    /**
     * Starts as playing, with talkback off and not frozen. Only the visibility comes from the
     * constructor.
     */
    private val _playButtonState = MutableStateFlow(
        PlayButtonState(
            isPlayButtonVisible = isPlayButtonVisible,
            isPlaying = true,
            isTalkbackOn = false,
            isFrozen = false
        )
    )

    val playButtonState: StateFlow<PlayButtonState> = _playButtonState

    /**
     * The initial value is computed right away, so the UI state is valid before the mapped flow
     * first emits. Eagerly keeps it up to date even with no collectors, for as long as
     * viewModelScope lives.
     */
    val playButtonUiState: StateFlow<PlayButtonUiState> = _playButtonState.map {
        it.toPlayUiState(
            playIcon = playIcon,
            pauseIcon = pauseIcon
        )
    }.stateIn(
        scope = viewModelScope,
        initialValue = _playButtonState.value.toPlayUiState(
            playIcon = playIcon,
            pauseIcon = pauseIcon
        ),
        started = SharingStarted.Eagerly
    )

    fun onFreeze(freeze: Boolean) {
        _playButtonState.value = _playButtonState.value.copy(
            isFrozen = freeze
        )
    }

    /**
     * Both fields change in a single assignment, so collectors see one new state instead of two.
     */
    fun onPlayEvent(isPlaying: Boolean, isTalkbackOn: Boolean) {
        _playButtonState.value = _playButtonState.value.copy(
            isPlaying = isPlaying,
            isTalkbackOn = isTalkbackOn
        )
    }

    fun onTalkbackMode(isTalkbackOn: Boolean) {
        _playButtonState.value = _playButtonState.value.copy(
            isTalkbackOn = isTalkbackOn
        )
    }
}
