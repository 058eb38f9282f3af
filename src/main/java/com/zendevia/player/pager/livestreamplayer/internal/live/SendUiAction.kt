package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Emits the actions in order on a new coroutine so callers don't suspend
internal fun LiveViewModel.sendUiAction(vararg liveUiActions: LiveUiAction) {
    // Actions share one coroutine so they are emitted in argument order.
    viewModelScope.launch {
        liveUiActions.forEach { _uiAction.emit(it) }
    }
}
