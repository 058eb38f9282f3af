/*
 * Turns announcement text from the repository into UI state (visibility plus text) and a stream of
 * one-shot animation actions. The init block subscribes to the repository for the lifetime of
 * viewModelScope. setPlaybackObservable attaches a listener that maps each player event to a play
 * or pause action. Both paths emit into the same action flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import com.zendevia.player.player.Player
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AnnouncementViewModel(
    announcementRepository: AnnouncementRepository,
) : ViewModel() {

    private val _uiStateFlow = MutableStateFlow(AnnouncementUiState())
    internal val uiStateFlow: StateFlow<AnnouncementUiState> = _uiStateFlow
    /**
     * With no replay and a buffer of one that drops the oldest entry, tryEmit never suspends; a
     * slow collector sees only the newest pending action, and a late collector sees none of the
     * earlier ones.
     */
    private val _uiActionFlow = MutableSharedFlow<AnnouncementUiAction>(0, 1, BufferOverflow.DROP_OLDEST)
    internal val uiActionFlow: Flow<AnnouncementUiAction> = _uiActionFlow

    init {
        announcementRepository.getAnnouncementTextFlow()
            .onEach { announcement ->
                val isVisible = !announcement.isNullOrBlank()
                // The comparison must run before the state is overwritten, or it would always find
                // the text equal; "Sale" followed by "Sale" emits no reset, while null followed by
                // "" does, even though both stay hidden.
                val change = uiStateFlow.value.text != announcement
                _uiStateFlow.value = _uiStateFlow.value.copy(isVisible = isVisible, text = announcement)
                // A new announcement text restarts the animation
                if (change) _uiActionFlow.tryEmit(AnnouncementUiAction.ResetAnimation)
            }.launchIn(viewModelScope)
    }

    fun setPlaybackObservable(playbackObservable: PlayerPlaybackObservable) {
        playbackObservable.addPlayerStateListener(playbackStateListener)
    }

    private val playbackStateListener = object : StateListener {
        override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
            // The choice rests on player.isPlaying() at event time, not on the state argument.
            val action = if (player.isPlaying()) AnnouncementUiAction.PlayAnimation else AnnouncementUiAction.PauseAnimation
            _uiActionFlow.tryEmit(action)
        }
    }
}
