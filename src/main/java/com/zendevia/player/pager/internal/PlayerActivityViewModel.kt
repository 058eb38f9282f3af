/*
 * Turns screen events into UI actions for the player screen. On creation it shows a loader, waits
 * for the feed repository to load, records the requested index, then shows the player at that
 * index and hides the loader, each action emitted into a shared flow that the screen collects.
 */
package com.zendevia.player.pager.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.feed.FeedRepository
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class PlayerActivityViewModel(
    private val feedRepository: FeedRepository,
) : ViewModel() {

    private val _actionsFlow: MutableSharedFlow<UiAction> = SingleEventFlow<UiAction>()
    val actionsFlow: SharedFlow<UiAction> = _actionsFlow

    /**
     * Stays null until the feed load started by OnCreated has finished.
     */
    private var currentFeedElementIndex: Int? = null

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnCreated -> {
                sendUiAction(UiAction.ShowLoader)
                viewModelScope.launch {
                    // Load the feed elements before showing the player
                    feedRepository.getFeedElements()
                    currentFeedElementIndex = event.feedItemIndex
                    sendUiAction(UiAction.ShowPlayer(event.feedItemIndex))
                    sendUiAction(UiAction.HideLoader)
                }
            }
        }
    }

    /**
     * Emits from a separate coroutine so that a suspended emit never blocks the caller.
     */
    private fun sendUiAction(action: UiAction) {
        viewModelScope.launch {
            _actionsFlow.emit(action)
        }
    }

    internal sealed interface UiEvent {

        /**
         * feedItemIndex is passed unchanged to ShowPlayer, so 3 yields ShowPlayer(3).
         */
        data class OnCreated(
            val feedItemIndex: Int,
        ) : UiEvent
    }

    internal sealed interface UiAction {

        object Close : UiAction

        object ShowLoader : UiAction

        object HideLoader : UiAction

        data class ShowPlayer(
            val index: Int,
        ) : UiAction
    }
}
