/*
 * Turns the repository's chat-enabled, pin-message and pin-reset streams into one UI state for the
 * pinned chat message, and lets the view switch that message between collapsed and expanded. Three
 * collectors in viewModelScope write to the same state flow. Each write keeps the current
 * isVisible flag and replaces only the part it owns. A toggle request updates the state and is
 * also emitted on the action flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PinMessageViewModel(
    chatMessagesRepository: ChatMessagesRepository
) : ViewModel() {

    /**
     * Starts unpinned, so the view has a state to render before the repository sends anything.
     */
    private val _uiStatesFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.unpinned())
    
    val uiStatesFlow: StateFlow<UiState> = _uiStatesFlow

    private val _uiActionsFlow: MutableSharedFlow<UiAction> = SingleEventFlow()

    val uiActionsFlow: SharedFlow<UiAction> = _uiActionsFlow

    /**
     * Reads the current value synchronously; toggleViewExpansion and sendUiAction base their
     * decisions on this snapshot.
     */
    val pinnedMessageUiState: UiState
        get() = _uiStatesFlow.value

    init {
        viewModelScope.launch {
            // Chat-enabled values change only isVisible, and copy keeps the pin message and
            // expansion as they are.
            chatMessagesRepository.chatEnabledFlow.collectLatest {
                _uiStatesFlow.update { currentUiState ->
                    currentUiState.copy(isVisible = it)
                }
            }
        }
        // Pin updates and resets, below, go through the same mapping, so a reset looks to the view
        // exactly like a normal pin change.
        chatMessagesRepository.pinMessageFlow.onEach {
            updatePinnedMessageUiState(it)
        }.launchIn(viewModelScope)

        observePinMessageReset(chatMessagesRepository.pinMessageReset)
    }

    private fun observePinMessageReset(pinMessageFlow: Flow<PinMessage>) {
        viewModelScope.launch {
            pinMessageFlow.collect {
                updatePinnedMessageUiState(it)
            }
        }
    }

    private fun sendUiAction(action: UiAction) {
        viewModelScope.launch {
            when (action) {
                // Keeps visibility and the message already in the state, so only the expansion
                // changes.
                UiAction.Collapse -> _uiStatesFlow.update { currentUiState ->
                    val isVisible = currentUiState.isVisible
                    val pinMessage = pinnedMessageUiState.message!!
                    UiState.collapsed(isVisible, pinMessage)
                }
                UiAction.Expand -> _uiStatesFlow.update { currentUiState ->
                    val isVisible = currentUiState.isVisible
                    val pinMessage = pinnedMessageUiState.message!!
                    UiState.expanded(isVisible, pinMessage)
                }
            }
        }
        // The action is emitted in its own coroutine, separate from the state update, so
        // uiActionsFlow observers receive it independently.
        viewModelScope.launch {
            _uiActionsFlow.emit(action)
        }
    }

    /**
     * A Pinned value always yields a collapsed state, even if the view was expanded before.
     * Unpinned clears the message. Any other value leaves the state unchanged.
     */
    internal fun updatePinnedMessageUiState(pinMessage: PinMessage) {
        if (pinMessage is PinMessage.Pinned) {
            _uiStatesFlow.update { current ->
                UiState.collapsed(
                    isVisible = current.isVisible,
                    message = pinMessage.message
                )
            }
        } else if (pinMessage == PinMessage.Unpinned) {
            _uiStatesFlow.update { current ->
                UiState.unpinned(isVisible = current.isVisible)
            }
        }
    }

    /**
     * When the view is expanded, this collapses it, and otherwise it expands it, so repeated calls
     * alternate.
     */
    fun toggleViewExpansion() {
        val action = when {
            pinnedMessageUiState.isExpanded -> UiAction.Collapse
            else -> UiAction.Expand
        }
        sendUiAction(action)
    }
}
